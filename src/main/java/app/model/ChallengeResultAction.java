/*
 * Action1 bound to one PlacesChallengeGivenListAct that passes it, together with each incoming
 * Pair3, to the static applyResult.
 */
package app.model;

import com.p1.mobile.putong.ui.home.places.PlacesChallengeGivenListAct;

public final class ChallengeResultAction implements Action1 {
  private final PlacesChallengeGivenListAct activity;

  @Override
  public final void call(Object pair) {
    PlacesChallengeGivenListAct.applyResult(this.activity, (Pair3) pair);
  }

  public ChallengeResultAction(PlacesChallengeGivenListAct activity) {
    this.activity = activity;
  }
}
