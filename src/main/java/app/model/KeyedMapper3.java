/*
 * Mapping function that casts its input to DefaultHolder and returns
 * OnlineMatchHelper.mapTaggedHolder's result for the stored tag.
 */
package app.model;

final class KeyedMapper3 implements Func1 {


    private final String tag;


    public KeyedMapper3(String tag) {
        this.tag = tag;
    }


    @Override
    public final Object call(Object holder) {
        return OnlineMatchHelper.mapTaggedHolder(this.tag, (DefaultHolder) holder);
    }
}
