/*
 * Holds one pending bitmap load until both `width` and `height` are nonzero, then hands it to the
 * BitmapTransform singleton exactly once.
 */
package app.model;

import android.content.Context;
import android.net.Uri;

public final class BitmapLoadCommand {
    private Uri uri;
    private BitmapTransform.ImageLoadListener listener;
    private boolean started;
    public int height, width;

    public BitmapLoadCommand(Uri u, BitmapTransform.ImageLoadListener l) {
        uri = u;
        listener = l;
        started = false;
    }
    
    /**
     * With a zero dimension this only logs and leaves `started` false, so the caller can set the
     * sizes and call again; once `started` is set, later calls return at once.
     */
    public final void load(Context context) {
        if(started) {
            return;
        }
        
        if(width != 0 && height != 0) {
            started = true;
            BitmapTransform.getInstance().load(context, uri, width, height, listener);
            
        } else {
            CropLogger.d("LoadBitmapCommand for %s delayed, wrong dimensions {width=%d, height=%d}", new Object[] {
                uri.toString(), Integer.valueOf(width), Integer.valueOf(height)
            });
        }
    }
}
