/*
 * Declares a cache from which bitmaps are requested by width, height and config, returned with
 * put, and cleared or trimmed by level.
 */
package app.model;

import android.graphics.Bitmap;

public interface BitmapCache
{
    public Bitmap getBitmap(int width, int height, Bitmap.Config config);

    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    public void put(Bitmap bitmap);

    public void clearMemory();

    public void trimMemory(int level);
}
