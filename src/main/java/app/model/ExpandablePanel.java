/*
 * Binds the panel's inflated children by position, wires each clickable one to a listener, and
 * keeps an integer state that selects which sections are visible. Toggle, action and more clicks
 * go straight to the ViewStateListener. Header and close clicks change state in their listeners
 * and then call updateViewsForState, which notifies the callback before applying visibility. The
 * layout must keep the child order read in onFinishInflate.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ExpandablePanel extends RelativeLayout {

    public RecordButton headerView;
    public TouchInterceptLayout detailView;
    public View labelView;
    public ImageView moreButton;
    public ImageView closeButton;
    public LinearLayout footerLayout;
    public StickerIconView toggleButton;
    public StickerIconView actionButton;
    /** The same views under the names VideoRecordFrag themes and shows, as on ShutterLayout. */
    public StickerIconView stickerButton;
    public View newBadge;
    /** The close button finishes the recording (state 6), so it shows the confirm icon. */
    public ImageView confirmIcon;
    /**
     * Read directly by the click listeners in this package; when null, clicks and state changes go
     * unreported.
     */
    ViewStateListener callback;
    public int state;
    boolean userToggled;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order is fixed: 0 header, 1 detail group with toggle and label, 2 action button, 3
        // footer with more and close buttons; another order breaks these casts.
        headerView = (RecordButton) getChildAt(0);
        detailView = (TouchInterceptLayout) getChildAt(1);
        toggleButton = (StickerIconView) ((ViewGroup) getChildAt(1)).getChildAt(0);
        labelView = ((ViewGroup) getChildAt(1)).getChildAt(1);
        actionButton = (StickerIconView) getChildAt(2);
        footerLayout = (LinearLayout) getChildAt(3);
        moreButton = (ImageView) ((ViewGroup) getChildAt(3)).getChildAt(0);
        closeButton = (ImageView) ((ViewGroup) getChildAt(3)).getChildAt(1);
        stickerButton = toggleButton;
        newBadge = labelView;
        confirmIcon = closeButton;
        // add listeners
        toggleButton.setOnClickListener(new PanelToggleClickListener(this));
        ViewUtils.setClickListener(actionButton, new ActionButtonClickListener(this));
        moreButton.setOnClickListener(new PanelMoreClickListener(this));
        headerView.setOnClickListener(new PanelExpandClickListener(this));
        closeButton.setOnClickListener(new PanelCloseClickListener(this));
        // show the first state
        state = 1;
    }

    /**
     * 根据当前view的state
     * 切换并更新UI
     */
    final void updateViewsForState() {
        // sync state
        if (callback != null) {
            // Every state is reported first, including 1 and 6, which the switch below leaves
            // untouched.
            callback.onStateChanged(state);
        }
        // 根据状态显示view
        switch (state) {
            case 2:
                detailView.setVisibility(VISIBLE);
                actionButton.setVisibility(VISIBLE);
                footerLayout.setVisibility(GONE);
                headerView.setState(1);
                break;
            case 5:
                detailView.setVisibility(VISIBLE);
                actionButton.setVisibility(GONE);
                footerLayout.setVisibility(VISIBLE);
                headerView.setState(1);
                break;
            // State 4 hides all but the header, which gets its state 2; in states 2 and 5 the
            // detail group stays visible and only one of the action button or the footer shows.
            case 4:
                detailView.setVisibility(GONE);
                actionButton.setVisibility(GONE);
                footerLayout.setVisibility(GONE);
                headerView.setState(2);
                break;
        }
    }

    public void setCallback(ViewStateListener callback) {
        this.callback = callback;
    }

    public void setState(int state) {
        this.state = state;
        updateViewsForState();
    }

    @Override
    public void setActivated(boolean activated) {
        // Forwards only to the header; super is not called, so the panel itself keeps its
        // activated flag.
        headerView.setActivated(activated);
    }
}
