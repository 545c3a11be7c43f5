/*
 * Error callback for a photo request: it passes the Moment and ImageView captured at construction,
 * plus the Throwable, to MomentDetailHeaderBottomView's static access$17100.
 */
package app.model;

import android.widget.ImageView;

final class PhotoErrorHandler
    implements Action1
{

    public PhotoErrorHandler(Moment moment1, ImageView imageview)
    {
        moment = moment1;
        imageView = imageview;
    }

    @Override
    public final void call(Object obj)
    {
        MomentDetailHeaderBottomView.access$17100(moment, imageView, (Throwable)obj);
    }

    private final Moment moment;
    private final ImageView imageView;
}
