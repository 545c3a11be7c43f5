package com.talvetra.svgaplayer.view;

/** Stand-in for the SVGA player SDK (not served by a registry): only what the app calls. */
public class MomoSVGAImageView extends android.widget.ImageView {

    public MomoSVGAImageView(android.content.Context context) {
        super(context);
    }

    public MomoSVGAImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Plays the SVGA file from the assets the given number of times. This stand-in draws no SVGA,
     * so the animation starts and finishes at once; the listener hears both.
     */
    public void loadSVGAAnimWithListener(String path, int loops, com.talvetra.svgaplayer.SVGAAnimListenerAdapter listener, boolean clearAfterStop) {
        if (listener != null) {
            listener.onStart();
            listener.onFinished();
        }
    }
}
