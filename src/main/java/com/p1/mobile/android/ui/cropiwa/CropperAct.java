/*
 * Screen that loads a local image into a crop view locked to a square frame and, on the menu
 * action, crops it to a 1080 by 1080 JPEG temp file and returns that file's path as its result.
 * Setup waits until the screen reports ready, then sets frame and image limits and attaches save,
 * invalid-crop, error and load listeners. The static helpers take the screen as an argument and
 * handle progress, toasts and finishing: a failed image load closes the screen, while crop
 * failures only hide progress and may show a toast.
 */
package com.p1.mobile.android.ui.cropiwa;

import com.p1.mobile.putong.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.model.CropConfig;
import app.model.CropImageView2;
import app.model.CropLoadException;
import app.model.CropSaveConfig;
import app.model.CropConfig;
import app.model.CropperErrorListener;
import app.model.CropperInvalidCropListener;
import app.model.CropperMenuClickListener;
import app.model.CropperSaveListener;
import app.model.CropperSetupAction;
import app.model.FileUtils3;
import app.model.LoadingView;
import app.model.R2;
import app.model.ScaleType;
import app.model.Size3;
import app.model.ToastUtil;
import app.model.ViewUtils;
import com.p1.mobile.android.app.Act;

import java.io.File;

public class CropperAct extends Act {
   /**
    * Used both for the crop request and for the image's desired size, so the output and the view
    * stay in step.
    */
   private static int outputHeight = 1080;
   private static int outputWidth = 1080;
   private CropImageView2 cropView;
   LoadingView loadingView;
   private String imageUri;

   @Override
   public void onInit(Bundle savedInstanceState) {
      // The extra is later used as a file system path and wrapped in a File, not parsed as a URI
      // string.
      this.imageUri = this.getIntent().getStringExtra("image_uri");
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.cropper_act, container);
      this.cropView = (CropImageView2)view.findViewById(R.id.crop_view);
      this.loadingView = (LoadingView)view.findViewById(R.id.loading_view);
      return view;
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      (menu.add(this.styleTitle(this.getString(R2.String.crop_done))).setOnMenuItemClickListener(new CropperMenuClickListener(this))).setShowAsAction(2);
      this.refreshOptionsMenu();
      return true;
   }

   private boolean cropImage(MenuItem item) {
      // An invalid crop view does nothing, but true is still returned so the menu click counts as
      // handled.
      if(this.cropView.isValid()) {
         this.showProgress(R2.String.cropping);
         CropImageView2 cropImageView = this.cropView;
         // Each crop targets a new temp .jpg file.
         CropSaveConfig.CropRequestBuilder builder = new CropSaveConfig.CropRequestBuilder(Uri.fromFile(FileUtils3.createTempFile("jpg")));
         Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
         builder.config.compressFormat = compressFormat;
         builder.config.width = outputWidth;
         builder.config.height = outputHeight;
         builder.config.quality = 100;
         cropImageView.crop(builder.config);
      }

      return true;
   }

   @Override
   public void onCreated() {
      super.onCreated();
      // Setup is deferred until the Act reaches its ready state rather than run here.
      this.runWhenReady(new CropperSetupAction(this), Act.LIFECYCLE_READY);
   }

   public static void setupCropper(CropperAct instance, Bundle savedInstanceState) {
      instance.setTitle((CharSequence)null);
      CropConfig cropConfig = instance.cropView.cropConfig;
      cropConfig.resizable = false;
      cropConfig.aspectRatio = new Size3(1, 1);
      cropConfig.showGrid = false;
      cropConfig.apply();

      CropConfig viewConfig = instance.cropView.imageConfig;
      int desiredWidth = outputWidth;
      int desiredHeight = outputHeight;
      viewConfig.desiredWidth = desiredWidth;
      viewConfig.desiredHeight = desiredHeight;
      viewConfig.scale = 0.02F;
      viewConfig.maxScale = 6.0F;
      viewConfig.minScale = 0.2F;
      viewConfig.scaleType = ScaleType.CENTER_INSIDE;
      viewConfig.apply();

      // imageUri must be a non-null path; a null extra makes new File throw before any listener is
      // attached.
      Uri uri = Uri.fromFile(new File(instance.imageUri));
      instance.cropView.setImageUri(uri);
      instance.cropView.setCropSaveCompleteListener(new CropperSaveListener(instance));
      instance.cropView.setInvalidCroppingListener(new CropperInvalidCropListener(instance));
      instance.cropView.setErrorListener(new CropperErrorListener(instance));
      instance.cropView.setImageLoadListener(new CropImageView2.ImageLoadListener() {
         @Override
         public final void onImageLoaded(Uri uri, Bitmap bitmap) {
            ViewUtils.setVisible(instance.loadingView, false);
         }

         @Override
         public final void onImageLoadFailed(Throwable e) {
            ViewUtils.setVisible(instance.loadingView, false);
            // A failed load always closes the screen; the toast text depends on whether the cause
            // is a CropLoadException.
            if(e instanceof CropLoadException) {
               ToastUtil.showErrorToast(R2.String.image_load_failed);
            } else {
               ToastUtil.showErrorToast(R2.String.crop_failed);
            }

            instance.finish();
         }
      });
   }

   public static void finishWithResult(CropperAct instance, Uri croppedImageUri) {
      instance.hideProgress();
      Intent resultIntent = new Intent();
      resultIntent.putExtra("path", croppedImageUri.getPath());
      // -1 is RESULT_OK; the caller reads the cropped file's path from the "path" extra.
      instance.setResult(-1, resultIntent);
      instance.finish();
   }

   public static void showInvalidCropMessage(CropperAct instance) {
      instance.hideProgress();
      // Only hides progress and shows a toast; the screen stays open so the crop can be adjusted
      // and tried again.
      ToastUtil.showErrorToast(R2.String.crop_failed);
   }

   public static void showCropError(CropperAct instance, Throwable e) {
      instance.hideProgress();
      // Other errors only hide the progress indicator, with no message, and the screen stays open.
      if(e instanceof CropLoadException) {
         ToastUtil.showErrorToast(R2.String.image_load_failed);
      }

   }

   public static boolean handleMenuItem(CropperAct instance, MenuItem item) {
      boolean result = instance.cropImage(item);
      return result;
   }
}
