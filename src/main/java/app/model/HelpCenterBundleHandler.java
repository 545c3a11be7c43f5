/*
 * Callback that binds a HelpCenterFrag to an incoming Bundle: each call casts the argument and
 * calls HelpCenterFrag.initPage with both.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.helpcenter.HelpCenterFrag;

public final class HelpCenterBundleHandler implements Callback1 {
  private final HelpCenterFrag fragment;

  public HelpCenterBundleHandler(final HelpCenterFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(final Object arg) {
    HelpCenterFrag.initPage(this.fragment, (Bundle) arg);
  }
}
