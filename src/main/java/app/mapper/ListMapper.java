package app.mapper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a whole list with one item mapper; a null list gives an empty one.
 */
public final class ListMapper<Dto, Domain, M extends Mapper<Dto, Domain>> implements Mapper<List<? extends Dto>, List<Domain>> {

    public final M mapper;

    public ListMapper(M mapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.mapper = mapper;
    }

    @Override
    public List<Domain> map(List<? extends Dto> dto) {
        return Mapper.ListMapping.mapList(this.mapper, dto);
    }
}
