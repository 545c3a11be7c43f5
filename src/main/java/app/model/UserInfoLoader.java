package app.model;

/**
 * Hands the current user's info to the statistics manager.
 */
public final class UserInfoLoader {

  public static void syncUserInfo() {
    if (PutongApp.accountManager.isLoggedIn()) {
      StatisticsManager2.fetchData(new UserInfoProvider(PutongApp.userSession.sessionManager.getCurrentUser()));
    } else {
      StatisticsManager2.fetchData(new UserInfoProvider(null));
    }
  }

}
