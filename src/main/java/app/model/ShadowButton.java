package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.util.AttributeSet;

/**
 * This compound button paints a nine-patch shadow beneath its content when drawShadow is set and
 * the platform is older than API 21.
 */
public class ShadowButton extends StyledCompoundButton {
    private boolean drawShadow = true;
    NinePatchClipper shadowPainter = new NinePatchClipper();

    public int getBackgroundResId() {
        return R2.Drawable2.shadowBackground;
    }

    public ShadowButton(Context context) {
        super(context);
        // getBackgroundResId is a virtual call made during construction, so an override runs
        // before its own class's fields are initialised. The resource must be a NinePatchDrawable,
        // or the cast throws.
        shadowPainter.drawable = (NinePatchDrawable) context.getResources().getDrawable(getBackgroundResId());
        shadowPainter.padding = new Rect();
        // The nine-patch's padding is copied into the painter so the shadow can be positioned from
        // it.
        shadowPainter.drawable.getPadding(shadowPainter.padding);
    }

    public ShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowPainter.drawable = (NinePatchDrawable) context.getResources().getDrawable(getBackgroundResId());
        shadowPainter.padding = new Rect();
        shadowPainter.drawable.getPadding(shadowPainter.padding);
    }

    public ShadowButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        shadowPainter.drawable = (NinePatchDrawable) context.getResources().getDrawable(getBackgroundResId());
        shadowPainter.padding = new Rect();
        shadowPainter.drawable.getPadding(shadowPainter.padding);
    }

    public void setDrawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
        // Invalidating makes the change show on the next draw.
        invalidate();
    }

    /**
     * Whether the shadow takes the colour of the button's text instead of the nine-patch's own
     * grey.
     */
    public void setShadowColorSameWihtShader(boolean same) {
        if (same) {
            shadowPainter.drawable.setColorFilter(getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
        } else {
            shadowPainter.drawable.clearColorFilter();
        }
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Before API 21 there is no elevation shadow, so the nine-patch shadow is painted instead.
        if (drawShadow && Build.VERSION.SDK_INT < 21) {
            // The shadow is painted before super.draw so the button is drawn over it.
            shadowPainter.draw(canvas);
        }
        super.draw(canvas);
    }
}
