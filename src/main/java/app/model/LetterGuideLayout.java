/*
 * Container for the letter guide layout. After inflation, it stores references to its title,
 * arrow, icon and button views so callers can reach them directly.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class LetterGuideLayout extends RelativeLayout {

    public ZoomLayout bottomTitle;
    public ZoomLayout topTitle;
    public ImageView bottomArrow;
    public ImageView bottomIcon;
    public EmoticonTextView topButton;
    public EmoticonTextView bottomButton;
    public FrameLayout topContainer;

    public LetterGuideLayout(Context context) {
        super(context);
    }

    public LetterGuideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LetterGuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are found by child position. Child 0 is the top FrameLayout holding the two
        // ZoomLayout titles, and child 1 holds the buttons, icon and arrow at fixed depths. Any
        // change to the child order in the layout makes these casts fail during inflation.
        topContainer = (FrameLayout) getChildAt(0);
        topTitle = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(0);
        bottomTitle = (ZoomLayout) ((ViewGroup) getChildAt(0)).getChildAt(1);
        topButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        bottomIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
        bottomArrow = (ImageView) ((ViewGroup) ((ViewGroup) getChildAt(1)).getChildAt(0)).getChildAt(1);
        bottomButton = (EmoticonTextView) ((ViewGroup) getChildAt(1)).getChildAt(1);
    }
}
