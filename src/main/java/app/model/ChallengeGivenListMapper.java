/*
 * Stateless Func1 singleton that casts its argument to List and returns the result of
 * PlacesChallengeGivenListAct.truncateList on it.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

import java.util.List;

public final class ChallengeGivenListMapper implements Func1 {
  public static final ChallengeGivenListMapper INSTANCE = new ChallengeGivenListMapper();

  @Override
  public final Object call(Object list) {
    return PlacesChallengeGivenListAct.truncateList((List) list);
  }
}
