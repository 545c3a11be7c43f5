/*
 * A stateless Action1 shared through INSTANCE that passes a Throwable payload to
 * LikersPreviewView.onLikersRefreshError, which discards it.
 */
package app.model;

public final class LikersPreviewErrorCallback implements Action1 {
    public static final LikersPreviewErrorCallback INSTANCE = new LikersPreviewErrorCallback();

    @Override
    public final void call(Object payload) {
        LikersPreviewView.onLikersRefreshError((Throwable) payload);
    }
}
