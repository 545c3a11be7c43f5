package com.facebook.e.e;

import android.graphics.drawable.Drawable;
import com.facebook.e.d.v_2;

/** Stand-in for the image library (Fresco) of the app's own build, whose names are not those of the served Fresco: the layers of an image view (placeholder, overlay, rounding, fade). */
public class a_2 {


    public e_2 rounding;
    public Drawable placeholder;
    public v_2 placeholderScaleType;
    public Drawable overlay;
    public Drawable background;
    public int fadeDurationMs = 300;

    /** Sets the rounding. */
    public void a(e_2 rounding) {
        this.rounding = rounding;
    }

    /** Sets the placeholder and how it is scaled. */
    public void b(Drawable placeholder, v_2 scaleType) {
        this.placeholder = placeholder;
        this.placeholderScaleType = scaleType;
    }

    /** Sets the placeholder, keeping how it is scaled. */
    public void C(Drawable placeholder) {
        this.placeholder = placeholder;
    }

    /** Sets the placeholder, keeping how it is scaled; the other name the list items call it by. */
    public void E(Drawable placeholder) {
        C(placeholder);
    }

    /** Sets the overlay. */
    public void B(Drawable overlay) {
        this.overlay = overlay;
    }

    /** Sets the background. */
    public void D(Drawable background) {
        this.background = background;
    }

    /** Sets the fade duration, in milliseconds. */
    public void cO(int durationMs) {
        this.fadeDurationMs = durationMs;
    }
}
