/*
 * Runnable holding a fragment and a follow-up Runnable; running it hands both to
 * NewProfileOptFrag.showLikeIconThen, so next is passed along rather than run here.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragRunnableB implements Runnable {
  private final NewProfileOptFrag fragment;
  private final Runnable next;

  public OptFragRunnableB(NewProfileOptFrag fragment, Runnable next) {
    this.fragment = fragment;
    this.next = next;
  }

  @Override
  public final void run() {
    NewProfileOptFrag.showLikeIconThen(fragment, next);
  }
}
