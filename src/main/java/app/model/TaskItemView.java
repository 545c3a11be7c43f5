/*
 * Task row view that binds its children by position after inflation, keeps a BoostController for
 * the boost task and releases it when detached. contentView, actionView and dividerView are
 * aliases of other fields, not separate views. The static helpers drop whatever errors and results
 * reach them.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TaskItemView extends RelativeLayout {

    public RelativeLayout rootLayout;
    public ImageView iconView;
    public EmoticonTextView titleView;
    public EmoticonTextView valueText;
    public StyledCompoundButton progressView;
    public View footerView;
    /** The value text, the progress button and the footer under the names the task list reads. */
    public EmoticonTextView contentView;
    public StyledCompoundButton actionView;
    public View dividerView;
    BoostController disposables;
    EmptyActivityHost boostDialogHost;

    public TaskItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskItemView(Context context) {
        super(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Expected tree: child 0 holds the icon at 0, a group with title and value text at 1, and
        // the button at 2; child 1 is the footer.
        rootLayout = ((RelativeLayout) ((ViewGroup) this).getChildAt(0));
        iconView   = ((ImageView)((ViewGroup)((ViewGroup) this).getChildAt(0)).getChildAt(0));
        titleView  = ((EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(0));
        valueText  = ((EmoticonTextView)((ViewGroup)((ViewGroup)((ViewGroup) this).getChildAt(0)).getChildAt(1)).getChildAt(1));
        progressView = ((StyledCompoundButton)((ViewGroup)((ViewGroup) this).getChildAt(0)).getChildAt(2));
        footerView = ((ViewGroup) this).getChildAt(1);
        contentView = valueText;
        actionView = progressView;
        dividerView = footerView;
        // A new controller on each inflation; TaskClickListener reads it for the boost task.
        disposables = new BoostController();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null when detached before inflation finished; release ties the controller's lifetime to
        // the view's attachment.
        if (disposables != null) {
            disposables.release();
        }
    }

    // Errors of the award request are ignored.
    static void ignoreError(Throwable e) {
    }

    // The popup result is not used.
    static void ignoreResult(Boolean result) {
    }

    /**
     * Delegates to ignoreError, so errors routed here are dropped without logging.
     */
    static void handleError(Throwable e) {
        ignoreError(e);
    }
}
