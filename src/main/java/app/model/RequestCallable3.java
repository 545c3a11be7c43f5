/*
 * Each call builds a fresh membership request; MembershipCallable hands the shared INSTANCE to its
 * loader.
 */
package app.model;

final class RequestCallable3 implements ResultCallable4 {
    public static final RequestCallable3 INSTANCE = new RequestCallable3();

    public RequestCallable3() {
    }

    @Override
    public final Object call() {
        return MembershipRepository2.createMembershipRequest();
    }

}
