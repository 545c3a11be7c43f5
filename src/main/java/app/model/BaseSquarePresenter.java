/*
 * Shared state for the square presenters: request parameters, a paging location, a loading flag
 * and two subscription sets that subclasses fill and clear, plus refresh intervals that loadConfig
 * may replace with values from the live settings.
 */
package app.model;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseSquarePresenter {
  protected PageInfo2 location;
  protected LiveInfo requestParams;
  /**
   * Long-lived subscriptions; clearRefreshSubscriptions leaves these running and only clears
   * refreshSubs.
   */
  protected CompositeSubscription pendingSubs = new CompositeSubscription();
  protected CompositeSubscription refreshSubs = new CompositeSubscription();
  protected int refreshIntervalSec = 60;
  protected int cacheLimit = 600;
  protected final int timeoutMs = 3000;
  protected boolean loading = false;

  public final int getCacheLimit() {
    return this.cacheLimit;
  }

  public final void setRequestParams(LiveInfo chat) {
    this.requestParams = chat;
  }

  public final void clearRefreshSubscriptions() {
    this.refreshSubs.clear();
  }

  /**
   * Reads the current live settings value; with no settings or no config the defaults stay, and
   * only positive values replace them, so a configured interval of 0 keeps the default 60.
   */
  protected final void loadConfig() {
    Object state = PutongApp.userSession.live.liveSettingSubject.getValue();
    LiveSettings liveSettings = (LiveSettings) (state);
    LiveConfig liveConfig = liveSettings == null ? null : liveSettings.liveConfig;
    if (liveConfig == null) {
      return;
    }
    if (liveConfig.liveSquareRefreshListInterval > 0) {
      this.cacheLimit = liveConfig.liveSquareRefreshListInterval;
    }
    if (liveConfig.liveSquareRefreshStateInterval > 0) {
      this.refreshIntervalSec = liveConfig.liveSquareRefreshStateInterval;
    }
  }
}
