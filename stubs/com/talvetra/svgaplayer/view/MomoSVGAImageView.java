package com.talvetra.svgaplayer.view;

/** Stand-in for the SVGA player SDK (not served by a registry): only what the app calls. */
public class MomoSVGAImageView extends android.widget.ImageView {

    public MomoSVGAImageView(android.content.Context context) {
        super(context);
    }

    public MomoSVGAImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
