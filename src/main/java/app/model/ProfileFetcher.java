package app.model;

import com.p1.mobile.putong.ui.settings.AccountDetailsAct;

import rx.functions.Func1;

/**
 * Stateless shared mapper from an app event to the fetch of the signed-in user's profile
 * (AccountDetailsAct.getProfileObservable).
 */
public final class ProfileFetcher implements Func1<AppEvent, dWe<UserProfile7>> {
    private static final ProfileFetcher INSTANCE = new ProfileFetcher();

    public static ProfileFetcher instance() {
        return INSTANCE;
    }

    @Override
    public final dWe<UserProfile7> call(AppEvent event) {
        return AccountDetailsAct.getProfileObservable(event);
    }
}
