package app.model;

import com.p1.mobile.putong.ui.mediapreview.MediaPreviewAct;
import rx.Observable;
import rx.functions.Func0;

/**
 * Supplies the stream of the user's media messages.
 */
public final class ActivityLoader implements Func0<Observable> {

  private final MediaPreviewAct act;

  public ActivityLoader(final MediaPreviewAct act) {
    this.act = act;
  }

  @Override
  public Observable call() {
    return MediaPreviewAct.fetchMedia(act);
  }
}
