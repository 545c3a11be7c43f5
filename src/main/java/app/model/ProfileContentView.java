/*
 * Card view that exposes the first child of its inflated layout as the content text view, bound
 * once inflation finishes.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;

public class ProfileContentView extends BaseCardView {

    public EmoticonTextView content;

    public ProfileContentView(Context context) {
        super(context);
    }

    public ProfileContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 must be an EmoticonTextView or the cast throws; with no children getChildAt
        // returns null, and content stays null, as it does for views built in code without
        // inflation.
        this.content = (EmoticonTextView) getChildAt(0);
    }
}
