/*
 * Runnable that calls ProfileEditFrag.dismissSheet on the DialogKeyController given at
 * construction, so the dismissal can be posted and run later.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditDismissSheetRunner implements Runnable {
  private final DialogKeyController item;

  public ProfileEditDismissSheetRunner(DialogKeyController item) {
    this.item = item;
  }

  @Override
  public final void run() {
    ProfileEditFrag.dismissSheet(item);
  }
}
