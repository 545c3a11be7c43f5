/*
 * Error callback for an image load that passes the moment, the target ImageView, the fullSize flag
 * and the emitted Throwable to MomentFeedItemView2.handleImageError.
 */
package app.model;

import android.widget.ImageView;

final class ImageErrorHandler implements Action1 {
  private final Moment moment;
  private final ImageView imageView;
  private final boolean fullSize;

  public ImageErrorHandler(Moment moment, ImageView imageView, boolean fullSize) {
    this.moment = moment;
    this.imageView = imageView;
    this.fullSize = fullSize;
  }

  @Override
  public final void call(Object error) {
    MomentFeedItemView2.handleImageError(this.moment, this.imageView, this.fullSize, (Throwable)error);
  }
}
