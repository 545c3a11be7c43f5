/*
 * Maps an Annotation to its id; ListObserver uses it to compare items by id.
 */
package app.model;

final class IdSelector implements Func1 {
    public static final IdSelector INSTANCE = new IdSelector();

    @Override
    public final Object call(Object obj) {
        return ((Annotation) obj).id;
    }

    public IdSelector() {
    }
}
