package app.model;

/**
 * Tracks the shows of and taps on the anchors board's rows; position is the anchor's zero-based
 * index on the board.
 */
public final class AnchorItemTracker {

  public final void trackClick(UserProfile user, int position) {
    PutongApp.EventTracker.track(true, "live_anchor.anchor.click", false,
        new Object[] { "anchorId", user.id, "cardLocation", position });
  }

  public final void trackShow(UserProfile user, int position) {
    PutongApp.EventTracker.track(true, "live_anchor.anchor.show", false,
        new Object[] { "anchorId", user.id, "cardLocation", position });
  }
}
