package app.model;

import rx.Observable;

/** Shows the failure the server gives for a profile update, when it is one to show. */
final class UpdateErrorTransformer implements Observable.Transformer {
    public static final UpdateErrorTransformer INSTANCE = new UpdateErrorTransformer();

    public UpdateErrorTransformer() {
    }

    @Override
    public final Object call(Object obj) {
        return ((Observable) obj).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                FeedRepository.showServerError(error);
            }
        });
    }
}
