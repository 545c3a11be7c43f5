/*
 * Abstract two-tab bar that routes clicks on its left and right tab views to optional callbacks
 * and holds back work until it has been drawn. Subclasses supply the tab, dot and lock views.
 * onFinishInflate registers this class as the click listener on both tabs. dispatchDraw fires the
 * after-draw callback, marks the bar as drawn and runs the tasks queued by runWhenReady. Detaching
 * clears that mark, so later tasks wait for the next draw.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public abstract class BaseTabLayout extends RelativeLayout implements View.OnClickListener {
    protected VoidCallback2 clickAction;
    /**
     * True from the first dispatchDraw until the view is detached. runWhenReady reads it to decide
     * whether to run a task now or queue it.
     */
    private boolean drawn = false;
    protected VoidCallback2 leftClickListener;
    protected VoidCallback2 rightClickListener;
    protected VoidCallback2 afterDispatchDrawListener;
    /** Tasks waiting for the first draw; see runWhenReady. */
    private final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    public abstract View getDotView();

    public abstract View getRightTabView();

    public void bindData(ResultCallable4 data) {
    }

    public abstract View getLeftTabView();

    public abstract boolean isTabLocked();

    public void onShow() {
    }

    public void onReset() {
    }

    public boolean shouldIntercept() {
        return false;
    }

    public abstract void setLocked(boolean z);

    public abstract void setProgress(int i);

    public BaseTabLayout(Context context) {
        super(context);
    }

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.afterDispatchDrawListener != null) {
            this.afterDispatchDrawListener.call();
        }
        this.drawn = true;
        if (!pendingTasks.isEmpty()) {
            // The queue is copied and cleared before any task runs, so each queued task runs
            // exactly once and the loop never walks a list that is changing.
            ArrayList<Runnable> tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both getters are called right after inflation, so subclasses must be able to return
        // their tab views by then.
        getLeftTabView().setOnClickListener(this);
        getRightTabView().setOnClickListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so that tasks passed to runWhenReady after detaching are queued until the next
        // draw instead of running at once.
        this.drawn = false;
    }

    public final boolean isDrawn() {
        return this.drawn;
    }

    /** Runs the task at once when the bar has been drawn, else right after its next draw. */
    public final void runWhenReady(Runnable task) {
        if (this.drawn) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public void setClickAction(VoidCallback2 clickAction) {
        this.clickAction = clickAction;
    }

    public void setOnLeftClickListener(VoidCallback2 leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setOnRightClickListener(VoidCallback2 rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setAfterDispatchDrawListener(VoidCallback2 listener) {
        this.afterDispatchDrawListener = listener;
    }

    public void setDotViewVisible(boolean visible) {
        ViewUtils.setVisible(getDotView(), visible);
    }

    @Override
    public void onClick(View v) {
        // clickAction runs on every click, before the tab checks and whichever view was hit.
        if (this.clickAction != null) {
            this.clickAction.call();
        }
        // A click on the unselected left tab calls leftClickListener. A click on the unselected
        // right tab, when a listener is set, logs a tracking event and then calls
        // rightClickListener. Clicks on an already selected tab add nothing beyond clickAction.
        if (v != getLeftTabView() || getLeftTabView().isSelected()) {
            if (v == getRightTabView() && !getRightTabView().isSelected() && this.rightClickListener != null) {
                PutongApp.tracker.track(true, "home_page.see_picks_tab.click", false, new Object[0]);
                this.rightClickListener.call();
            }
        } else if (this.leftClickListener != null) {
            this.leftClickListener.call();
        }
    }

    /** Switches to the tab that is not selected, as a click on it would. */
    public final void toggleSelector() {
        onClick(getLeftTabView().isSelected() ? getRightTabView() : getLeftTabView());
    }

    public final void triggerRightClick() {
        // Calls the right listener directly, without the selection check, clickAction or tracking
        // event that onClick applies.
        if (this.rightClickListener != null) {
            this.rightClickListener.call();
        }
    }
}
