/*
 * Mapping function that casts its input to SyncBundle and turns it into a List using
 * MembershipRepository2.processResponse with the captured repository; a non-SyncBundle input
 * throws ClassCastException.
 */
package app.model;

import rx.Observable;

final class ResponseTransformer implements Func1 {
    private final MembershipRepository2 repository;

    public ResponseTransformer(MembershipRepository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object input) {
        MembershipRepository2 repo = this.repository;
        SyncBundle response = (SyncBundle) input;
        java.util.List result = MembershipRepository2.processResponse(repo, response);
        return result;
    }
}
