package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

/**
 * The support library's drawer arrow under the short name the code gives it. ᐩˊ is its paint and
 * ʾᵓ its progress (0 the drawer icon, 1 the back arrow); a progress set on the field is drawn at
 * the next invalidateSelf.
 */
public class DrawerArrowIcon extends DrawerArrowDrawable {

    public final Paint ᐩˊ;
    public float ʾᵓ;

    public DrawerArrowIcon(Context context) {
        super(context);
        ᐩˊ = getPaint();
        ʾᵓ = getProgress();
    }

    @Override
    public void draw(Canvas canvas) {
        if (getProgress() != ʾᵓ) {
            setProgress(ʾᵓ);
        }
        super.draw(canvas);
    }
}
