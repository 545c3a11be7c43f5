/*
 * Passes each emitted Long unchanged to LiveBeautyBar.access$19700, along with the stored panel.
 */
package app.model;

final class TimeConsumer implements Action1<Long> {

    private final LiveBeautyBar panel;

    public TimeConsumer(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void call(final Long value) {
        LiveBeautyBar.access$19700(this.panel, value);
    }

}
