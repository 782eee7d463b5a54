package app.mapper;

import com.obritec.data.model.response.LoginCodeResponse;

public final class LoginCodeMapper implements Mapper<LoginCodeResponse, String> {
    @Override
    public String map(LoginCodeResponse dto) {
        jg.i_2.f(dto, "dto");
        String code = dto.code;
        // A missing code becomes "", so callers always get a string.
        return code == null ? "" : code;
    }
}
