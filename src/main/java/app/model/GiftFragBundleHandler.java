/*
 * Callback that hands each received Bundle, together with the fragment captured at construction,
 * to GiftFrag.initState.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragBundleHandler implements Action1<Bundle> {

  private final GiftFrag fragment;

  public GiftFragBundleHandler(GiftFrag fragment) {
    this.fragment = fragment;
  }

  public final void call(Bundle bundle) {
    GiftFrag.initState(this.fragment, bundle);
  }
}
