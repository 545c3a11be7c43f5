package app.model;

import android.view.View;
import android.widget.ViewSwitcher;

/**
 * ViewSwitcher factory whose makeView returns the view built by PlacesChallengeView.access$14700;
 * the switcher calls it for each child it needs.
 */
public final class ViewFactoryImpl implements ViewSwitcher.ViewFactory {
  private final PlacesChallengeView challengeView;

  public ViewFactoryImpl(PlacesChallengeView challengeView) {
    this.challengeView = challengeView;
  }

  public final View makeView() {
    View view = PlacesChallengeView.access$14700(this.challengeView);
    return view;
  }
}
