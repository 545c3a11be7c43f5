/*
 * A row in the media picker's folder list, showing a thumbnail, a name, an image count and a check
 * mark. bindFolder fills it from a folder or from the aggregated other entry, reading
 * MediaPickerAct's currentState, secondaryState and currentFolder. A click hands the bound folder
 * back through selectFolder. The context must be a MediaPickerAct.
 */
package com.p1.mobile.putong.ui.mediapicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.p1.mobile.putong.R;
import app.model.Media;

import v.VDraweeView;
import v.VText;
import app.model.ViewUtils;
public class FolderItemView extends RelativeLayout implements View.OnClickListener {

  /**
   * Views are found by child index, so the layout must keep the image first, a group holding the
   * title and count second, and the check icon third.
   */
  private void bindViews(View view) {
    image = (VDraweeView) ((ViewGroup) view).getChildAt(0);
    title = (VText) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(0);
    count = (VText) ((ViewGroup) ((ViewGroup) view).getChildAt(1)).getChildAt(1);
    checkIcon = (ImageView) ((ViewGroup) view).getChildAt(2);
  }

  public VDraweeView image;
  public VText title;
  public VText count;
  public ImageView checkIcon;

  public FolderItemView(Context context) {
    super(context);
  }

  public FolderItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FolderItemView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    bindViews(this);
    setOnClickListener(this);
  }

  public MediaPickerAct getMediaPickerAct() {
    return (MediaPickerAct) getContext();
  }

  MediaPickerBaseAct.Folder folder;

  public void bindFolder(MediaPickerBaseAct.Folder m, boolean isOther, int count) {
    // The other entry stores null, so clicking it selects a null folder.
    this.folder = isOther ? null : m;
    boolean isCurrent = getMediaPickerAct().currentState == getMediaPickerAct().secondaryState;
    if (isOther) {
      title.setText(isCurrent ? R.string.album_image__other_folder__current_selected : R.string.album_image__other_folder);
    } else {
      title.setText(m.name);
    }
    // The count argument is used only for the other entry, because a real folder counts its own
    // items. For example, five items outside the secondary state pick the plural total template,
    // filled with 5.
    if (!isOther) count = m.items.items.size();
    int templateId = 0;
    if (isCurrent) {
      templateId = count == 1 ? R.string.album_image__mission1_selected_image_count : R.string.album_image__mission1_selected_images_count;
    } else {
      templateId = count == 1 ? R.string.album_image__mission2_total_image_count : R.string.album_image__mission2_total_images_count;
    }
    this.count.setText(getMediaPickerAct().getResources().getString(templateId, count));

    // The thumbnail is the folder's first item, so the item list must not be empty.
    if (m != null) MediaItemView.loadImage(m.items.items.get(0), image);

    if (isOther) {
      // The other entry is checked exactly when no folder is current.
      ViewUtils.setVisible(checkIcon, getMediaPickerAct().currentState.currentFolder == null);
    } else {
      ViewUtils.setVisible(checkIcon, m.equals(getMediaPickerAct().currentState.currentFolder));
    }
  }

  @Override
  public void onClick(View v) {
    getMediaPickerAct().selectFolder(folder);
  }

}
