/*
 * Stateless action that ignores its argument and refreshes the session's main refresher; INSTANCE
 * can be shared.
 */
package app.model;

public final class MainRefreshAction implements Action1 {
  @Override
  public final void call(Object irrelevant) {
    PutongApp.userSession.mainRefresher.refresh();
  }

  public static final MainRefreshAction INSTANCE = new MainRefreshAction();
}
