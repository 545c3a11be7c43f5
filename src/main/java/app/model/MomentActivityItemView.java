/*
 * Row view for one moment-activity entry: after inflation it binds child views by index into
 * public fields, and its static helpers start other screens for a tapped entry. handleMomentClick
 * leads to openChat, which opens a message screen for the entry's userId only when a moment
 * exists. openMomentsProfile leads to openUserMoments, which opens that user's moments with a
 * source tag. Every helper casts the item's context to Act, so the view must live in such a
 * context.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.messages.MessagesAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public class MomentActivityItemView extends LinearLayout {
    public EmoticonTextView contentText;
    public FrameLayout avatarFrame;
    public ZoomLayout[] avatars = new ZoomLayout[4];
    public EmoticonTextView timeText;
    public View divider;
    public FrameLayout photoFrame;
    public ZoomLayout avatar;
    public EmoticonTextView nameText;
    public View footer;
    public ContainerView photoView;

    public MomentActivityItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is a row: child 0 is the avatar frame and child 1 the photo frame. The
        // avatar frame's first group holds avatar then photo view, and its second group holds
        // name, content and time texts. This view's second child is the divider. Reordering the
        // layout breaks these casts.
        avatarFrame = (FrameLayout) ((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0);
        avatar = (ZoomLayout) ((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        photoView = (ContainerView) ((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        nameText = (EmoticonTextView) ((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        contentText = (EmoticonTextView) ((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        timeText = (EmoticonTextView) ((ViewGroup)((ViewGroup)((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(2);
        photoFrame = (FrameLayout) ((ViewGroup)ViewGroup.class.cast(this).getChildAt(0)).getChildAt(1);
        divider = ViewGroup.class.cast(this).getChildAt(1);
    }

    public MomentActivityItemView(final Context context) {
        super(context);
    }

    public MomentActivityItemView(final Context context, final AttributeSet set) {
        super(context, set);
    }

    static void handleMomentClick(MomentActivityItemView item, Moment moment, Activity2 activity, View view) {
        openChat(item, moment, activity, view);
    }

    static void openMomentsProfile(MomentActivityItemView item, Activity2 activity, View view) {
        openUserMoments(item, activity, view);
    }

    static void openChat(MomentActivityItemView item, Moment moment, Activity2 activity, View view) {
        // With a null moment the tap does nothing.
        if (moment != null) {
            ((Act) item.getContext()).startActivity(MessagesAct.createIntent((Act) item.getContext(), activity.userId, false, false));
        }
    }

    static void openUserMoments(MomentActivityItemView item, Activity2 activity, View view) {
        ((Act) item.getContext()).startActivity(MomentsInProfileAct.createIntent((Act) item.getContext(), activity.userId, "from_MomentActivitiesAct"));
    }
}
