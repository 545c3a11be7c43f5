package app.model;

final class ResultMapper implements Func1 {
    public static final ResultMapper INSTANCE = new ResultMapper();

    public ResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return ContactsDbHelper.access$15100((Result) obj);
    }
}
