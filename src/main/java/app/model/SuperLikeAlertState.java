/*
 * Holds super-like alert bookkeeping per account. Its three preferences are keyed by a fixed
 * prefix plus the current user id, read when the instance is built. Last-alert time, tag and the
 * guide-shown flag are kept only in memory, alongside a fixed limit of 20 alerts.
 */
package app.model;

import java.util.HashSet;

public final class SuperLikeAlertState {
  private int cachedAlertCount = -1;

  private IntPref alertCountPref =
      new IntPref("superlike_alert_count" + PutongApp.accountManager.currentUserId(), -1);

  private StringPreference todayAlertCountPref =
      new StringPreference(
          "superlike_alert_today_count" + PutongApp.accountManager.currentUserId(),
          "");

  private final String separator = ":";

  public long lastAlertTime;

  public String lastAlertTag;

  public StringSetPref guideAlertPref =
      new StringSetPref("superlike_guide_alert" + PutongApp.accountManager.currentUserId(), new HashSet());

  public final int maxAlertCount = 20;

  public boolean guideShown = false;
}
