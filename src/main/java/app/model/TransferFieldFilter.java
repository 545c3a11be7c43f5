/*
 * setTransferFieldImage replaces both bitmaps together and marks the blend dirty. The constructor
 * wires the inputs to the blend at positions 0 and 1, registers both inputs as initial filters,
 * marks the blend dirty and sets its background colour to 1 in all four components.
 */
package app.model;

import android.graphics.Bitmap;

/**
 *
 * Feeds two bitmap inputs into a blend filter.
 *
 */
public class TransferFieldFilter extends BaseFilterGroup {

    private BitmapInput firstInput = new BitmapInput();
    private BitmapInput secondInput = new BitmapInput();

    /**
     * Public, so callers can adjust the blend directly; the two inputs are reachable only through
     * setTransferFieldImage.
     */
    public TextureBlend blend = new TextureBlend();

    public TransferFieldFilter() {

        firstInput.addTarget(blend);
        secondInput.addTarget(blend);
        blend.registerFilterLocation(firstInput, 0);
        blend.registerFilterLocation(secondInput, 1);
        blend.addTarget(this);

        registerInitialFilter(firstInput);
        registerInitialFilter(secondInput);

        registerTerminalFilter(blend);

        blend.setDirty(true);
        blend.setBackgroundColour(1, 1, 1, 1);
    }

    public final void setTransferFieldImage(Bitmap first, Bitmap second) {
        if (firstInput != null && secondInput != null && blend != null) {
            // Both bitmaps are set before the blend is marked dirty, so they change together.
            firstInput.setBitmap(first);
            secondInput.setBitmap(second);
            blend.setDirty(true);
        }
    }
}
