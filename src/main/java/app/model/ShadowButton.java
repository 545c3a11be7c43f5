package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
    private int buttonColorStart;
    private int buttonColorEnd;
    private int iconWidth;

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

    /** The colours at the left and right of the button's rounded gradient fill. */
    public void setButtonColorStart(int color) {
        buttonColorStart = color;
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{buttonColorStart, buttonColorEnd}));
        ((GradientDrawable) getBackground()).setCornerRadius(1000f);
    }

    public void setButtonColorEnd(int color) {
        buttonColorEnd = color;
        setButtonColorStart(buttonColorStart);
    }

    /** The width that an icon set after this is shown at, its height kept in proportion. */
    public void setIconWidth(int width) {
        iconWidth = width;
    }

    /** Shows the icon centred on the button, in place of text. */
    public void setIcon(Drawable icon) {
        if (icon != null && iconWidth > 0 && icon.getIntrinsicWidth() > 0) {
            icon.setBounds(0, 0, iconWidth, iconWidth * icon.getIntrinsicHeight() / icon.getIntrinsicWidth());
        } else if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        setCompoundDrawables(null, icon, null, null);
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
