/*
 * Full-screen image cropper page. It reads an image path and crop ratio from its launch intent and
 * builds its views from one inflated layout. It then configures a CropImageView2 and wires its
 * three buttons and its load, save, error and touch listeners. Confirming saves the crop to a new
 * cache JPEG of 1080 by 1080, and onCropSaved ends the page with that file's path as the result.
 * Reset restores the image and crop settings and disables the reset button until the touch
 * callback enables it again.
 */
package com.p1.mobile.putong.newui.mediapicker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.io.File;

import app.model.CropConfig;
import app.model.CropImageView2;
import app.model.CropLoadException;
import app.model.CropSaveConfig;
import app.model.CropConfig;
import app.model.CropperBackClick;
import app.model.CropperConfirmClick;
import app.model.CropperErrorListener;
import app.model.CropperResultCallback;
import app.model.CropperRetakeClick;
import app.model.CropperUriListener;
import app.model.UiHandler;
import app.model.EmoticonTextView;
import app.model.FileUtils3;
import app.model.LoadingView;
import app.model.ScaleType;
import app.model.Size3;
import app.model.ToastUtil;
import app.model.ViewUtils;
public class NewAlbumCropperAct extends PutongAct {
  /**
   * Static, so every instance shares one 1080 by 1080 output size; setupViews and onResetClick
   * both copy it into the crop config.
   */
  private static int outputWidth = 1080;
  private static int outputHeight = 1080;
  private int ratioWidth = 1;
  private int ratioHeight = 1;
  private boolean isSquare = true;
  private String imagePath;
  private View contentView;
  public CropImageView2 cropView;
  public LoadingView loadingView;
  public ImageView closeButton;
  public EmoticonTextView resetButton;
  public ImageView cropButton;

  /**
   * setupViews dereferences the views assigned in onCreateView, so the work tied to the
   * view-created event cannot run before the view is created.
   */
  public NewAlbumCropperAct() {
    hasSpecialUi = true;
    registerCallback(new CropperResultCallback(this), Act.EVENT_VIEW_CREATED);
  }

  /**
   * The ratio extras matter only when isSquare is false; with isSquare true the crop box is 1:1
   * whatever ratio is passed.
   */
  public static Intent newIntent(Act activity, String uri, int ratioWidth, int ratioHeight, boolean isSquare) {
    Intent intent = new Intent(activity, NewAlbumCropperAct.class);
    intent.putExtra("IMAGE_URI", uri);
    intent.putExtra("RATIO_HEIGHT", ratioHeight);
    intent.putExtra("RATIO_WIDTH", ratioWidth);
    intent.putExtra("IS_SQUARE", isSquare);
    return intent;
  }

  @Override
  public final void onActCreate(Bundle savedInstanceState) {
    setTransparentStatusBar();
    setTitleBarVisible(false);
    // Missing ratio or square extras fall back to a 1:1 square crop.
    imagePath = getIntent().getStringExtra("IMAGE_URI");
    ratioWidth = getIntent().getIntExtra("RATIO_WIDTH", 1);
    ratioHeight = getIntent().getIntExtra("RATIO_HEIGHT", 1);
    isSquare = getIntent().getBooleanExtra("IS_SQUARE", true);

    // Non-square ratios are clamped to at most 16:9 in either orientation
    if (!isSquare && ratioHeight * 9 > ratioWidth * 16) {
      ratioWidth = 9;
      ratioHeight = 16;
    } else if (!isSquare && ratioWidth * 9 > ratioHeight * 16) {
      ratioWidth = 16;
      ratioHeight = 9;
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
    // Views are found by child position, not by id. The layout must keep the crop view first, the
    // loading view second, and a group third holding crop, reset and close in that order, or the
    // casts throw ClassCastException.
    contentView = inflater.inflate(2131427894, parent, false);
    ViewGroup contentViewGroup = (ViewGroup) contentView;
    cropView = (CropImageView2) contentViewGroup.getChildAt(0);
    loadingView = (LoadingView) contentViewGroup.getChildAt(1);
    cropButton = (ImageView) ((ViewGroup) contentViewGroup.getChildAt(2)).getChildAt(0);
    resetButton = (EmoticonTextView) ((ViewGroup) contentViewGroup.getChildAt(2)).getChildAt(1);
    closeButton = (ImageView) ((ViewGroup) contentViewGroup.getChildAt(2)).getChildAt(2);
    return contentView;
  }

  public static void setupViews(NewAlbumCropperAct act, Bundle savedInstanceState) {
    if (UiHandler.isNotchDevice() || UiHandler.isFullScreenDevice()) {
      ViewUtils.fitStatusBar(new View[]{act.contentView});
    }
    act.closeButton.setOnClickListener(new CropperRetakeClick(act));
    act.cropButton.setOnClickListener(new CropperConfirmClick(act));
    act.resetButton.setOnClickListener(new CropperBackClick(act));
    // Reset starts disabled; TouchActionCallback, set as the crop view's touch action below,
    // enables it.
    ViewUtils.setViewEnabled(act.resetButton, false);
    CropConfig viewConfig = act.cropView.viewConfig;
    viewConfig.fixAspectRatio = true;
    viewConfig.aspectRatio = act.isSquare ? new Size3(1, 1) : new Size3(act.ratioWidth, act.ratioHeight);
    viewConfig.showGuidelines = false;
    viewConfig.apply();
    CropConfig cropConfig = act.cropView.cropConfig;
    int outputHeight = NewAlbumCropperAct.outputHeight;
    int outputWidth = NewAlbumCropperAct.outputWidth;
    cropConfig.desiredWidth = outputHeight;
    cropConfig.desiredHeight = outputWidth;
    cropConfig.scale = 0.02F;
    cropConfig.maxScale = 6.0F;
    cropConfig.minScale = 0.2F;
    cropConfig.scaleType = ScaleType.CENTER_INSIDE;
    cropConfig.apply();
    // The extra is used as a local file path, not parsed as a URI string, even though its key is
    // IMAGE_URI.
    act.cropView.setImageUri(Uri.fromFile(new File(act.imagePath)));
    act.cropView.setCropSaveCompleteListener(new CropperUriListener(act));
    act.cropView.setErrorListener(new CropperErrorListener(act));
    act.cropView.setTouchAction(new TouchActionCallback(act));
    // Load results go to ImageLoadCallback, which hides the loading view and, on failure, shows a
    // toast and closes the page.
    act.cropView.setImageLoadListener(new ImageLoadCallback(act));
  }

  public static void onConfirmClick(NewAlbumCropperAct act, View view) {
    // When the crop view is not valid the click does nothing, with no dialog or message.
    if (act.cropView.isValid()) {
      act.showLoadingDialog(2131690204);
      CropImageView2 cropView = act.cropView;
      // Each save writes to a new cache file ending in jpg at a fixed 1080 by 1080 and quality
      // 100. The outcome goes to the save-complete or error listener set in setupViews, and
      // onCropSaved and onCropError both hide the loading dialog shown here.
      CropSaveConfig.CropRequestBuilder builder = new CropSaveConfig.CropRequestBuilder(Uri.fromFile(FileUtils3.newCacheFile("jpg")));
      Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
      builder.config.compressFormat = format;
      builder.config.width = 1080;
      builder.config.height = 1080;
      builder.config.quality = 100;
      cropView.save(builder.config);
    }
  }

  public static void onBackClick(NewAlbumCropperAct act, View view) {
    act.finish();
  }

  public static void onResetClick(NewAlbumCropperAct act, View view) {
    // The image controller is reset first, then the same crop config values as in setupViews are
    // reapplied, so the two blocks must be kept in step.
    act.cropView.imageController.reset();
    CropConfig cropConfig = act.cropView.cropConfig;
    int outputHeight = NewAlbumCropperAct.outputHeight;
    int outputWidth = NewAlbumCropperAct.outputWidth;
    cropConfig.desiredWidth = outputHeight;
    cropConfig.desiredHeight = outputWidth;
    cropConfig.scale = 0.02F;
    cropConfig.maxScale = 6.0F;
    cropConfig.minScale = 0.2F;
    cropConfig.scaleType = ScaleType.CENTER_INSIDE;
    cropConfig.apply();
    // Restores the disabled look and state, undoing what TouchActionCallback does when the crop
    // view is touched.
    act.resetButton.setTextColor(act.getResources().getColor(2131099994));
    ViewUtils.setViewEnabled(act.resetButton, false);
  }

  public static void onCropSaved(NewAlbumCropperAct act, Uri uri) {
    act.hideLoadingDialog();
    Intent intent = new Intent();
    intent.putExtra("path", uri.getPath());
    // -1 is Activity.RESULT_OK; the caller reads the cropped file's path from the "path" extra.
    act.setResult(-1, intent);
    act.finish();
  }

  public static void onCropError(NewAlbumCropperAct act, Throwable error) {
    act.hideLoadingDialog();
    // Only a CropLoadException shows a toast; any other error just hides the dialog and leaves the
    // page open.
    if (error instanceof CropLoadException) {
      ToastUtil.showErrorToast(2131690163);
    }
  }

  // The names the page's callback classes call; each forwards to the handler above.

  public static void setupCropper(NewAlbumCropperAct act, Bundle savedInstanceState) {
    setupViews(act, savedInstanceState);
  }

  public static void cropImage(NewAlbumCropperAct act, View view) {
    onConfirmClick(act, view);
  }

  public static void closeScreen(NewAlbumCropperAct act, View view) {
    onBackClick(act, view);
  }

  public static void resetCrop(NewAlbumCropperAct act, View view) {
    onResetClick(act, view);
  }

  public static void finishWithResult(NewAlbumCropperAct act, Uri uri) {
    onCropSaved(act, uri);
  }

  public static void showCropError(NewAlbumCropperAct act, Throwable error) {
    onCropError(act, error);
  }
}
