/*
 * Online-user badge whose count text is shrunk to fit on each global layout pass while the view is
 * attached to a window.
 */
package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class OnlineUserView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public ZoomLayout badge;
    public ContainerView avatar;
    public EmoticonTextView countText;

    public OnlineUserView(Context context) {
        this(context, null);
    }

    public OnlineUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnlineUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is removed in onDetachedFromWindow, so layout callbacks stop once the view
        // leaves the window.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewGroup vg = this;
        // The child order must be avatar, badge, count text; the casts depend on it.
        this.avatar = (ContainerView) vg.getChildAt(0);
        this.badge = (ZoomLayout) vg.getChildAt(1);
        this.countText = (EmoticonTextView) vg.getChildAt(2);
    }

    // Shrinks the count text from size 9 down to 6 until it fits the measured width
    @Override
    public void onGlobalLayout() {
        String text = this.countText.getText().toString();
        int countWidth = this.countText.getMeasuredWidth();
        int sizeIndex = 9;
        // Tries sizes 9, 8, 7 and 6 and stops at the first whose measured text width is within the
        // view's width; if none fits, the loop ends with size 6 applied. Example: text too wide at
        // 9 but fitting at 8 stays at 8.
        while (true) {
            if (sizeIndex < 6) {
                break;
            }
            this.countText.setTextSize(sizeIndex);
            if (this.countText.getPaint().measureText(text) > countWidth) {
                sizeIndex--;
            } else {
                return;
            }
        }
    }
}
