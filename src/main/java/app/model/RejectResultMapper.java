package app.model;

final class RejectResultMapper implements Func1 {
    public static final RejectResultMapper INSTANCE = new RejectResultMapper();

    public RejectResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.applyMembershipAndRefresh((ApiResponse) obj);
    }
}
