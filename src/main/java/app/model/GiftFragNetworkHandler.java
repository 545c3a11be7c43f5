/*
 * Callback that passes each NetworkInfo it receives, with the fragment captured at construction,
 * to GiftFrag.onNetworkChanged.
 */
package app.model;

import android.net.NetworkInfo;

import com.p1.mobile.putong.ui.gift.GiftFrag;

public final class GiftFragNetworkHandler implements Action1<NetworkInfo> {

  private final GiftFrag fragment;

  public GiftFragNetworkHandler(GiftFrag fragment) {
    this.fragment = fragment;
  }

  public final void call(NetworkInfo networkInfo) {
    GiftFrag.onNetworkChanged(this.fragment, networkInfo);
  }
}
