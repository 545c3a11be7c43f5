package app.model;

/**
 * Each published nearby result is shown by the presenter's fragment.
 */
public final class NearbyResultAction implements Action1 {
  private final NearbyPresenter presenter;

  public NearbyResultAction(final NearbyPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(final Object state) {
    if (presenter.frag != null) {
      presenter.frag.setData((MergeableRoomState) state);
    }
  }
}
