/*
 * An Action1 bound to one SecretCrushFrag and one dZB value. It casts each received value to
 * Bundle and passes it, with both held values, to SecretCrushFrag.initViews.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushFrag;

public final class SecretCrushBundleCallback implements Action1 {
  private final SecretCrushFrag frag;
  private final dZB data;

  public SecretCrushBundleCallback(SecretCrushFrag frag, dZB data) {
    this.frag = frag;
    this.data = data;
  }

  @Override
  public final void call(Object bundle) {
    SecretCrushFrag.initViews(frag, data, (Bundle) bundle);
  }
}
