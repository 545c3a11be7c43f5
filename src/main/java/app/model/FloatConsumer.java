/*
 * Passes each emitted Float unchanged to LiveBeautyBar.access$12900, together with the stored
 * panel.
 */
package app.model;

final class FloatConsumer implements Action1<Float> {

    private final LiveBeautyBar panel;

    public FloatConsumer(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void call(final Float value) {
        LiveBeautyBar.access$12900(this.panel, value);
    }

}
