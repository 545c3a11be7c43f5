/*
 * View for one moment whose context must be a MomentsInProfileAct. onFinishInflate binds the
 * fields by child position, and the public moment field must be set before a long press, which
 * opens the moment menu for it. Two static helpers act on a given row: one shows a two-item menu
 * handled by MomentDetailMenuListener, the other logs a picture click when relevant and starts
 * MomentDetailAct.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.moments.MomentDetailAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public class MomentItemDetailView extends GestureTracker implements View.OnLongClickListener {

    public FrameLayout pictureContainer;

    public EmoticonTextView contentText;

    public LinearLayout contentLayout;

    public EmoticonTextView nameText;

    public EmoticonTextView timeText;

    public LoadingView sendingIcon;

    public ImageView failedIcon;

    public SingleSelectLayout statusView;

    public Moment moment;

    public ZoomLayout pictureView;

    public MomentItemDetailView(Context context) {
        super(context);
    }

    public MomentItemDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentItemDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 holds the status selector, whose first two children are the sending and failed
        // icons, then the name/time group; child 1 holds the picture container, wrapping the
        // zoomable picture, then the content text.
        statusView = (SingleSelectLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        sendingIcon = (LoadingView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(0);
        failedIcon = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(0)).getChildAt(1);
        nameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(0);
        timeText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1)).getChildAt(1);
        contentLayout = (LinearLayout) getChildAt(1);
        pictureContainer = (FrameLayout) ((ViewGroup) getChildAt(1)).getChildAt(0);
        pictureView = (ZoomLayout) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(0);
        contentText = (EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1);
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click fires after it.
        PopupDialogs.showMomentMenu((MomentsInProfileAct) getContext(), this.moment.userId, this.moment, null, null, false, true, false);
        return true;
    }

    static void showFailedMenu(MomentItemDetailView itemView, Moment moment, View view) {
        Act context = (MomentsInProfileAct) itemView.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(context);
        builder.lifecycleCallback = context;
        // Item positions 0 and 1 reach MomentDetailMenuListener's two delete paths, so the string
        // order must match.
        builder.setItems(new String[] {context.getString(2131689508), context.getString(2131689489) }).setItemCallback(new MomentDetailMenuListener(moment)).buildAndShow();
    }

    static void openDetail(MomentItemDetailView itemView, Moment moment, View view) {
        // The size check precedes get(0), so null or empty media skip tracking but still open the
        // detail.
        if (moment.media != null && moment.media.size() > 0 && (moment.media.get(0) instanceof ImageInfo)) {
            PutongApp.EventTracker.trackEvent(true, "moment.picture.click", false, new Object[0]);
        }
        ((MomentsInProfileAct) itemView.getContext()).startActivity(MomentDetailAct.getStartIntent((MomentsInProfileAct) itemView.getContext(), itemView.moment.id, itemView.moment.userId, false, false));
    }
}
