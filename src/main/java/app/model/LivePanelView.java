/*
 * A gesture-tracking panel holding a handle, a button bar and a collapsible text content view,
 * with their clicks routed to an AbstractRoomPresenter. bind must run before any click, since
 * every listener dereferences actionHandler. setContentShown either posts ExpandTask or
 * CollapseTask, or changes visibility at once. The two tasks animate contentView's width between 0
 * and contentWidth, using animators cached on this view.
 */
package app.model;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.live.LiveAct;

public class LivePanelView extends GestureTracker {
    public EmoticonTextView leftButton;
    public EmoticonTextView plusButton;
    public EmoticonTextView minusButton;
    public EmoticonTextView contentView;
    public ZoomLayout handleView;
    /**
     * Both animators are created on the first expand or collapse and reused after that.
     */
    public ValueAnimator collapseAnimator;
    public ValueAnimator expandAnimator;
    public ServiceProvider panelController;
    protected AbstractRoomPresenter actionHandler;
    protected Frag fragment;
    public LinearLayout buttonBar;

    /**
     * Full width the content view grows to: 40 dp in pixels, fixed when the view is constructed.
     */
    int contentWidth = DisplayUtils.dpToPx(40.0F);

    private final long duration = 300;

    public LivePanelView(Context context) {
        super(context);
    }

    public LivePanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LivePanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are found by position: child 0 is the handle, child 1 the button bar, whose first
        // child is the left button and whose second group holds minus then plus, and child 2 is
        // the content view.
        handleView = (ZoomLayout) getChildAt(0);
        buttonBar = (LinearLayout) getChildAt(1);
        leftButton = (EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(0);
        minusButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(0);
        plusButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(1)).getChildAt(1);
        contentView = (EmoticonTextView) getChildAt(2);
        // Content taps go to onActionClick, while button bar and handle taps both go to
        // trackLiveRoomEntry.
        LiveAct.setSafeClickListener(contentView, new ToggleClickListener(this));
        LiveAct.setSafeClickListener(buttonBar, new ActionClickListener(this));
        LiveAct.setSafeClickListener(handleView, new ConfirmClickListener(this));
    }

    public final Frag getFragment() {
        return fragment;
    }

    public final void bind(Frag fragment, ServiceProvider panelController, AbstractRoomPresenter actionHandler) {
        this.fragment = fragment;
        this.panelController = panelController;
        this.actionHandler = actionHandler;
        // In fragment mode the content view starts hidden.
        if (this.actionHandler.isFragmentMode()) {
            ViewUtils.setShown(contentView, false);
        }
    }

    public void setVisible(boolean visible) {
        ViewUtils.setVisible(this, visible);
    }

    public final void start() {
        actionHandler.start();
    }

    public final void setContentShown(boolean shown, boolean animated) {
        if (animated) {
            if (shown) {
                // Posting runs the task later on the UI thread, not inside this call.
                contentView.post(new ExpandTask(this));
            } else {
                contentView.post(new CollapseTask(this));
            }
        } else {
            ViewUtils.setShown(contentView, shown);
            // A collapse leaves the layout width at 0; showing without animation restores
            // contentWidth, or the view would be visible but zero wide.
            if (shown && contentView.getWidth() == 0) {
                contentView.getLayoutParams().width = contentWidth;
                contentView.requestLayout();
            }
        }
    }
}
