package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Before the album's media are sent, the post banner moves on to its media state (2); an album
 * of an account no longer signed in goes no further.
 */
final class MomentSyncOperator implements Observable.Operator<Moment, Moment> {
    private final ContentManager manager;
    private final String userId;

    public MomentSyncOperator(ContentManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public final Subscriber<? super Moment> call(final Subscriber<? super Moment> child) {
        return new Subscriber<Moment>(child) {
            @Override
            public void onNext(Moment album) {
                if (ContentManager.isCurrentUser(userId)) {
                    MediaPickerHelper.postResult(new Pair3<>(2, album));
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
