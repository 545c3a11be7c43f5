package app.model;

/**
 * Stateless test of whether each Award has been got.
 */
final
class ResultMapper12 implements Func1 {
    public static final ResultMapper12 INSTANCE = new ResultMapper12();

    @Override
    public Object call(Object input) {
        return ((Award)input).isGet;
    }

    public ResultMapper12() {
    }
}
