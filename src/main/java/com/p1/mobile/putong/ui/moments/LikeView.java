/*
 * Implements one row in a moment's list of likers: the liker's avatar and name, with a divider
 * that every row but the last shows. bind sets a tap on the row to open that user's moments
 * profile and subscribes through the binder to the user's profile, which bindUser then shows.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import app.model.PutongApp;
import app.model.UserProfile7;

import v.SubscriptionHost;
import v.VDraweeView;
import v.VText;
import app.model.ViewUtils;
public class LikeView extends FrameLayout {
    public View divider;
    public LinearLayout likeContainer;
    public VText nameText;
    public VDraweeView avatar;

    private void bindViews(View view) {
        this.likeContainer = (LinearLayout) ((ViewGroup) view).getChildAt(0);
        this.avatar = (VDraweeView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        this.nameText = (VText) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        this.divider = ((ViewGroup) view).getChildAt(1);
    }

    public LikeView(Context context) {
        super(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Act getBaseActivity() {
        return (Act) getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.bindViews(this);
    }

    final void openProfile(String userId, View view) {
        this.getBaseActivity().startActivity(MomentsInProfileAct.intent(this.getBaseActivity(), userId));
    }

    public void bind(SubscriptionHost binder, String userId, boolean lastItem) {
        // The user id is captured in the listener, so a reused row opens the profile of whichever
        // user it was last bound to.
        this.likeContainer.setOnClickListener(view -> openProfile(userId, view));

        ViewUtils.setVisible(this.divider, !lastItem);

        // The name and avatar appear only when the profile subscription delivers, so until then a
        // reused row can still show the previous user.
        binder.bind(PutongApp.core.users.user(userId)).subscribe(this::bindUser);
    }

    final void bindUser(UserProfile7 profile) {
        PutongApp.images.load(this.avatar, profile.picture().url());
        this.nameText.setText(profile.name);
    }
}
