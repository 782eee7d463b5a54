package app.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converts one response object into its domain model.
 */
public interface Mapper<Dto, Domain> {

    Domain map(Dto dto);

    default List<Domain> mapList(List<? extends Dto> list) {
        return ListMapping.mapList(this, list);
    }

    public final class ListMapping {
        public static <Dto, Domain> List<Domain> mapList(Mapper<Dto, Domain> mapper, List<? extends Dto> list) {
            List result;
            // A null list never reaches the mapper and yields an empty list. Otherwise items map one to
            // one, in order, and null items are passed to map unchanged.
            if (list != null) {
                List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Dto item : list) {
                    mapped.add(mapper.map(item));
                }
                result = mapped;
            } else {
                result = null;
            }
            return result == null ? CollectionsKt.emptyList() : result;
        }
    }
}
