package app.model;

import java.util.List;

/**
 * Each published suggested page (room state and tab rows) is shown by the presenter's fragment.
 */
public final class SuggestedResultAction implements Action1 {
  private final SuggestedPresenter presenter;

  public SuggestedResultAction(final SuggestedPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(final Object page) {
    Pair3 pair = (Pair3) page;
    if (presenter.frag != null) {
      presenter.frag.setData((MergeableRoomState) pair.first, (List<TabRow>) pair.second);
    }
  }
}
