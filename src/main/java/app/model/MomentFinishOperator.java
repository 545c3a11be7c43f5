package app.model;

import rx.Observable;
import rx.Subscriber;

/**
 * Publishes the album, its media uploaded, on the content server; there is none here, so an
 * album of the signed-in account ends the chain with that failure.
 */
final class MomentFinishOperator implements Observable.Operator<DefaultHolder, Moment> {
    private final ContentManager manager;
    private final String userId;

    public MomentFinishOperator(ContentManager manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }

    @Override
    public final Subscriber<? super Moment> call(final Subscriber<? super DefaultHolder> child) {
        return new Subscriber<Moment>(child) {
            @Override
            public void onNext(Moment album) {
                if (ContentManager.isCurrentUser(userId)) {
                    MediaPickerHelper.postResult(new Pair3<>(3, album));
                    child.onError(new IllegalStateException("no content server"));
                    unsubscribe();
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
