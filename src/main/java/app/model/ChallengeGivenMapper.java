/*
 * Stateless Func1 singleton extracting PlacesChallengeGivenListAct.getDataList from a
 * ResultHolder; the shared INSTANCE avoids an allocation per use.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

public final class ChallengeGivenMapper implements Func1 {
  public static final ChallengeGivenMapper INSTANCE = new ChallengeGivenMapper();

  @Override
  public final Object call(Object result) {
    return PlacesChallengeGivenListAct.getDataList((ResultHolder) result);
  }
}
