package app.model;

final class AcceptResultMapper implements Func1 {
    public static final AcceptResultMapper INSTANCE = new AcceptResultMapper();

    public AcceptResultMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return GiftRepository.applyMembershipAfterPut((ApiResponse) obj);
    }
}
