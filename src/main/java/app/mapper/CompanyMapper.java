/*
 * Copies the six company response fields straight into a Company, with no null defaults, so any
 * null field reaches Company unchanged.
 */
package app.mapper;

import com.obritec.data.model.response.CompanyResponse;
import com.obritec.domain.model.Company;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyMapper implements Mapper<CompanyResponse, Company> {
    @Override
    public Company map(CompanyResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new Company(dto.id, dto.name, dto.logoUrl, dto.originCountry, dto.description, dto.homepage);
    }
}
