package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;

import rx.Emitter;

/**
 * A failed transcode of the picked video: ends the load through its emitter.
 */
public final class ConvertErrorListener implements MediaProcess.ErrorListener {

  private final Emitter emitter;

  public ConvertErrorListener(final Emitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public void onError(final int what, final int extra, final String message) {
    NewAlbumSelectFrameAct.onConvertError(emitter, what, extra, message);
  }
}
