/*
 * Crops a local image file to a fixed aspect ratio and returns the saved file's path to the
 * caller. createIntent packs the path, the ratio and the square flag as extras, and onPreCreate
 * reads them back and clamps free ratios. onCreateView finds the widgets by child position, and
 * setupCropper configures the crop and scale settings and attaches the listeners. The static
 * handlers take the activity as their first argument: saveCrop writes the crop, onCropSaved
 * returns its path with RESULT_OK, onCropError reports failure, and resetCrop restores the initial
 * zoom.
 */
package com.p1.mobile.putong.feed.newui.mediapicker;

import android.app.Activity;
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

import app.model.AlbumTitleView;
import lib.AspectRatio;
import lib.CancelClickListener;
import app.model.ConfirmClickListener;
import app.model.CropConfig;
import lib.CropErrorListener;
import lib.CropImageException;
import lib.CropImageLoader;
import lib.CropSaveCompleteListener;
import lib.CropScaleType;
import lib.CropperSetupCallback;
import app.model.DeviceCheck;
import lib.ImageCropView;
import lib.ImageEncoder;
import app.model.LoadCallback;
import app.model.LoadingView;
import com.p1.mobile.putong.R;
import lib.ResetClickListener;
import lib.SaveOptions;
import lib.ScaleConfig;
import app.model.TimeUtil;
import app.model.ToastUtil;
import app.model.UiHandler;
import app.model.ViewUtils;
import rx.functions.Func1;
public class NewAlbumCropperAct extends PutongAct {

    /**
     * Scale limits applied by both setupCropper and resetCrop, so a reset returns to the same
     * bounds.
     */
    private static int DEFAULT_MAX_WIDTH = 1080;
    private static int DEFAULT_MAX_HEIGHT = 1080;
    public ImageCropView cropView;
    public LoadingView progressBar;
    public ImageView confirmButton;
    public AlbumTitleView cancelButton;
    public ImageView resetButton;

    /**
     * Content root view
     */
    private View rootView;


    /**
     * Read from the IMAGE_URI extra but opened with new File, so it must be a filesystem path.
     */
    private String imagePath;
    /**
     * Crop width/height ratio
     */
    private int ratioWidth = 1;
    private int ratioHeight = 1;
    /**
     * When true, setupCropper uses 1:1 and ignores ratioWidth and ratioHeight.
     */
    private boolean isSquare = true;

    public NewAlbumCropperAct() {
        // Full screen is set and the create callback is registered in the constructor, before any
        // lifecycle callback runs.
        fullScreen = true;
        addCreateCallback(new CropperSetupCallback(this));
    }

    /**
     * The extra keys must match those read in onPreCreate; ratioHight is stored under
     * RATIO_HEIGHT.
     */
    public static Intent createIntent(Act context, String path, int ratioWidth, int ratioHight, boolean isSquare) {
        Intent intent = new Intent(context, NewAlbumCropperAct.class);
        intent.putExtra("IMAGE_URI", path);
        intent.putExtra("RATIO_HEIGHT", ratioHight);
        intent.putExtra("RATIO_WIDTH", ratioWidth);
        intent.putExtra("IS_SQUARE", isSquare);
        return intent;
    }

    @Override
    public final void onPreCreate(Bundle savedInstanceState) {
        hideActionBar();
        setSwipeBackEnabled(false);
        imagePath = getIntent().getStringExtra("IMAGE_URI");
        ratioWidth = getIntent().getIntExtra("RATIO_WIDTH", 1);
        ratioHeight = getIntent().getIntExtra("RATIO_HEIGHT", 1);
        isSquare = getIntent().getBooleanExtra("IS_SQUARE", true);
        // Clamp free ratios to at most 16:9 in either direction
        if (!isSquare && ratioHeight * 9 > ratioWidth * 16) {
            ratioHeight = 16;
            ratioWidth = 9;
        } else if (!isSquare && ratioWidth * 9 > ratioHeight * 16) {
            ratioHeight = 9;
            ratioWidth = 16;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Children are looked up by index, so the layout must keep the crop view at 0, the loading
        // view at 1, and a group at 2 holding confirm, cancel and reset in that order.
        final ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.new_album_cropper_act, container, false);
        cropView = (ImageCropView) rootView.getChildAt(0);
        progressBar = (LoadingView) rootView.getChildAt(1);
        confirmButton = (ImageView) ((ViewGroup) rootView.getChildAt(2)).getChildAt(0);
        cancelButton = (AlbumTitleView) ((ViewGroup) rootView.getChildAt(2)).getChildAt(1);
        resetButton = (ImageView) ((ViewGroup) rootView.getChildAt(2)).getChildAt(2);

        this.rootView = rootView;
        return this.rootView;
    }

    public static void setupCropper(final NewAlbumCropperAct act, Bundle savedInstanceState) {
        // System-window fitting is applied only on full-screen or notched devices.
        if (UiHandler.isFullScreenDevice() || UiHandler.isNotchDevice()) {
            ViewUtils.fitSystemWindows(new View[]{act.rootView});
        }
        act.resetButton.setOnClickListener(new ResetClickListener(act));
        act.confirmButton.setOnClickListener(new ConfirmClickListener(act));
        act.cancelButton.setOnClickListener(new CancelClickListener(act));
        // The cancel button starts disabled and is enabled by the first onImageReady callback
        // below.
        ViewUtils.setEnabled(act.cancelButton, false);
        CropConfig options = act.cropView.cropConfig;
        // The fields take effect only on apply().
        options.fixAspectRatio = true;
        options.aspectRatio = act.isSquare ? new AspectRatio(1, 1) : new AspectRatio(act.ratioWidth, act.ratioHeight);
        options.showGuidelines = false;
        options.apply();

        ScaleConfig settings = act.cropView.scaleConfig;
        settings.maxWidth = DEFAULT_MAX_WIDTH;
        settings.maxHeight = DEFAULT_MAX_HEIGHT;
        // The image can scale from 0.02x to 6x, with 0.2 of over-scale allowed, and is initially
        // fitted inside the view.
        settings.minScale = 0.02f;
        settings.maxScale = 6f;
        settings.overScale = 0.2f;
        settings.scaleType = CropScaleType.CENTER_INSIDE;
        settings.apply();
        act.cropView.setImageUri(Uri.fromFile(new File(act.imagePath)));
        act.cropView.setCropSaveCompleteListener(new CropSaveCompleteListener(act));
        act.cropView.setErrorListener(new CropErrorListener(act));
        act.cropView.setTouchAction(new LoadCallback() {
            @Override
            public void onImageReady() {
                // Once enabled, later callbacks return early, so the colour and enabled state are
                // set once until resetCrop disables the button again.
                if (act.cancelButton.isEnabled()) {
                    return;
                }
                act.cancelButton.setTextColor(act.getResources().getColor(R.color.text_enabled));
                ViewUtils.setEnabled(act.cancelButton, true);
            }
        });

        act.cropView.setImageLoadListener(new CropImageLoader.LoadListener() {
            @Override
            public void onCropSaveComplete(Uri uri, Bitmap bitmap) {
                ViewUtils.setVisible(act.progressBar, false);
            }

            @Override
            public void onCropFailed(Throwable e) {
                ViewUtils.setVisible(act.progressBar, false);
                if (e instanceof CropImageException) {
                    ToastUtil.show(R.string.crop_image_error);
                } else {
                    ToastUtil.show(R.string.image_load_failed);
                }
                act.finish();
            }
        });
    }

    public static void saveCrop(final NewAlbumCropperAct act, View v) {
        // Nothing happens while no crop is possible; the progress dialog shown here is dismissed
        // by onCropSaved or onCropError.
        if (act.cropView.canCrop()) {
            act.showProgressDialog(R.string.crop_progress);
            ImageCropView cropper = act.cropView;
            // The extension, compress format and custom encoder all follow supportsWebp: a .webp
            // file with WEBP and ImageEncoder, or a .jpg file with JPEG.
            final SaveOptions.Builder builder = new SaveOptions.Builder(Uri.fromFile(TimeUtil.newFile(DeviceCheck.supportsWebp() ? "webp" : "jpg")));
            builder.setCompressFormat(DeviceCheck.supportsWebp() ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG);
            if (DeviceCheck.supportsWebp()) {
                builder.options.bitmapEncoder = new Func1() {
                    @Override
                    public final Object map(Object input) {
                        return ImageEncoder.encode((Bitmap) input);
                    }
                };
            }

            // The output is bounded to 1080 by 1080 at quality 100.
            builder.options.width = 1080;
            builder.options.height = 1080;
            builder.options.quality = 100;
            cropper.save(builder.options);

        }
    }

    public static void onBackClick(final NewAlbumCropperAct act, View v) {
        act.finish();
    }

    public static void resetCrop(final NewAlbumCropperAct act, View v) {
        // The zoom is reset, then the same scale settings as setupCropper are reapplied, and the
        // cancel button is greyed and disabled until the next onImageReady.
        act.cropView.zoomController.reset();
        ScaleConfig settings = act.cropView.scaleConfig;
        settings.maxWidth = DEFAULT_MAX_WIDTH;
        settings.maxHeight = DEFAULT_MAX_HEIGHT;
        settings.minScale = 0.02f;
        settings.maxScale = 6f;
        settings.overScale = 0.2f;
        settings.scaleType = CropScaleType.CENTER_INSIDE;
        settings.apply();
        act.cancelButton.setTextColor(act.getResources().getColor(R.color.text_disabled));
        ViewUtils.setEnabled(act.cancelButton, false);
    }

    public static void onCropSaved(NewAlbumCropperAct act, Uri uri) {
        act.dismissProgressDialog();
        Intent data = new Intent();
        // The caller reads the cropped file's path from the "path" extra.
        data.putExtra("path", uri.getPath());
        act.setResult(Activity.RESULT_OK, data);
        act.finish();
    }

    public static void onCropError(NewAlbumCropperAct act, Throwable e) {
        act.dismissProgressDialog();
        // Only CropImageException shows a toast; other errors only dismiss the dialog, and the
        // screen stays open.
        if (e instanceof CropImageException) {
            ToastUtil.show(R.string.crop_image_error);
        }
    }

    @Override
    public final String getPageName() {
        return "p_camera_album_cut_picture";
    }
}
