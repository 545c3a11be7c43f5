/*
 * Casts the two arguments to MMPresetFilter and Integer and passes them, with the panel, to
 * LiveBeautyBar.access$14200. Arguments of other types throw ClassCastException.
 */
package app.model;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;

final class FilterSelectConsumer implements Action2<Object, Object> {

    private final LiveBeautyBar panel;

    public FilterSelectConsumer(LiveBeautyBar panel) {
        this.panel = panel;
    }

    @Override
    public final void call(final Object context, final Object extra) {
        LiveBeautyBar.access$14200(this.panel, (MMPresetFilter) context, (Integer) extra);
    }

}
