/*
 * A tab cell that keeps its own checked flag and shows it by recoloring its title and label and
 * swapping the container background. It has no click handling of its own; TabClickListener is what
 * sets the checked state from taps.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CheckableTabView extends FrameLayout {
    public EmoticonTextView titleText;
    public EmoticonTextView label;
    public FrameLayout container;
    private boolean checked;

    public CheckableTabView(Context context) {
        super(context);
    }

    public CheckableTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Binds views by position, so the inflated layout must have a FrameLayout first child holding
     * two EmoticonTextViews (title, then label); any other order makes these casts fail.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = (FrameLayout) getChildAt(0);
        titleText = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(0);
        label = (EmoticonTextView) ((ViewGroup)getChildAt(0)).getChildAt(1);
    }

    public final boolean isChecked() {
        return checked;
    }

    /**
     * The flag and the visuals change together. Callers must not call this before inflation
     * finishes, because titleText, label and container are still null until then.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Checked uses the accent color and one background resource; unchecked uses dark text and
        // the other background.
        if (checked) {
            titleText.setTextColor(Color.parseColor("#ff3a00"));
            label.setTextColor(Color.parseColor("#ff3a00"));
            container.setBackgroundResource(2131232196);
        } else {
            titleText.setTextColor(Color.parseColor("#212121"));
            label.setTextColor(Color.parseColor("#212121"));
            container.setBackgroundResource(2131232195);
        }
    }
}
