package app.model;

/**
 * Adapts PutongApp.process to Func1 so it can be passed as a mapper.
 */
final class RemoveTaskFunc implements Func1<Integer, PutongApp.Action> {

    public static final RemoveTaskFunc instance = new RemoveTaskFunc();

    public RemoveTaskFunc() {
    }

    @Override
    public final PutongApp.Action call(Integer integer) {
        return PutongApp.process(integer);
    }
}
