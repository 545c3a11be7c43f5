/*
 * Success callback for a follow request. It casts the result to ChatSession and calls
 * attachSession, which stores it on the captured profile and rebinds the presenter's profile card.
 */
package app.model;

public final class ResultHandler implements Action1 {
    private final LiveSquareMedalPresenter presenter;
    private final UserProfile7 profile;

    public ResultHandler(LiveSquareMedalPresenter liveSquareMedalPresenter, UserProfile7 userProfile) {
        this.presenter = liveSquareMedalPresenter;
        this.profile = userProfile;
    }

    @Override
    public final void call(Object obj) {
        LiveSquareMedalPresenter.attachSession(this.presenter, this.profile, (ChatSession) obj);
    }
}
