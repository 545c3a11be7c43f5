package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The cropper screens' crop view: a CropImageView whose frame is the view itself, shaped by
 * cropConfig's aspect ratio, with a grid and border drawn over the image. crop() cuts the framed
 * part out of the full image, scales it to the save config's size and writes it to its dstUri;
 * the listeners hear when the image is loaded, the crop is saved, or either fails.
 */
public class CropImageView2 extends CropImageView implements CropConfig.Listener {

   /** Told the Uri of the written file once a crop is saved. */
   public interface CropperUriCallback {
      void onUriReady(Uri uri);
   }

   /** Told why a load or a crop failed. */
   public interface CropperErrorCallback {
      void onError(Throwable t);
   }

   /** Told that the framed area holds no pixels of the image, so nothing was saved. */
   public interface InvalidCroppingListener {
      void onInvalidCropping();
   }

   /** Told once the image set by setImageUri has loaded, or that it could not be loaded. */
   public interface ImageLoadListener {
      void onImageLoaded(Uri uri, Bitmap bitmap);

      void onImageLoadFailed(Throwable e);
   }

   /** Puts the image back to its first placement. */
   public final class ImageController {
      public void reset() {
         CropImageView2.this.reset();
      }
   }

   /**
    * The frame's and the image's settings stand in one config; the screens reach it under each of
    * these names.
    */
   public final CropConfig cropConfig = new CropConfig();
   public final CropConfig imageConfig = cropConfig;
   public final CropConfig viewConfig = cropConfig;
   public final ImageController imageController = new ImageController();

   private final Handler mainHandler = new Handler(Looper.getMainLooper());
   private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
   private CropperUriCallback saveListener;
   private CropperErrorCallback errorListener;
   private InvalidCroppingListener invalidListener;
   private ImageLoadListener imageLoadListener;
   private VoidCallback2 touchAction;

   public CropImageView2(Context context) {
      super(context);
      cropConfig.addListener(this);
   }

   public CropImageView2(Context context, AttributeSet attrs) {
      super(context, attrs);
      cropConfig.addListener(this);
   }

   public CropImageView2(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      cropConfig.addListener(this);
   }

   public void setCropSaveCompleteListener(CropperUriCallback listener) {
      this.saveListener = listener;
   }

   public void setErrorListener(CropperErrorCallback listener) {
      this.errorListener = listener;
   }

   public void setInvalidCroppingListener(InvalidCroppingListener listener) {
      this.invalidListener = listener;
   }

   public void setImageLoadListener(ImageLoadListener listener) {
      this.imageLoadListener = listener;
   }

   /** Runs on every touch that starts on the view. */
   public void setTouchAction(VoidCallback2 action) {
      this.touchAction = action;
   }

   @Override
   public void setImageUri(final Uri imageUri, CropState cropState) {
      super.setImageUri(imageUri, cropState);
      // Fires once, when the load for this uri ends; a failed decode leaves no drawable.
      onReadyCallback = () -> {
         if (drawable == null) {
            notifyLoadFailed(new CropLoadException("Could not load " + imageUri));
         } else if (imageLoadListener != null) {
            Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
            imageLoadListener.onImageLoaded(imageUri, bitmap);
         }
      };
   }

   /**
    * The ratio and grid of the config take effect here. The frame is the view and, as in cropiwa,
    * it stays on the image whatever the scale type: the image always fills it, so a crop is the
    * frame's shape.
    */
   @Override
   public void onConfigChanged(CropConfig config) {
      Size3 aspect = config.aspectRatio;
      if (aspect != null && aspect.width > 0 && aspect.height > 0) {
         float ratio = (float) aspect.width / aspect.height;
         setRatios(ratio, ratio, ratio);
      }
      fitView = true;
      invalidate();
   }

   /** True once an image is shown and the frame has a size to cut. */
   public boolean isValid() {
      return drawable != null && getWidth() > 0 && getHeight() > 0;
   }

   /** The name the album cropper calls crop() by. */
   public void save(CropSaveConfig config) {
      crop(config);
   }

   /**
    * Cuts the framed area out of the full-size image and writes it to config.dstUri off the main
    * thread. While the image still settles back into bounds the crop waits for it.
    */
   public void crop(final CropSaveConfig config) {
      if (drawable == null) {
         notifyError(new CropLoadException("Image is not loaded."));
         return;
      }
      if (animator.isRunning()) {
         mainHandler.postDelayed(() -> crop(config), 200);
         return;
      }
      // The frame's rect is set anew from the image's current place first.
      updateCropRect();
      computeCrop();
      final CropState state = cropState;
      if (state == null || state.right <= state.left || state.bottom <= state.top) {
         if (invalidListener != null) {
            invalidListener.onInvalidCropping();
         }
         return;
      }
      final Context context = getContext().getApplicationContext();
      final int fullWidth = imageWidth;
      new Thread(() -> {
         try {
            writeCrop(context, state, fullWidth, config);
            mainHandler.post(() -> {
               if (saveListener != null) {
                  saveListener.onUriReady(config.dstUri);
               }
            });
         } catch (Throwable t) {
            mainHandler.post(() -> notifyError(t));
         }
      }, "CropImageView2").start();
   }

   private static void writeCrop(Context context, CropState state, int fullWidth, CropSaveConfig config)
         throws Exception {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      try (InputStream in = context.getContentResolver().openInputStream(state.uri)) {
         BitmapFactory.decodeStream(in, null, bounds);
      }
      if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
         throw new CropLoadException("Could not read " + state.uri);
      }
      // Decoded no smaller than twice the output, so the scaled result stays sharp.
      int cropSide = Math.max(state.right - state.left, state.bottom - state.top);
      int wanted = Math.max(config.width, config.height);
      int sample = 1;
      if (wanted > 0) {
         while (cropSide / (sample * 2) >= wanted * 2) {
            sample *= 2;
         }
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = sample;
      Bitmap decoded;
      try (InputStream in = context.getContentResolver().openInputStream(state.uri)) {
         decoded = BitmapFactory.decodeStream(in, null, options);
      }
      if (decoded == null) {
         throw new CropLoadException("Could not decode " + state.uri);
      }
      // Upright by EXIF, as the view showed it; the crop is in those pixels at fullWidth.
      Bitmap upright = BitmapTransform.transform(context, state.uri, decoded);
      float f = (float) upright.getWidth() / Math.max(fullWidth, 1);
      int left = Math.max(0, Math.round(state.left * f));
      int top = Math.max(0, Math.round(state.top * f));
      int right = Math.min(upright.getWidth(), Math.round(state.right * f));
      int bottom = Math.min(upright.getHeight(), Math.round(state.bottom * f));
      if (right <= left || bottom <= top) {
         throw new IllegalStateException("Crop is outside the image.");
      }
      Bitmap result = Bitmap.createBitmap(upright, left, top, right - left, bottom - top);
      if (config.width > 0 && config.height > 0
            && (result.getWidth() > config.width || result.getHeight() > config.height)) {
         float s = Math.min((float) config.width / result.getWidth(), (float) config.height / result.getHeight());
         result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(result.getWidth() * s)),
               Math.max(1, Math.round(result.getHeight() * s)), true);
      }
      // A file is written directly; other uris go through their provider.
      try (OutputStream out = "file".equals(config.dstUri.getScheme()) ? new java.io.FileOutputStream(config.dstUri.getPath())
            : context.getContentResolver().openOutputStream(config.dstUri)) {
         if (out == null || !result.compress(config.compressFormat, config.quality, out)) {
            throw new IllegalStateException("Could not write " + config.dstUri);
         }
      }
   }

   private void notifyLoadFailed(Throwable t) {
      if (imageLoadListener != null) {
         imageLoadListener.onImageLoadFailed(t);
      }
      notifyError(t);
   }

   private void notifyError(Throwable t) {
      if (errorListener != null) {
         errorListener.onError(t);
      }
   }

   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      if (ev.getAction() == MotionEvent.ACTION_DOWN && touchAction != null) {
         touchAction.call();
      }
      return super.onTouchEvent(ev);
   }

   /** The frame is the view's bounds: its border, and a rule-of-thirds grid when asked for. */
   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if (drawable == null) {
         return;
      }
      int w = getWidth();
      int h = getHeight();
      framePaint.setStyle(Paint.Style.STROKE);
      if (cropConfig.showGrid()) {
         framePaint.setColor(cropConfig.gridColor);
         framePaint.setStrokeWidth(cropConfig.gridStrokeWidth);
         for (int i = 1; i < 3; i++) {
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, framePaint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, framePaint);
         }
      }
      framePaint.setColor(cropConfig.strokeColor);
      framePaint.setStrokeWidth(cropConfig.strokeWidth);
      float inset = cropConfig.strokeWidth / 2f;
      canvas.drawRect(inset, inset, w - inset, h - inset, framePaint);
   }
}
