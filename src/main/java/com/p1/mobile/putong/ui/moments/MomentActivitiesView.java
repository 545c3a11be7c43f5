/*
 * Implements one row of the moment-activity list, for comments on a user's moments and other
 * notification types. setPhotoLayout inflates a photo grid for a given count and fills the
 * photoViews slots from it. bind then loads that many of the moment's media into the slots,
 * colours the row by read state and shows the comment text or a fixed action line. Tapping the
 * photos opens the moment's media preview, or a text view if it has no media. Tapping the avatar
 * or name opens the actor's profile, and tapping elsewhere in the row opens the moment's detail.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import app.model.DateUtils2;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import app.model.CollectionUtil;
import app.model.PutongApp;
import app.model.NotificationType;
import app.model.ImageInfo;
import app.model.Moment;
import app.model.UserProfile7;
import app.model.Activity2;

import java.util.List;

import v.SubscriptionHost;
import v.VDraweeView;
import v.VText;

public class MomentActivitiesView extends LinearLayout {
    /**
     * Slots in the current photo grid, filled by setPhotoLayout and read by index in bind.
     */
    private VDraweeView[] photoViews = new VDraweeView[4];
    public FrameLayout container;
    public View divider;
    public VDraweeView avatar;
    public VText titleText;
    public VText actionText;
    public VText timeText;
    public FrameLayout photoContainer;

    private void bindViews(View view) {
        this.container = (FrameLayout) ((ViewGroup) view).getChildAt(0);
        this.avatar = (VDraweeView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(0);
        this.titleText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        this.actionText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        this.timeText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        this.photoContainer = (FrameLayout) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        this.divider = ((ViewGroup) view).getChildAt(1);
    }

    public MomentActivitiesView(Context context) {
        super(context);
    }

    public MomentActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentActivitiesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Act getBaseActivity() {
        return (Act) this.getContext();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.bindViews(this);
    }

    public void setPhotoLayout(int position) {
        int layout;

        // Counts 1 to 4 each have a grid layout; any other value falls back to the default layout.
        switch (position) {
            case 1:
                layout = 2130903206;
                break;
            case 2:
                layout = 2130903208;
                break;
            case 3:
                layout = 2130903207;
                break;
            case 4:
                layout = 2130903205;
                break;
            default:
                layout = 2130903203;
                break;
        }

        View photoLayout = this.getBaseActivity().inflater().inflate(layout, this.photoContainer, false);
        this.photoViews[0] = (VDraweeView) photoLayout.findViewById(2131689872);
        this.photoViews[1] = (VDraweeView) photoLayout.findViewById(2131689873);
        this.photoViews[2] = (VDraweeView) photoLayout.findViewById(2131689874);
        this.photoViews[3] = (VDraweeView) photoLayout.findViewById(2131689875);
        // Adding at index 0 puts the grid beneath any other children of photoContainer; views
        // added by earlier calls are not removed here.
        this.photoContainer.addView(photoLayout, 0);
    }

    public void bind(SubscriptionHost binder, Activity2 activity, int position, boolean lastItem) {
        // Unread activities get a light grey background and read ones white.
        this.setBackgroundColor(activity.read ? Color.WHITE : 0xfff5f5f5);
        binder.bind(PutongApp.core.users.user(activity.userId)).subscribe(this::bindUser);
        this.divider.setVisibility(lastItem ? View.GONE : View.VISIBLE);

        // A comment shows its own text with no icon; every other type shows a fixed string with an
        // icon on the left.
        if (activity.type == NotificationType.comment) {
            this.actionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            this.actionText.setText(activity.value);
        } else {
            this.actionText.setCompoundDrawablesWithIntrinsicBounds(2130837894, 0, 0, 0);
            this.actionText.setText(2131230976);
        }

        this.timeText.setText(DateUtils2.format(activity.createdTime));
        Moment conversationItem = PutongApp.core.moments.moment(activity.momentId);

        // Loads the first position media into photoViews by index, so position must be at most 4
        // and at most the moment's media count, and should match the count given to
        // setPhotoLayout.
        for (int i = 0; i < position; i++) {
            PutongApp.images.load(this.photoViews[i], ((ImageInfo) conversationItem.media.get(i)).feedUrl());
        }

        // With media the preview opens at index 0; with none the simple text screen opens for the
        // current user.
        this.photoContainer.setOnClickListener(view -> openFeed(conversationItem, activity, view));

        List views = CollectionUtil.list(new View[]{this.avatar, this.titleText});
        // The avatar and the title both get the same profile-opening listener.
        CollectionUtil.forEach(views, view -> setItemListener(activity, (View) view));

        this.container.setOnClickListener(view -> openDetail(activity, view));
    }

    final void bindUser(UserProfile7 profile) {
        PutongApp.images.load(this.avatar, profile.picture().url());
        this.titleText.setText(profile.name);
    }

    final void openFeed(Moment conversationItem, Activity2 activity, View view) {
        if (conversationItem.media.size() != 0) {
            this.getBaseActivity().startActivity(MomentsFeedPreviewAct.intent(this.getBaseActivity(), activity.momentId, 0));
        } else {
            this.getBaseActivity().startActivity(MomentsSimpleTextAct.intent(this.getBaseActivity(), activity.momentId, PutongApp.core.userId));
        }
    }

    final void setItemListener(Activity2 activity, View view) {
        view.setOnClickListener(clicked -> openProfile(activity, clicked));
    }

    final void openProfile(Activity2 activity, View view) {
        this.getBaseActivity().startActivity(MomentsInProfileAct.intent(this.getBaseActivity(), activity.userId));
    }

    final void openDetail(Activity2 activity, View view) {
        this.getBaseActivity().startActivity(MomentDetailAct.intent(this.getBaseActivity(), activity.momentId, PutongApp.core.userId, false, false));
    }
}
