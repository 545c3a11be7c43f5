package app.model;

/**
 * Adapts PutongApp.combine to Func2 so it can be passed as a combiner.
 */
final class CombineTaskFunc implements Func2<PutongApp.Task, PutongApp.Action, PutongApp.Task> {

    public static final CombineTaskFunc instance = new CombineTaskFunc();

    public CombineTaskFunc() {
    }

    @Override
    public final PutongApp.Task call(PutongApp.Task task, PutongApp.Action action) {
        return PutongApp.combine(task, action);
    }
}
