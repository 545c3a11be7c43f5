/*
 * Decodes a bitmap on a background thread through BitmapTransform, then delivers the outcome on
 * the main thread. The bitmap travels in the `result` field, and a non-null Throwable marks
 * failure. `onPostExecute` takes the listener registered for this uri out of BitmapTransform's
 * shared `listeners` map. If no listener is waiting, the file recorded for the uri in
 * `loadedFiles` is removed and deleted instead.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;

final class BitmapLoadTask extends AsyncTask<Void, Void, Throwable> {
    
    private Bitmap result;
    private Context context;
    private Uri uri;
    private int desiredWidth, desiredHeight;

    /**
     * Returns null on success. A null decode is turned into a NullPointerException, and
     * IOException, CropLoadException and IllegalArgumentException are returned as values rather
     * than thrown. Any other exception propagates out of the task.
     */
    protected final Throwable loadBitmap(Void... params) {
        Bitmap bitmap = null;
        Throwable t = null;
        
        try {
            bitmap = BitmapTransform.getInstance().decodeBitmap(context, uri, desiredWidth, desiredHeight);
            result = bitmap;
            
            if(result == null)
                return new NullPointerException("Failed to load bitmap");
            
        } catch(IOException e) {
            t = e;
        } catch(CropLoadException e2) {
            t = e2;
        } catch(IllegalArgumentException e3) {
            t = e3;
        }
        return t;
    }

    public BitmapLoadTask(Context context, Uri u, int w, int h) {
        this.context = context;
        uri = u;
        desiredWidth = w;
        desiredHeight = h;
    }

    @Override
    protected final Throwable doInBackground(Void[] params) {
        return loadBitmap(params);
    }

    @Override
    protected final void onPostExecute(Throwable t) {
        BitmapTransform.ImageLoadListener il;
        
        BitmapTransform b = BitmapTransform.getInstance();
        Uri u = uri;
        
        // The map is read under `b.lock`, the lock object BitmapTransform exposes. Removing the
        // entry means a second completion for the same uri finds no listener.
        synchronized(b.lock) {
            il = b.listeners.remove(u);
        }
        
        if (il != null) {
            if (t != null) {
                il.onLoadFailed(t);
            } else {
                il.onBitmapLoaded(u, result);
            }
            CropLogger.d("{%s} loading completed, listener got the result", new Object[] {
                u.toString()
            });
        
        } else {
            File f = b.loadedFiles.remove(u);
            if (f != null) {
                f.delete();
            }
            
            CropLogger.d("{%s} loading completed, but there was no listeners", new Object[] {
                u.toString()
            });
        }
    }
}
