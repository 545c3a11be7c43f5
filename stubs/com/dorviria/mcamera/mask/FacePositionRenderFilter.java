package com.dorviria.mcamera.mask;

import android.content.Context;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry), a plain stand-in for the
 * renderer of a sticker placed on face positions: it keeps its sticker and draws nothing.
 */
public class FacePositionRenderFilter extends RenderFilter {
    public final Sticker sticker;
    public final Context context;

    public FacePositionRenderFilter(Sticker sticker, Context context) {
        this.sticker = sticker;
        this.context = context;
    }
}
