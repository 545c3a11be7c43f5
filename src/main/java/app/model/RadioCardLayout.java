/*
 * Binds a profile card's views from a fixed child tree after inflation, and holds the static click
 * handlers that CallbackClickListener and PhotoClickListener call. Each view is reached by child
 * index and cast, so the layout must keep this exact nesting.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RadioCardLayout extends BaseCardView {
    public EmoticonTextView genderView;
    public EmoticonTextView nameView;
    public EmoticonTextView ageView;
    public EmoticonTextView footerView;
    public EmoticonTextView distanceView;
    public LinearLayout infoLayout;
    public ZoomLayout avatarView;
    public ContainerView actionButton;

    public RadioCardLayout(Context context) {
        super(context);
    }

    public RadioCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Tree: child 0 is the avatar; child 1 is an info column holding gender, then a row of
        // name, age and button, then distance; child 2 is the footer.
        this.avatarView = (ZoomLayout) ((ViewGroup) this).getChildAt(0);
        this.infoLayout = (LinearLayout) ((ViewGroup) this).getChildAt(1);
        this.genderView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(0);
        this.nameView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(1)).getChildAt(0);
        this.ageView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(1)).getChildAt(1);
        this.actionButton = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(1)).getChildAt(2);
        this.distanceView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) this).getChildAt(1)).getChildAt(2);
        this.footerView = (EmoticonTextView) ((ViewGroup) this).getChildAt(2);
    }

    static void access$9000(VoidCallback2 callback, View view) {
        // The callback runs before the event is tracked, so an exception thrown from it skips the
        // tracking.
        callback.call();
        PutongApp.eventTracker.trackEvent(false, "redpackets.radio_photo.click", false, new Object[0]);
    }

    static void access$10500(VoidCallback2 callback, View view) {
        // Same as access$9000 but without event tracking.
        callback.call();
    }
}
