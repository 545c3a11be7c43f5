/*
 * Func1 fixed to one int index; each call casts its argument to Media and returns
 * UploadHelper.access$20300(index, media).
 */
package app.model;

final class IndexedTransformer implements Func1 {
    private final int index;

    public IndexedTransformer(int index) {
        this.index = index;
    }

    @Override
    public final Object call(Object obj) {
        return UploadHelper.access$20300(this.index, (Media) obj);
    }
}
