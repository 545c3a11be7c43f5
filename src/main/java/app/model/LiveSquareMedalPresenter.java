/*
 * Profile-card actions tied to a fragment. Every request passes through wrapRequest, which builds
 * it with BindingOnSubscribe around the fragment and the original observable. A follow request
 * stores the returned ChatSession on the profile and rebinds the profile card.
 */
package app.model;

import com.p1.mobile.android.app.Frag;
import rx.Observable;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;

public final class LiveSquareMedalPresenter extends ProfileActions {
    private final Frag frag;

    public LiveSquareMedalPresenter(Frag frag, LiveMessageController liveMessageController, ProfileCardPopup profileCardPopup) {
        super(liveMessageController, profileCardPopup);
        this.frag = frag;
    }

    @Override
    protected final <V> Observable<V> wrapRequest(Observable<V> observable) {
        Frag frag = this.frag;
        return Observable.create(new BindingOnSubscribe(frag, new ObservableSupplier(frag, observable)));
    }

    @Override
    public final void performAction(UserProfile7 userProfile, boolean z) {
        // The follow call uses the current user from the app-wide session. Errors go to
        // IgnoreErrorAction; on success ResultHandler calls attachSession with the returned
        // ChatSession.
        wrapRequest(PutongApp.userSession.relationApi.follow(PutongApp.userSession.currentUser(), userProfile, z, true)).subscribe(new ResultHandler(this, userProfile), IgnoreErrorAction.INSTANCE);
    }

    static void attachSession(LiveSquareMedalPresenter liveSquareMedalPresenter, UserProfile7 userProfile, ChatSession chatSession) {
        // The session is set before bindProfile so the card is rebound with it in place.
        userProfile.chatSession = chatSession;
        liveSquareMedalPresenter.profileCard.bindProfile(userProfile);
    }
}
