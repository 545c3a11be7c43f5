package com.facebook.e.d;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Stand-in for the image library (Fresco) of the app's own build, whose names are not those of the served Fresco: a drawable drawn with a scale type. */
public class s extends Drawable {

    public final Drawable drawable;
    public final v_2 scaleType;

    public s(Drawable drawable, v_2 scaleType) {
        this.drawable = drawable;
        this.scaleType = scaleType;
    }

    public void draw(Canvas canvas) {
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
    }

    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter filter) {
        drawable.setColorFilter(filter);
    }

    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
