/*
 * Two-argument function that casts its arguments to Integer and Boolean and returns
 * FollowProfileInfoFrag.buildTagSpans for them and the two lists captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.FollowProfileInfoFrag;

import java.util.List;

public final class ListPairCombiner implements Func2 {

  private final List firstList;

  private final List secondList;


  public ListPairCombiner(List firstList, List secondList) {
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  public final Object call(Object first, Object second) {
    return FollowProfileInfoFrag.buildTagSpans(this.firstList, this.secondList, (Integer) first, (Boolean) second);
  }
}
