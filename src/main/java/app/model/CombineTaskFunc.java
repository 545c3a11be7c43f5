package app.model;

/**
 * Adapts AppContext4.combine to Func2 so it can be passed as a combiner.
 */
final class CombineTaskFunc implements Func2<AppContext4.Task, AppContext4.Action, AppContext4.Task> {

    public static final CombineTaskFunc instance = new CombineTaskFunc();

    public CombineTaskFunc() {
    }

    @Override
    public final AppContext4.Task call(AppContext4.Task task, AppContext4.Action action) {
        return AppContext4.combine(task, action);
    }
}
