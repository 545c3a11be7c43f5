/*
 * Blurs the header's cover bitmap with a fixed tint and radius 24 through BlurTransform, then
 * hands the result to AggregateCoverSetHandler for the same header view.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Color;

final class AggregateCoverBlurHandler implements dWB {
    private final AggregateTopicView topicView;

    public AggregateCoverBlurHandler(AggregateTopicView topicView) {
        this.topicView = topicView;
    }

    // Blurs the loaded cover off the main flow and then shows it as the header background.
    @Override
    public final void call(Object o) {
        final Bitmap bitmap = (Bitmap)o;
        // A null bitmap leaves the header background unchanged.
        if (bitmap != null) {
            final int color = Color.parseColor("#aa383e46");
            // The blur works on a copy made with the same config, not on the bitmap the image
            // loader delivered.
            final dWe source = dWe.ॱߴ(bitmap.copy(bitmap.getConfig(), false));
            final dXg blurred = new dXg<>(source, new BlurTransform(color, 24));
            final dWe observable = new dWe<>(dZw.ˊ(blurred));
            ObserveOnIoMapper.instance.ˋᶥ(observable).ॱˋ(new AggregateCoverSetHandler(this.topicView));
        }
    }
}
