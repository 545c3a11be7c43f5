/*
 * View that finds its header icon, divider and footer icon by child position after inflation, so
 * the layout XML has to keep this exact nesting.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class HeaderRowView extends GestureTracker {

    public View headerDivider;

    public EmoticonTextView headerIcon;

    public EmoticonTextView footerIcon;


    public HeaderRowView(final Context context) {
        super(context);
    }

    public HeaderRowView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderRowView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child 0 must be a ViewGroup whose own child 0 is a ViewGroup holding the icon at index 0
        // and the divider at index 1; any other structure makes these casts or lookups fail.
        this.headerIcon =
            (EmoticonTextView) ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(0);

        this.headerDivider =
            ((ViewGroup) ((ViewGroup) this.getChildAt(0)).getChildAt(0)).getChildAt(1);

        // The footer icon is the third child of the same outer group.
        this.footerIcon =
            (EmoticonTextView) ((ViewGroup) this.getChildAt(0)).getChildAt(2);
    }
}
