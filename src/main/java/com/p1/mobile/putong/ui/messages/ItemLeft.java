/*
 * Row for messages from the other user. After inflation it finds the avatar view and makes a tap
 * on it open the profile. Each bindRow sets the pivot 6 dp from the left and, through the tracker,
 * subscribes to the matched user's profile so the avatar loads when it arrives.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.Comment;
import app.model.UserProfile7;

import v.SubscriptionHost;
import v.VDraweeView;
import app.model.DisplayUtils;
public class ItemLeft extends MessageCallback implements View.OnClickListener {

    VDraweeView avatarView;

    public ItemLeft(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemLeft(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        avatarView = ((VDraweeView) findViewById(R.id.avatar));
        avatarView.setOnClickListener(this);
    }

    @Override
    public void bindRow(SubscriptionHost tracker, Comment comment, Comment previous) {
        super.bindRow(tracker, comment, previous);
        setPivotX(DisplayUtils.dp(6.0f));

        // Add the avatar of the other user
        tracker.bind(PutongApp.dataCenter.userModel.observeMatch(comment.userId)).subscribe(
                this::setAvatar);
    }

    /**
     * Runs for each emitted profile and loads that user's avatar into the view found in
     * onFinishInflate.
     */
    final void setAvatar(UserProfile7 partnerProfile) {
        PutongApp.imageLoader
                .load(avatarView, partnerProfile.getUser().getAvatar());
    }

    @Override
    public void onClick(View v) {
        getMessagesAct().openProfile();
    }
}
