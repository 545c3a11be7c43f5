/*
 * LinearLayout that, whenever its size changes, slides itself sideways by the amount half its
 * width exceeds half of a quarter-screen column. The direction comes from marginType, which
 * RankResultView.setIndex sets for edge and middle columns.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SideShiftLayout extends LinearLayout {
    /**
     * A value of -1 shifts right and 1 shifts left; any other value leaves the current translation
     * untouched. A new value takes effect only at the next size change.
     */
    private int marginType = 1;

    public void setMarginType(int marginType) {
        this.marginType = marginType;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // shift inward by how far half of this layout exceeds half of a quarter-width column
        int shift = 0;
        int halfWidth = width / 2;
        int halfColumn = ViewUtils.screenWidth() / 8;
        // On a 1080-pixel screen halfColumn is 135, so a 330-wide layout gets a shift of 30 and a
        // 200-wide one gets 0.
        if(halfWidth > halfColumn) {
            shift = halfWidth - halfColumn;
        }

        switch(this.marginType) {
            case -1:
                this.setTranslationX((float)shift);
                break;
            case 1:
                this.setTranslationX((float)(-shift));
                break;
            default:
        }

    }

    public SideShiftLayout(Context context) {
        super(context);
    }

    public SideShiftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideShiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
