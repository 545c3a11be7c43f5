package app.model;

final class VisibilityResultMapper implements Func1 {
    public static final VisibilityResultMapper INSTANCE = new VisibilityResultMapper();

    public VisibilityResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.ignoreVisibilityResult((ApiResponse) obj);
    }
}
