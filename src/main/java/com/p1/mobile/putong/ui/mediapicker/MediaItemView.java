/*
 * A square cell in the media picker grid showing one image or video with a selection circle. bind
 * loads the thumbnail and reads the checked state from MediaPickerAct's selectedImages. Tapping
 * the check area asks the activity to change the selection, and tapping anywhere else opens a
 * preview. The context must be a MediaPickerAct.
 */
package com.p1.mobile.putong.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.model.PutongApp;
import app.model.Media;
import app.model.VideoInfo2;

import v.util.MeasureSpecs;
import v.VCheckCircle;
import v.VDraweeView;
import v.VFrame;
import app.model.ViewUtils;
public class MediaItemView extends FrameLayout implements View.OnClickListener {

  /**
   * Views are found by child index in this order: the image, the video icon, the mask, then a
   * check area whose first child is the check circle.
   */
  private void bindViews(View view) {
    image = (VDraweeView) ((ViewGroup) view).getChildAt(0);
    videoIcon = (ImageView) ((ViewGroup) view).getChildAt(1);
    maskView = ((ViewGroup) view).getChildAt(2);
    checkArea = (VFrame) ((ViewGroup) view).getChildAt(3);
    checkCircle = (VCheckCircle) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(0);
  }

  public VDraweeView image;

  public ImageView videoIcon;

  public View maskView;

  public VFrame checkArea;

  public VCheckCircle checkCircle;

  public MediaItemView(Context context) {
    super(context);
  }

  public MediaItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    bindViews(this);

    setOnClickListener(this);
    checkArea.setOnClickListener(this::onCheckClick);

  }

  final void onCheckClick(View v) {

    // The circle changes only when updateSelection returns true, so a refused change leaves it as
    // it was. refreshSelection runs either way.
    if (checkCircle.isChecked()) {
      if (getMediaPickerAct().updateSelection(media, false)) checkCircle.setChecked(false, true);
    } else {
      if (getMediaPickerAct().updateSelection(media, true)) checkCircle.setChecked(true, true);
    }

    getMediaPickerAct().refreshSelection();

  }

  /**
   * Also used by FolderItemView for folder thumbnails.
   */
  public static void loadImage(Media m, VDraweeView v) {
    PutongApp.imageLoader.load(v, m.url);
  }

  Media media;

  public MediaPickerAct getMediaPickerAct() {
    return (MediaPickerAct) getContext();
  }

  public void bind(Media m, boolean checkEnable) {

    media = m;
    loadImage(media, image);

    ViewUtils.setVisible(videoIcon, m instanceof VideoInfo2);
    if (checkEnable) {
      checkCircle.setChecked(getMediaPickerAct().selectedImages.contains(m), false);
    } else {
      ViewUtils.setVisible(checkArea, false);
    }

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The same spec is used for both dimensions, so the cell is always square.
    int size = MeasureSpecs.squareSpec(widthMeasureSpec, heightMeasureSpec);
    super.onMeasure(size, size);
  }

  @Override
  public void onClick(View v) {
    getMediaPickerAct().openPreview(media);
  }

}
