/*
 * Runnable holding a fragment and a follow-up Runnable; running it hands both to
 * NewProfileOptFrag.hideLikeIconThen, so next is passed along rather than run here.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragRunnableA implements Runnable {
  private final NewProfileOptFrag fragment;
  private final Runnable next;

  public OptFragRunnableA(NewProfileOptFrag fragment, Runnable next) {
    this.fragment = fragment;
    this.next = next;
  }

  @Override
  public final void run() {
    NewProfileOptFrag.hideLikeIconThen(fragment, next);
  }
}
