package app.model;

import com.p1.mobile.putong.ui.helpcenter.HelpCenterFrag;

public final class HelpCenterConsumer implements Callback1 {
  private final HelpCenterFrag fragment;

  public HelpCenterConsumer(final HelpCenterFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(final Object arg) {
    // The argument must be a UserProfile. It is passed with the fragment to updateStatus.
    HelpCenterFrag.updateStatus(this.fragment, (UserProfile) arg);
  }
}
