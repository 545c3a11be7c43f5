/*
 * A Func1 holding one Pair3. It passes each HashRecord input, with the held pair, to
 * SecretCrushFrag.isSameAsCurrentUser and returns that result.
 */
package app.model;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushTargetItemMapper implements Func1 {
  private final Pair3 target;

  @Override
  public final Object call(Object profileData) {
    return SecretCrushFrag.isSameAsCurrentUser(target, (HashRecord) profileData);
  }

  public SecretCrushTargetItemMapper(Pair3 target) {
    this.target = target;
  }
}
