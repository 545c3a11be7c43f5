/*
 * Passes each emitted Integer unchanged to LiveBeautyBar.access$11500, along with the stored
 * panel.
 */
package app.model;

final class CountConsumer implements Action1<Integer> {

    private final LiveBeautyBar panel;

    public CountConsumer(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void call(final Integer value) {
        LiveBeautyBar.access$11500(this.panel, value);
    }

}
