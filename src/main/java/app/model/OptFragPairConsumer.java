/*
 * Action1 that casts each value to android.util.Pair and passes it with the captured fragment to
 * NewProfileOptFrag.onSuperLikeDone.
 */
package app.model;

import android.util.Pair;

import com.p1.mobile.putong.newui.profile.NewProfileOptFrag;

public final class OptFragPairConsumer implements Action1 {
  private final NewProfileOptFrag fragment;

  public OptFragPairConsumer(NewProfileOptFrag fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object pair) {
    NewProfileOptFrag.onSuperLikeDone(fragment, (Pair) pair);
  }
}
