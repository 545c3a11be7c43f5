package app.model;

/**
 * Keeps the report's result once both the report and the block went through; see PopupDialogs.firstResult.
 */
final class ZipResultCombiner implements Func2<Object, Object, ApiResult> {
    public static final ZipResultCombiner INSTANCE = new ZipResultCombiner();

    private ZipResultCombiner() {}

    @Override
    public final ApiResult call(final Object result, final Object result1) {
        return PopupDialogs.firstResult((ApiResult) result, (ApiResult) result1);
    }
}
