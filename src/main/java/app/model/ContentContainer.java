package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row inside a chat bubble that holds the message content; it is never measured wider than
 * the width last given to setMaxWidth.
 */
public class ContentContainer extends LinearLayout {
    private int maxWidth = Integer.MAX_VALUE;

    public ContentContainer(Context context) {
        super(context);
    }

    public ContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setMaxWidth(int maxWidth) {
        if (this.maxWidth != maxWidth) {
            this.maxWidth = maxWidth;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && width > maxWidth) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.getMode(widthMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
