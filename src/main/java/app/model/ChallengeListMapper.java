/*
 * Stateless Func1 singleton that casts its argument to List and returns what
 * PlacesChallengeGivenListAct.toHashSet makes of it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

import java.util.List;

public final class ChallengeListMapper implements Func1 {
  public static final ChallengeListMapper INSTANCE = new ChallengeListMapper();

  @Override
  public final Object call(Object list) {
    return PlacesChallengeGivenListAct.toHashSet((List) list);
  }
}
