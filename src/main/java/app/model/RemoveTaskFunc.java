package app.model;

/**
 * Adapts AppContext4.process to Func1 so it can be passed as a mapper.
 */
final class RemoveTaskFunc implements Func1<Integer, AppContext4.Action> {

    public static final RemoveTaskFunc instance = new RemoveTaskFunc();

    public RemoveTaskFunc() {
    }

    @Override
    public final AppContext4.Action call(Integer integer) {
        return AppContext4.process(integer);
    }
}
