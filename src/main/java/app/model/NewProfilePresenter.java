package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

import rx.Subscription;

/**
 * The logic of the profile screen: reads the user from the session and asks for a fresh copy
 * while the screen is started; the screen follows the user's changes itself.
 */
public final class NewProfilePresenter implements Presenter {

    public String userId;
    private NewProfileOptFrag view;
    private Subscription loading;

    public NewProfilePresenter(NewProfileOptFrag view) {
        this.view = view;
    }

    public final void attach(NewProfileOptFrag view) {
        this.view = view;
    }

    public final void start() {
        loadUser();
    }

    public final UserProfile7 getUser(String id) {
        return UserSession.instance.get(id);
    }

    /** Asks for the user again; a load still running is dropped first. */
    public final void loadUser() {
        if (loading != null) {
            loading.unsubscribe();
        }
        loading = UserSession.instance.fetchUser(userId, true, false)
                .subscribe(new ResultSubscriber<UserProfile7>(ErrorTrace.describe(new Exception())));
    }
}
