/*
 * Sends follow or unfollow requests for a profile, each passed through FragmentTransformer.bind
 * with the owning fragment, as is any request routed through wrapRequest. Responses go to a
 * RefreshAction and failures to NoOpAction3, which discards them.
 */
package app.model;

import android.text.TextUtils;

import com.p1.mobile.android.app.Frag;
import rx.Observable;

public final class FollowRequestHandler extends ProfileActions {

    private final Frag fragment;
    private final FragmentTransformer transformer;

    public FollowRequestHandler(final Frag fragment, final FragmentTransformer transformer,
                         final RoomStateHolder roomState, final ProfileCardPopup popup) {
        super(roomState, popup);
        this.fragment = fragment;
        this.transformer = transformer;
    }

    @Override
    public final void performAction(final UserProfile7 userProfile, final boolean follow) {
        final Observable<ChatSession> request = PutongApp.userSession.relationApi.follow(
                PutongApp.userSession.currentUser(), userProfile, follow, true);
        // Errors reach NoOpAction3, so a failed follow is not reported here.
        transformer.bind(fragment, request).subscribe(new RefreshAction(this, userProfile), NoOpAction3.INSTANCE);
    }

    @Override
    protected final <V> Observable<V> wrapRequest(final Observable<V> observable) {
        return transformer.bind(fragment, observable);
    }

    // Stores the new session on the user and refreshes the popup if it shows the same user.
    static void onFollowResult(final FollowRequestHandler handler, final UserProfile7 userProfile,
                               final ChatSession chatSession) {
        userProfile.chatSession = chatSession;
        handler.session.updateUser(userProfile);
        // TextUtils.equals treats two null ids as equal. The card is updated only when it shows
        // the profile just changed.
        if (TextUtils.equals(userProfile.id, handler.profileCard.getUser().id)) {
            handler.profileCard.updateChatSession(chatSession);
        }
    }
}
