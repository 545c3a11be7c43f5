package app.model;

/**
 * Func1 that casts its input to DefaultHolder and returns SessionHolder2.access$26200 of the
 * captured Runnable and it.
 */
final class RunnableAdapter3 implements Func1 {
    private final Runnable runnable;

    public RunnableAdapter3(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object call(Object p1) {
        return SessionHolder2.access$26200(this.runnable, ((DefaultHolder) p1));
    }
}
