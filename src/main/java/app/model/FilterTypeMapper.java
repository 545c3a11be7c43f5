/*
 * Maps a FilterType to its integer code through one shared stateless Func1 instance.
 */
package app.model;
import rx.functions.Func1;

final class FilterTypeMapper implements Func1<FilterType,Integer> {
    public static final FilterTypeMapper INSTANCE = new FilterTypeMapper();
    @Override
    public final Integer call(final FilterType value) {
        return value.code;
    }
}
