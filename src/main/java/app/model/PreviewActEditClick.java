package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumPreviewAct;

/**
 * Click on the edit button of the preview.
 */
public final class PreviewActEditClick implements View.OnClickListener {

  private final NewAlbumPreviewAct act;

  public PreviewActEditClick(final NewAlbumPreviewAct act) {
    this.act = act;
  }

  @Override
  public void onClick(final View view) {
    NewAlbumPreviewAct.onEditClicked(act, view);
  }
}
