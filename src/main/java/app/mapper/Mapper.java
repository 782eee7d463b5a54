package app.mapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts one response object into its domain model.
 */
public interface Mapper<Dto, Domain> {

    Domain map(Dto dto);

    public final class ListMapping {
        public static <Dto, Domain> List<Domain> mapList(Mapper<Dto, Domain> mapper, List<? extends Dto> list) {
            List result;
            // A null list never reaches the mapper and yields yf.o_2.v. Otherwise items map one to
            // one, in order, and null items are passed to map unchanged.
            if (list != null) {
                List mapped = new ArrayList(yf.h_2.H(list, 10));
                for (Dto item : list) {
                    mapped.add(mapper.map(item));
                }
                result = mapped;
            } else {
                result = null;
            }
            return result == null ? yf.o_2.v : result;
        }
    }
}
