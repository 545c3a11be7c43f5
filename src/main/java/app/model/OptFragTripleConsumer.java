/*
 * Action1 capturing a fragment and two UserProfile7 values; each received DefaultHolder goes with
 * them to NewProfileOptFrag.onPhotoAlertResult, so swapping firstUser and secondUser at
 * construction swaps them there too.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragTripleConsumer implements Action1 {
  private final NewProfileOptFrag fragment;
  private final UserProfile7 firstUser;
  private final UserProfile7 secondUser;

  public OptFragTripleConsumer(NewProfileOptFrag fragment, UserProfile7 firstUser, UserProfile7 secondUser) {
    this.fragment = fragment;
    this.firstUser = firstUser;
    this.secondUser = secondUser;
  }

  @Override
  public final void call(Object holder) {
    NewProfileOptFrag.onPhotoAlertResult(fragment, firstUser, secondUser, (DefaultHolder) holder);
  }
}
