package app.model;

/**
 * Stateless mapper that turns each Award into a task item through TaskItemView.
 */
final
class ResultMapper12 implements Func1 {
    public static final ResultMapper12 INSTANCE = new ResultMapper12();

    @Override
    public Object call(Object input) {
        return TaskItemView.buildTaskItem((Award)input);
    }

    public ResultMapper12() {
    }
}
