/*
 * Runnable that calls ProfileEditFrag.showSheet on the DialogKeyController given at construction,
 * so showing can be deferred.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditShowSheetRunner implements Runnable {
  private final DialogKeyController item;

  public ProfileEditShowSheetRunner(DialogKeyController item) {
    this.item = item;
  }

  @Override
  public final void run() {
    ProfileEditFrag.showSheet(item);
  }
}
