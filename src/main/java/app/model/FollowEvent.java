package app.model;

import android.view.View;

/**
 * A tap on an anchor row's follow button: the button tapped.
 */
public final class FollowEvent {
  public final View view;

  public FollowEvent(View view) {
    this.view = view;
  }
}
