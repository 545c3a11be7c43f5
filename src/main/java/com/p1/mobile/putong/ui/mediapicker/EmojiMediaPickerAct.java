/*
 * An emoji variant of the media picker in which tapping a cell checks or unchecks it instead of
 * opening a preview. newIntent packs the limit, the feature flags and the column count into
 * extras, and readIntentExtras reads the column count back after the base class has read its
 * extras. Every change goes through setItemChecked, which edits selectedImages, enforces
 * imageCount and then refreshes the preview button label through updateSelectionUi. onDoneClicked
 * returns the picks as an OK result only when there are any, then closes.
 */
package com.p1.mobile.putong.ui.mediapicker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.p1.mobile.android.app.Act;

import app.model.EmojiPickerClickListener;
import app.model.EmojiPickerResultConsumer;
import app.model.Media;
import app.model.MediaPickerPhotoView;
import app.model.ToastUtil;
import app.model.ViewUtils;
public class EmojiMediaPickerAct
  extends MediaPickerAct
{
  public EmojiMediaPickerAct()
  {
    registerCallback(new EmojiPickerResultConsumer(this), Act.CREATE_EVENT);
  }

  public static Intent newIntent(Context paramContext, int paramInt1, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, int paramInt2)
  {
    Intent localIntent = new Intent(paramContext, EmojiMediaPickerAct.class);
    localIntent.putExtra("imageCount", paramInt1);
    localIntent.putExtra("hasCamera", paramBoolean1);
    localIntent.putExtra("hasVideo", paramBoolean2);
    localIntent.putExtra("cropIfSingle", paramBoolean3);
    localIntent.putExtra("spanCount", paramInt2);
    return localIntent;
  }

  @Override
  public final void readIntentExtras(Bundle paramBundle)
  {
    super.readIntentExtras(paramBundle);
    // This runs after the base call, so this value is the one kept; a missing extra gives 3
    // columns.
    this.spanCount = getIntent().getIntExtra("spanCount", 3);
  }

  @Override
  public final void openPreview(View paramView, Media paramMedia)
  {
    boolean bool;
    // A tap toggles selection: media not yet in the list is to be checked, and media already in it
    // is to be unchecked.
    if (this.selectedImages.indexOf(paramMedia) == -1)
      bool = true;
    else
      bool = false;
    // The circle animates only when setItemChecked accepts the change, so a refused add at the
    // limit leaves it unchecked.
    if (setItemChecked(paramMedia, bool))
      ((MediaPickerPhotoView)paramView).checkCircle.setChecked(bool, true);
  }

  @Override
  public final void updateSelectionUi()
  {
    int i = this.selectedImages.size();
    ViewUtils.setViewEnabled(this.previewButton, i > 0);
    // The count suffix appears only when something is picked: two picks give the label followed by
    // "(2)", and none gives the bare label.
    this.previewButton.setText(new StringBuilder().append(getString(2131689998)).append(i <= 0 ? "" : "(" + i + ")").toString());
  }

  @Override
  public final boolean setItemChecked(Media paramMedia, boolean paramBoolean)
  {
    boolean bool = true;
    // Removal is never refused and returns true, even for media that is not in the list.
    if (!paramBoolean)
    {
      this.selectedImages.remove(paramMedia);
    }
    else if (this.imageCount == this.selectedImages.size())
    {
      ToastUtil.showErrorToast(2131690014);
      bool = false;
    }
    else
    {
      this.selectedImages.add(paramMedia);
    }
    // The button label is refreshed on every path, including the refused add.
    updateSelectionUi();
    return bool;
  }

  public static void setupViews(EmojiMediaPickerAct paramAct, Bundle paramBundle)
  {
    paramAct.setTitle(2131690002);
    paramAct.previewButton.setOnClickListener(new EmojiPickerClickListener(paramAct));
    paramAct.updateSelectionUi();
    // 8 is View.GONE, so the option view takes no space.
    paramAct.optionView.setVisibility(8);
  }

  public static void onDoneClicked(EmojiMediaPickerAct paramAct, View paramView)
  {
    // With nothing picked, no result is set before finishing, so unless a result was set earlier
    // the caller sees Android's default, RESULT_CANCELED.
    if (paramAct.selectedImages.size() > 0)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra(SELECTED_KEY, paramAct.selectedImages);
      // -1 is RESULT_OK.
      paramAct.setResult(-1, localIntent);
    }
    paramAct.finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    // Returning false means no options menu is shown.
    return false;
  }

  public static void onConfirmClicked(EmojiMediaPickerAct paramAct, View paramView) {
    onDoneClicked(paramAct, paramView);
  }

  public static void setupToolbar(EmojiMediaPickerAct paramAct, Bundle paramBundle) {
    setupViews(paramAct, paramBundle);
  }
}
