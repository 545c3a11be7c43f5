/*
 * Runs on the push service's job queue for one BindStateListener. It first removes that listener
 * from its bindManager's a_7 collection. Then, if the listener recorded a change out of binding,
 * it builds a stats item from the final state, reason code and service error. The item is stamped
 * with bindManager fields and added to StatsManager.
 */
package app.model;

import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.at.b;

final class BindStatsJob extends XMPushService.i {

  final BindStateListener owner;

  BindStatsJob(BindStateListener listener, int times) {
    super(times);

    this.owner = listener;
  }

  @Override
  public final String a_4() {
    return "Handling bind stats";
  }

  @Override
  public final void a() {
    final b bindManager = this.owner.bindManager;

    // Removal happens under a lock on the same collection, so it cannot interleave with other
    // holders of that lock.
    synchronized (bindManager.a_7) {
      bindManager.a_7.remove(this.owner);
    }

    // Nothing is reported unless a change out of binding was recorded and its reason code is not
    // 11.
    boolean notifyUnbound  = this.owner.bindRecorded && this.owner.bindError != 11;

    if (notifyUnbound) {
      BindStatsItem stat = StatsManager.InstanceHolder.instance.createStatsItem();

      // Only unbind and binded assign an error code here.
      switch (this.owner.state) {
        case unbind:

          // Reason codes 17 and 21 map straight to a result code, without reading the service's
          // last error.
          if (this.owner.bindError == 17) {
            stat.errorCode = BindResultCode.BIND_TCP_READ_TIMEOUT.code;
          } else if (this.owner.bindError == 21) {
            stat.errorCode = BindResultCode.BIND_TIMEOUT.code;
          } else {
            StatsHolder.StatsConfig cfg;

            try {
              // When there is no last error, the thrown NullPointerException is caught below and
              // the stat is set to null, so nothing is reported.
              Throwable lastError = StatsManager.getServiceConfig().lastError;

              if (lastError == null) {
                throw new NullPointerException();
              }

              // A BindException is unwrapped one level when it holds a wrapped throwable, so the
              // inner error is classified.
              if (lastError instanceof BindException) {
                final BindException e = (BindException) lastError;
                if (e.wrapped != null) {
                  lastError = e.wrapped;
                }
              }

              cfg = new StatsHolder.StatsConfig();
              String detail = lastError.getMessage();

              // The cause's message is preferred over the throwable's own message.
              if (lastError.getCause() != null) {
                detail = lastError.getCause().getMessage();
              }
              
              final int errorCode = ErrorCodeMapper.mapToCode(lastError);
              // For example, an IOException whose cause says "boom" gives "IOException:boom".
              final String message = lastError.getClass().getSimpleName() + ":" + detail;

              // The mapped code picks the result code. Any code not listed falls back to
              // BIND_XMPP_ERR.
              switch (errorCode) {
                case 109:
                  cfg.statsType = BindResultCode.BIND_TCP_CONNRESET;
                  break;
                case 110:
                  cfg.statsType = BindResultCode.BIND_TCP_BROKEN_PIPE;
                  break;
                case 199:
                  cfg.statsType = BindResultCode.BIND_TCP_ERR;
                  break;
                case 499:
                  cfg.statsType = BindResultCode.BIND_BOSH_ERR;
                  // A BOSH error whose detail begins with the item-not-found condition gets its
                  // own narrower result code.
                  if (detail.startsWith("Terminal binding condition encountered: item-not-found")) {
                    cfg.statsType = BindResultCode.BIND_BOSH_ITEM_NOT_FOUND;
                  }
                  break;
                case 105:
                  cfg.statsType = BindResultCode.BIND_TCP_READ_TIMEOUT;
                  break;
                default:
                  cfg.statsType = BindResultCode.BIND_XMPP_ERR;
                  break;
              }

              // Only the generic TCP, XMPP and BOSH results carry the class-and-message text. The
              // other results leave key as the new StatsConfig set it.
              if (cfg.statsType == BindResultCode.BIND_TCP_ERR) {
                cfg.key = message;
              } else if (cfg.statsType == BindResultCode.BIND_XMPP_ERR) {
                cfg.key = message;
              } else if (cfg.statsType == BindResultCode.BIND_BOSH_ERR) {
                cfg.key = message;
              }

              final BindResultCode bindResultCode = cfg.statsType;
              stat.errorCode = bindResultCode.code;
              stat.errorMessage = cfg.key;

            } catch (NullPointerException e) {
              stat = null;
            }
          }

          break;

        case binded:
          stat.errorCode = BindResultCode.BIND_SUCCESS.code;
          break;
      }

      // The stat is null only when the last error was missing.
      if (stat != null) {
        stat.statsKey = owner.statsHelper.getStatsKey();
        stat.bindTag = bindManager.b_3;
        stat.kind = 1;

        try {
          // The cast keeps the low 8 bits, so "300" becomes 44. Flag 0 marks that bindId was set,
          // and a non-numeric string leaves both unset.
          stat.bindId = (byte) Integer.parseInt(bindManager.g);
          stat.flags.set(0, true);
        } catch (NumberFormatException e) {
          // Not care
        }

        StatsManager.InstanceHolder.instance.addStat(stat);
      }
    }
  }
}
