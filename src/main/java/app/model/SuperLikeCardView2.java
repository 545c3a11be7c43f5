/*
 * Card layout for one super-like entry, whose child views are bound by position once inflation
 * finishes. Click listeners read its context, tag strings and clickEnabled flag to decide what a
 * tap does.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SuperLikeCardView2 extends RelativeLayout {

    public ZoomLayout cardPhoto;
    public ContainerView infoPanel;
    public FrameLayout badgeContainer;
    public EmoticonTextView badgeView;
    public LinearLayout actionBar;
    public ContainerView actionBarButton;
    public FrameLayout bottomContainer;
    public EmoticonTextView primaryButton;
    public EmoticonTextView secondaryButton;
    public ProgressRingView footerView;

    /**
     * Read by CardClickListener6; when false, a tap runs its callback but opens no profile.
     */
    boolean clickEnabled = true;

    /**
     * Compared against the view's tag: only this value selects the animated profile opening in the
     * older profile path.
     */
    String superlikeBtnTag = "showSuperlikeBtn";
    String defaultTag = "default";
    String dislikedTag = "disliked";

    public SuperLikeCardView2(Context context) {
        super(context);
    }

    public SuperLikeCardView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperLikeCardView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fields are bound purely by child index. The inflated layout must keep this order and
     * nesting: photo, info panel, badge frame, action bar, then a bottom frame whose first child
     * holds the two buttons, then the footer. A reorder breaks the casts or dereferences a null
     * child.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        cardPhoto = (ZoomLayout) getChildAt(0);
        infoPanel = (ContainerView) getChildAt(1);
        badgeContainer = (FrameLayout) getChildAt(2);
        badgeView = (EmoticonTextView) ((ViewGroup)getChildAt(2)).getChildAt(0);
        actionBar = (LinearLayout) getChildAt(3);
        actionBarButton = (ContainerView) ((ViewGroup)getChildAt(3)).getChildAt(0);
        bottomContainer = (FrameLayout) getChildAt(4);
        primaryButton = (EmoticonTextView) ((ViewGroup)((ViewGroup)getChildAt(4)).getChildAt(0)).getChildAt(0);
        secondaryButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup)getChildAt(4)).getChildAt(0)).getChildAt(1);
        footerView = (ProgressRingView) getChildAt(5);
    }
}
