/*
 * Lazily created process-wide singleton that caches whether the current user's account was created
 * today, and posts a fixed local notification. isCreatedToday reads the creation time from the
 * session once and reuses the answer until resetCache sets createTime back to 0.
 */
package app.model;

public final class InviteState {
  private static volatile InviteState instance;
  public long createTime;
  public boolean createdToday;

  private InviteState() {
  }

  /**
   * Double-checked locking: the volatile field publishes the built instance to other threads.
   */
  public static InviteState getInstance() {
    if (instance == null) {
      synchronized (InviteState.class) {
        if (instance == null) {
          instance = new InviteState();
        }
      }
    }
    return instance;
  }

  /** Forgets the cached creation day, so the next check reads it again. */
  public static void resetCache() {
    getInstance().createTime = 0;
  }

  public static InviteState get() {
    return getInstance();
  }

  public boolean isActive() {
    return isCreatedToday();
  }

  public boolean isCreatedToday() {
    // A stored creation time of 0 leaves createTime at 0, so the session is read again on every
    // call.
    if (createTime == 0) {
      createTime = (long) PutongApp.accounts.session.currentUser().createdTime;
      createdToday = DateUtils2.isToday((long) PutongApp.accounts.session.currentUser().createdTime);
    }
    return createdToday;
  }

  public static void showInviteNotice() {
    PushNotification notice = new PushNotification();
    notice.title = "恭喜!";
    notice.value = "你的招呼已经成功送达!";
    notice.ticker = "你的招呼已经成功送达!";
    notice.content = new ContentLink();
    notice.priority = 4;
    notice.stackId = 4;
    PutongApp.notificationCenter.show(notice, null, false);
  }
}
