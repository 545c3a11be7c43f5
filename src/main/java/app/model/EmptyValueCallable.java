package app.model;

final class EmptyValueCallable implements Func0 {

    public static final EmptyValueCallable INSTANCE = new EmptyValueCallable();

    public EmptyValueCallable() {

    }

    @Override
    public final Object call() {
        return ApiHelper.emptyValue();
    }
}
