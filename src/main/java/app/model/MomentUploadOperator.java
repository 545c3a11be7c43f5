package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Lets the album on to its upload only while the account it was started under is still signed
 * in; after a sign-out or an account switch the chain ends without it.
 */
final class MomentUploadOperator implements Observable.Operator<Moment, Moment> {
    private final ContentManager manager;
    private final String userId;

    public MomentUploadOperator(ContentManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public final Subscriber<? super Moment> call(final Subscriber<? super Moment> child) {
        return new Subscriber<Moment>(child) {
            @Override
            public void onNext(Moment album) {
                if (ContentManager.isCurrentUser(userId)) {
                    child.onNext(album);
                }
            }

            @Override
            public void onError(Throwable error) {
                child.onError(error);
            }

            @Override
            public void onCompleted() {
                child.onCompleted();
            }
        };
    }
}
