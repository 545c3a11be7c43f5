/*
 * Row view that, once inflated, keeps references to its three text views, found by child position
 * rather than by id.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class AccountRowLayout extends RelativeLayout {
    public EmoticonTextView footerRow;
    public EmoticonTextView firstRow;
    public EmoticonTextView secondRow;

    public AccountRowLayout(Context context) {
        super(context);
    }

    public AccountRowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountRowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup root = (ViewGroup) this;
        // The layout must have a ViewGroup as child 0, holding two EmoticonTextViews, and an
        // EmoticonTextView as child 1; any other shape throws a cast error here. Views built only
        // through the constructors never get this call, so their fields stay null.
        this.firstRow = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        this.secondRow = (EmoticonTextView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        this.footerRow = (EmoticonTextView) root.getChildAt(1);
    }
}
