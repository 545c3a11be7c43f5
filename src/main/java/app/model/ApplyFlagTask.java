/*
 * Holds a key and a boolean so that the call to ToastUtil.access$10500 with them runs later, on
 * whatever executes this Runnable.
 */
package app.model;

final class ApplyFlagTask
    implements Runnable {

  private final boolean flag;
  private final String key;

  public ApplyFlagTask(String key, boolean flag) {
    this.key = key;
    this.flag = flag;
  }

  @Override
  public final void run() {
    ToastUtil.access$10500(key, flag);
  }
}
