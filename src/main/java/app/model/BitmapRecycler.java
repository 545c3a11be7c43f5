/*
 * Releases a resource by recycling it as a Bitmap; any other object type throws
 * ClassCastException.
 */
package app.model;

import android.graphics.Bitmap;

import com.facebook.common.references.ResourceReleaser;

public final class BitmapRecycler implements ResourceReleaser
{
    public static BitmapRecycler instance;

    @Override
    public final void release(Object obj)
    {
        Bitmap bitmap = (Bitmap) obj;
        bitmap.recycle();
    }
}
