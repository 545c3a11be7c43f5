package com.p1.mobile.putong.live.broadcast.pages;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle, inset from its edges.
 */
public final class OutlineUtil {

    private OutlineUtil() {
    }

    public static void setRoundRect(View view, final int left, final int top, final int right, final int bottom, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(left, top, v.getWidth() - right, v.getHeight() - bottom, radius);
            }
        });
        view.setClipToOutline(true);
    }
}
