/*
 * Logs the dislike-card click event through PutongApp.EventTracker, then opens the search panel
 * for the stored activity through CardDialogs.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class CardDislikeClickTask implements Runnable
{
  private final Act activity;

  @Override
  public final void run() {
    Act activity = this.activity;
    PutongApp.EventTracker
        .logEvent(true, "n_times_dislike.card.click",
            false, new Object[0]
        );

    CardDialogs.showSearchPanel(activity);
  }

  public CardDislikeClickTask(Act activity) {
    this.activity = activity;
  }
}
