/*
 * Turns each ResultHolder into a Pair3 and passes it to feedFrag.onFeedLoaded.
 */
package app.model;

import app.model.dWB;

final class UserPhotosLoadHandler implements dWB {
    private final UserPhotosPresenter presenter;

    public UserPhotosLoadHandler(UserPhotosPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object res) {
        ResultHolder result = (ResultHolder) res;
        // When result.error is null the pair is (null, items); otherwise error.pageCursor comes
        // first.
        presenter.feedFrag.onFeedLoaded(new Pair3(
                result.error == null ? null : result.error.pageCursor,
                result.items));
    }
}
