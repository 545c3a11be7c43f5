package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * A zoomable view of a large image file, read at no more than the screen's resolution. Scales are
 * shown pixels per pixel of the file, and points are given in the file's pixels. A double tap
 * zooms to the double-tap scale around the tapped point and back; a drag pans a zoomed image. The
 * event listener hears when the image is ready or could not be read.
 */
public class BufferSource extends ImageView {

  public float maxScale = 2f;
  private float doubleTapZoomScale = 1f;
  private ImageEventListener listener;
  /** How many of the file's pixels one pixel of the decoded bitmap stands for. */
  private int sampleSize = 1;
  private float scale;
  private final PointF center = new PointF();
  private final Matrix matrix = new Matrix();
  private final GestureDetector gestures;
  private boolean ready;

  public BufferSource(Context context) {
    this(context, null);
  }

  public BufferSource(Context context, AttributeSet attrs) {
    super(context, attrs);
    setScaleType(ScaleType.MATRIX);
    gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return ready;
      }

      @Override
      public boolean onDoubleTap(MotionEvent e) {
        float fit = fitScale();
        float target = Math.abs(scale - fit) < 0.01f ? Math.max(doubleTapZoomScale, fit) : fit;
        setScaleAndCenter(target, viewToSource(e.getX(), e.getY()));
        return true;
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        center.offset(dx / scale, dy / scale);
        apply();
        return true;
      }
    });
  }

  public void setOnImageEventListener(ImageEventListener listener) {
    this.listener = listener;
  }

  public void setMaxScale(float maxScale) {
    this.maxScale = maxScale;
  }

  public void setDoubleTapZoomScale(float scale) {
    doubleTapZoomScale = scale;
  }

  /** Reads the file, cut down to the screen's size; the listener hears the outcome. */
  public void setImage(TileImageSource source) {
    ready = false;
    try {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(source.path, bounds);
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
        throw new IllegalArgumentException("Not an image: " + source.path);
      }
      int screen = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
      sampleSize = 1;
      while (Math.max(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= screen) {
        sampleSize *= 2;
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = sampleSize;
      Bitmap bitmap = BitmapFactory.decodeFile(source.path, options);
      if (bitmap == null) {
        throw new IllegalArgumentException("Could not read " + source.path);
      }
      setImageBitmap(bitmap);
    } catch (RuntimeException e) {
      if (listener != null) {
        listener.onLoadFailed(e);
      }
      return;
    }
    post(new Runnable() {
      @Override
      public void run() {
        scale = fitScale();
        center.set(sourceWidth() / 2f, sourceHeight() / 2f);
        apply();
        ready = true;
        if (listener != null) {
          listener.onReady();
        }
      }
    });
  }

  /** Shows the image at the scale, with the point of the file in the middle of the view. */
  public void setScaleAndCenter(float scale, PointF center) {
    this.scale = Math.min(scale, Math.max(maxScale, fitScale()));
    this.center.set(center.x, center.y);
    apply();
  }

  private int sourceWidth() {
    return getDrawable() == null ? 0 : getDrawable().getIntrinsicWidth() * sampleSize;
  }

  private int sourceHeight() {
    return getDrawable() == null ? 0 : getDrawable().getIntrinsicHeight() * sampleSize;
  }

  /** The scale at which the whole image fits the view. */
  private float fitScale() {
    if (sourceWidth() == 0 || sourceHeight() == 0 || getWidth() == 0) {
      return 1f;
    }
    return Math.min(getWidth() / (float) sourceWidth(), getHeight() / (float) sourceHeight());
  }

  private PointF viewToSource(float x, float y) {
    return new PointF(center.x + (x - getWidth() / 2f) / scale, center.y + (y - getHeight() / 2f) / scale);
  }

  private void apply() {
    if (getDrawable() == null) {
      return;
    }
    // An image narrower or shorter than the view stays centred on that axis.
    float halfW = getWidth() / 2f / scale;
    float halfH = getHeight() / 2f / scale;
    center.x = sourceWidth() * scale <= getWidth() ? sourceWidth() / 2f : Math.max(halfW, Math.min(sourceWidth() - halfW, center.x));
    center.y = sourceHeight() * scale <= getHeight() ? sourceHeight() / 2f : Math.max(halfH, Math.min(sourceHeight() - halfH, center.y));
    float bitmapScale = scale * sampleSize;
    matrix.reset();
    matrix.postScale(bitmapScale, bitmapScale);
    matrix.postTranslate(getWidth() / 2f - center.x * scale, getHeight() / 2f - center.y * scale);
    setImageMatrix(matrix);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestures.onTouchEvent(event) || super.onTouchEvent(event);
  }

  /** Hears when the image is shown, or why it is not. */
  public abstract static class ImageEventListener {

    public void onReady() {
    }

    public void onLoadFailed(Exception e) {
    }
  }
}
