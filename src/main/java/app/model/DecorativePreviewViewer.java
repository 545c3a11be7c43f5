package app.model;

import com.p1.mobile.putong.core.ui.diamond.DecorativePreviewFrag;

/**
 * The view half of the diamond decorative-preview page; it keeps the frag it draws in.
 */
public final class DecorativePreviewViewer implements Presenter {

    public final DecorativePreviewFrag frag;

    public DecorativePreviewViewer(DecorativePreviewFrag frag) {
        this.frag = frag;
    }
}
