/*
 * Receives the blurred cover bitmap from AggregateCoverBlurHandler and shows it as the header
 * view's cover image.
 */
package app.model;

import android.graphics.Bitmap;

final class AggregateCoverSetHandler implements dWB {
    private final AggregateTopicView topicView;

    public AggregateCoverSetHandler(AggregateTopicView topicView) {
        this.topicView = topicView;
    }

    @Override
    public final void call(Object o) {
        this.topicView.coverImage.setImageBitmap((Bitmap)o);
    }
}
