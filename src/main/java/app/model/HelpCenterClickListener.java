/*
 * Click listener that sends every click, with the clicked view, to HelpCenterFrag.onHelpClick for
 * the fragment captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.helpcenter.HelpCenterFrag;

public final class HelpCenterClickListener implements View.OnClickListener {
  private final HelpCenterFrag fragment;

  public HelpCenterClickListener(final HelpCenterFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View v) {
    HelpCenterFrag.onHelpClick(this.fragment, v);
  }
}
