/*
 * Handles a successful block or unblock request. It refreshes the options menu, hides the progress
 * indicator, shows a toast with an icon whose text depends on the earlier blocked flag, and
 * publishes the user's new state on the content manager's flagChanged stream.
 */
package app.model;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.p1.mobile.android.app.Act;
import rx.Observable;

final class BlockResultCallback implements Action1 {

    private final Act act;

    private final boolean blocked;

    private final Moment post;


    public BlockResultCallback(final Act act,
                               final boolean blocked,
                               final Moment post) {
        this.act = act;
        this.blocked = blocked;
        this.post = post;
    }


    @Override
    public final void call(final Object value) {
        Act act = this.act;
        boolean flag = this.blocked;

        Moment post = this.post;

        act.supportInvalidateOptionsMenu();
        act.hideProgress();

        final Resources res =
            act.getResources();

        // blocked holds the state from before the toggle, so it decides which of the two messages
        // is shown.
        String toastText =
            res.getString(flag ? 2131689694 : 2131689693);

        Resources res1 =
            act.getResources();

        Drawable icon =
            res1.getDrawable(2131232476);

        ToastUtil.showToastWithIcon(toastText, icon);

        final ContentManager cm =
            PutongApp.userSession.contentManager;

        String userId = post.userId;

        // Emits the user id paired with !flag, which is the state after the toggle; a user who was
        // blocked (flag true) is announced as false.
        cm.flagChanged.onNext(
            CollectionUtils.pairOf(userId, !flag)
        );

        Observable.just(DefaultHolder.INSTANCE);
    }
}
