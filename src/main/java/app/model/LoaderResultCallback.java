package app.model;

import java.util.List;

import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

/**
 * Each loaded list drops selected media that are gone.
 */
public final class LoaderResultCallback implements Action1 {

  private final MediaPickerAct act;

  public LoaderResultCallback(final MediaPickerAct act) {
    this.act = act;
  }

  @Override
  public void call(final Object list) {
    MediaPickerAct.pruneSelection(act, (List) list);
  }
}
