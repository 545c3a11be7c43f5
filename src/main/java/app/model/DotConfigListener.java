/*
 * Reacts to an options message carrying a weight, given in seconds. It turns on dot stats in the
 * StatsManager singleton and sets its expire interval in milliseconds. A weight that is missing,
 * zero or negative changes nothing.
 */
package app.model;

final class DotConfigListener extends com.xiaomi.push.service.bi.a {
  final StatsManager owner;

  DotConfigListener(StatsManager manager) {
    super();
    this.owner = manager;
  }

  @Override
  public final void ˎ(Messages.OptionsMessage options) {
    if (!options.hasWeight()) {
      return;
    }

    final StatsManager statsManager = StatsManager.InstanceHolder.instance;
    final int weightSecs = options.weight;

    if (weightSecs > 0) {
      // Seconds become milliseconds, capped at 604800 s (seven days). For example, 3600 gives
      // 3600000, and 700000 gives 604800000.
      int duration = weightSecs > 604800 ? 604800000 : weightSecs * 1000;
      duration = duration > 604800000 ? 604800000 : duration;

      // The check-time reset and the log line happen only when the interval changes or stats were
      // disabled.
      if (statsManager.expireInterval != duration || !statsManager.enabled) {
        statsManager.enabled = true;
        statsManager.lastCheckTime = System.currentTimeMillis();
        statsManager.expireInterval = duration;
        
        final StringBuilder info = new StringBuilder();
        info.append("enable dot duration = ");
        info.append(duration);
        info.append(" start = ");
        info.append(statsManager.lastCheckTime);
        
        LogUtils2.log(info.toString());
      }
    }
  }
}
