/*
 * LinearLayout row that binds its icon, progress bar and label child views by position once
 * inflation finishes, and sets the progress bar's maximum to 100.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ProgressRow extends LinearLayout {
    public ZoomLayout iconView;
    public LoadingView progressBar;
    public EmoticonTextView labelView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup group = (ViewGroup) this;
        // Children are found by index, so the layout must nest the icon and progress bar inside
        // the first child and put the label second; reordering the XML breaks these casts.
        this.iconView = (ZoomLayout) ((ViewGroup) group.getChildAt(0)).getChildAt(0);
        this.progressBar = (LoadingView) ((ViewGroup) group.getChildAt(0)).getChildAt(1);
        this.labelView = (EmoticonTextView) group.getChildAt(1);
        this.progressBar.setMax(100);
    }

    public ProgressRow(Context context) {
        super(context);
    }

    public ProgressRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
