package app.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * The view the super like animation plays in.
 */
public class SuperLikeAnimView extends FrameLayout {
    private int buttonColorStart;
    private int buttonColorEnd;

    public SuperLikeAnimView(Context context) {
        super(context);
    }

    public SuperLikeAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The icon the animation shows, centred over the round fill. */
    public void setIcon(Drawable icon) {
        setForegroundGravity(Gravity.CENTER);
        setForeground(icon);
    }

    /** The colours at the left and right of the round gradient fill behind the icon. */
    public void setButtonColorStart(int color) {
        buttonColorStart = color;
        GradientDrawable fill = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{buttonColorStart, buttonColorEnd});
        fill.setShape(GradientDrawable.OVAL);
        setBackground(fill);
    }

    public void setButtonColorEnd(int color) {
        buttonColorEnd = color;
        setButtonColorStart(buttonColorStart);
    }
}
