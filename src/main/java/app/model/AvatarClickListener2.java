/*
 * Handles a click on the likers entry of the message tab. Unless the red-point control group is
 * active, it first marks likes as seen. It then logs the click and branches on the current limits:
 * no limits shows an error toast, a positive see count opens LikersAct, and otherwise it shows the
 * likers page through PickCardFactory. In that last case it also watches the limits state, and
 * resets the notify manager the first time the see count turns positive.
 */
package app.model;

import android.content.Intent;
import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.vip.LikersAct;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

final class AvatarClickListener2 implements View.OnClickListener {
    private final MessageTabView owner;
    private final UserStripView.UserAdapter photoRef;

    public AvatarClickListener2(MessageTabView owner, UserStripView.UserAdapter photoRef) {
        this.owner = owner;
        this.photoRef = photoRef;
    }

    final public void onClick(View view) {
        // Outside the control group, stamping the last-seen time and pushing 0 to the count
        // subject clears the unread marker, even when no screen opens afterwards.
        if (!AbTestUtils.isSeeRedPointControl()) {
            final ResponseTypes notifyManager = PutongApp.userSession.notifyManager;
            notifyManager.lastSeenSubject.set(PutongApp.clock.getElapsedTime());
            notifyManager.countSubject.onNext(0);
        }

        PutongApp.eventTracker.track(true, "ui_v2s_message_tab_see_click", true, new Object[0]);
        final UserLimits limits = PutongApp.userSession.currentMatch;
        // Null means no limits are loaded yet, and the two toasts differ only by whether the
        // network is reachable.
        if (limits == null) {
            if (!ApiClient2.isNetworkAvailable(PutongApp.context)) {
                ToastUtil.showErrorToast(2131690151, true);
            } else {
                ToastUtil.showErrorToast(2131690152);
            }

        } else if (limits.seeLimit.count > 0) {
            ((PutongAct) this.owner.getContext()).startActivity(new Intent((PutongAct) this.owner.getContext(), LikersAct.class));
        } else {
            PutongApp.eventTracker.track("ui_v2s_message_tab_see_click_see_alert");
            PickCardFactory.showLikersPage((PutongAct) this.owner.getContext(), "conversationList");
            PutongAct context = (PutongAct) this.owner.getContext();
            UserSession session = PutongApp.userSession;
            // Binding to the adapter ends the subscription when the item is recycled.
            // HasLikersMapper then lets through only limits with a positive see count, and take(1)
            // makes ClearLikersAction run at most once per click.
            Observable we = this.photoRef.bindUntilRecycled(context, session.limitsState.observe(new ResponseAction(session)));
            HasLikersMapper hasLikersMapper = HasLikersMapper.INSTANCE;
            OnSubscribeFilter filtered = new OnSubscribeFilter<>(we, hasLikersMapper);
            Observable observable = Observable.unsafeCreate(filtered);
            observable.take(1).subscribe(ClearLikersAction.INSTANCE);
        }
    }
}
