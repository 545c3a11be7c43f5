/*
 * Forwards each scroll's float position and int pixel value to LiveBeautyBar.access$14700, with
 * the stored panel.
 */
package app.model;

final class SeekListener implements ScrollCallback {

    private final LiveBeautyBar panel;

    public SeekListener(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void onScrolled(final float x, final int pixel) {
        LiveBeautyBar.access$14700(this.panel, x, pixel);
    }

}
