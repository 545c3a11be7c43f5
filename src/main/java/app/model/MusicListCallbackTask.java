package app.model;

/**
 * Runnable that calls MusicItemView.attachCallback, when run, with the item view and action
 * captured at construction.
 */
final class MusicListCallbackTask implements Runnable {
  private final MusicItemView adapter;
  private final Action1 callback;

  public MusicListCallbackTask(MusicItemView adapter, Action1 callback) {
    this.adapter = adapter;
    this.callback = callback;
  }

  @Override
  public final void run() {
    MusicItemView.attachCallback(adapter, callback);
  }
}
