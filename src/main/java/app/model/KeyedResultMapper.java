/*
 * Function that casts each input to DefaultHolder and returns OnlineMatchHelper.mapKeyedHolder's
 * result for it and the stored tag.
 */
package app.model;

final class KeyedResultMapper implements Func1 {

    private final String tag;


    public KeyedResultMapper(String tag) {
        this.tag = tag;
    }


    @Override
    public final Object call(Object holder) {
        return OnlineMatchHelper.mapKeyedHolder(this.tag, (DefaultHolder) holder);
    }
}
