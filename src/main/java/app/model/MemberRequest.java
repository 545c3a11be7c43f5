package app.model;

/** The GET of one workspace member. */
final class MemberRequest implements ResultCallable4 {
    private final String memberId;

    public MemberRequest(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public final Object call() {
        return ContentManager.buildGetRequest("members/" + this.memberId);
    }
}
