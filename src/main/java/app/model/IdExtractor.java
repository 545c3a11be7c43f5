/*
 * Shared function that maps a LiveRoom to its id; mergeFrom uses it to collect the ids already
 * held.
 */
package app.model;

final class IdExtractor implements Func1 {
    public static final IdExtractor INSTANCE = new IdExtractor();

    public IdExtractor() {
    }

    @Override
    public final Object call(Object o) {
        return ((LiveRoom) o).id;
    }
}
