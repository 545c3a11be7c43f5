/*
 * Adapts TaskProgress2.copyGiven to Func1 so Checkpoint lists can be copied element by element.
 */
package app.model;

final class GivenCopier implements Func1<Checkpoint, Checkpoint> {

    public static final GivenCopier INSTANCE = new GivenCopier();

    public GivenCopier() {
    }

    @Override
    public Checkpoint call(Checkpoint it) {
        return TaskProgress2.copyGiven(it);
    }
}
