package app.model;

final class ReportResultMapper implements Func1 {
    public static final ReportResultMapper INSTANCE = new ReportResultMapper();

    public ReportResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.ignoreResult((ApiResponse) obj);
    }
}
