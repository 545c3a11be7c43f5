/*
 * An Action1 holding a SecretCrushFrag and a dZB value. It casts each event to EventType2 and
 * passes it, with both held values, to SecretCrushFrag.onPermissionResult.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushDataCallback implements Action1 {
  private final SecretCrushFrag frag;
  private final dZB data;

  public SecretCrushDataCallback(SecretCrushFrag frag, dZB data) {
    this.frag = frag;
    this.data = data;
  }

  @Override
  public final void call(Object previousEvent) {
    SecretCrushFrag.onPermissionResult(frag, data, (EventType2) previousEvent);
  }
}
