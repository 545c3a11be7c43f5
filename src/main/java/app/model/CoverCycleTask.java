/*
 * Advances the panel's cover carousel by one step and loads the next cover URL into its cover
 * image; it runs as the end action of the cover fade-out.
 */
package app.model;

final class CoverCycleTask implements Runnable {
  private final LiveSquareRecommendPanel panel;

  public CoverCycleTask(LiveSquareRecommendPanel panel) {
    super();
    this.panel = panel;
  }

  @Override
  public void run() {
    if(!CollectionUtils.isNullOrEmpty(this.panel.coverUrls)) {
      // Wraps around the list; with three URLs, index 2 becomes 0.
      this.panel.index = (this.panel.index + 1) % this.panel.coverUrls.size();
      PutongApp.imageLoader.loadRemote(this.panel.coverImage, this.panel.coverUrls.get(this.panel.index));
    }
  }
}
