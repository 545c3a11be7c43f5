/*
 * A list row that shows one FilterOption as an icon, a label and a check mark. Its child views are
 * found by position once inflation finishes. Both onFinishInflate and setItemData call refresh, so
 * the row draws correctly whichever of the two comes first.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class FilterItemView extends LinearLayout {

    public ContainerView checkIcon;
    public ContainerView iconView;
    public EmoticonTextView labelView;
    private FilterOption itemData;

    public FilterItemView(Context context) {
        super(context);
    }

    public FilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Relies on a fixed layout: child 0 is a group holding the icon at index 0 and the check
        // mark at index 1, and child 1 is the label. Any other order fails the casts.
        this.iconView = (ContainerView)((ViewGroup)this.getChildAt(0)).getChildAt(0);
        this.checkIcon = (ContainerView)((ViewGroup)this.getChildAt(0)).getChildAt(1);
        this.labelView = (EmoticonTextView)this.getChildAt(1);
        this.refresh();
    }

    public void setItemData(FilterOption itemData) {
        this.itemData = itemData;
        this.refresh();
    }

    private void refresh() {
        // iconView stays null until inflation finishes, so setItemData called earlier only stores
        // the data; the refresh in onFinishInflate draws it later.
        if(this.iconView != null) {
            if(this.itemData == null) {
                return;
            }

            this.iconView.setImageResource(this.itemData.iconRes);
            this.labelView.setText(this.itemData.label);
            // Selection drives three things at once: bold text, one of two text colours, and
            // whether the check mark is visible.
            this.labelView.getPaint().setFakeBoldText(this.itemData.isSelected());
            this.labelView.setTextColor(this.itemData.isSelected()?-1269183:-11908534);
            ViewUtils.setVisible(this.checkIcon, this.itemData.isSelected());
        }

    }
}
