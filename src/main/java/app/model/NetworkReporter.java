/*
 * Turns one RequestMetrics into a map of string statistics and sends them as query parameters to a
 * monitoring URL. report() builds the map with buildParams() and skips responses that never used
 * the network. It appends every non-null entry plus the shared EventTracker's retry count, then
 * hands the URL builder and tracker to a PrefetchTask run through UiHandler.runSafely.
 */
package app.model;

import android.content.Context;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public abstract class NetworkReporter implements Consumer {
  /**
   * Fetched when the reporter is constructed, so AppContext2.context must be set before any
   * subclass is created.
   */
  private WifiManager wifiManager = (WifiManager)AppContext2.context.getSystemService(Context.WIFI_SERVICE);

  @Override
  public void accept(Object data) {
    this.report((RequestMetrics)data);
  }

  public void report(RequestMetrics requestMetrics) {
    if (requestMetrics != null) {
      HashMap<String, String> stats = this.buildParams(requestMetrics);
      okhttp3.Response resp = requestMetrics.response;
      // OkHttp leaves networkResponse() null when a response did not use the network, such as one
      // served entirely from cache, so only those responses are skipped; a null response is still
      // uploaded.
      boolean canUpload = resp != null && resp.networkResponse() == null ? false : true;
      if (canUpload) {
        EventTracker eventTracker = PutongApp.EventTracker;
        // The tracker's client is built on first use, with 2-second connect, read and write
        // timeouts.
        if (eventTracker.client == null) {
          eventTracker.client = TlsSocketFactory.configureClient(new okhttp3.OkHttpClient.Builder())
                  .connectTimeout(2L, TimeUnit.SECONDS)
                  .readTimeout(2L, TimeUnit.SECONDS)
                  .writeTimeout(2L, TimeUnit.SECONDS)
                  .build();
        }

        okhttp3.HttpUrl.Builder builder = okhttp3.HttpUrl.get("https://metrics.example/v1/monitor").newBuilder();
        Iterator<Map.Entry<String, String>> iterator = stats.entrySet().iterator();

        while(iterator.hasNext()) {
          Map.Entry<String, String> entry = iterator.next();
          // Entries with null values, such as a missing error message or address, are left out of
          // the URL.
          if (entry.getValue() != null) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
          }
        }
        // fail_time is added only when the tracker's retry count is nonzero.
        if (eventTracker.retryCount.get() != 0) {
          builder.addQueryParameter("fail_time", String.valueOf(eventTracker.retryCount.get()));
        }

        UiHandler.runSafely(new PrefetchTask(eventTracker, builder));
      }
    }
  }

  protected final HashMap<String, String> buildParams(RequestMetrics requestMetrics) {
    HashMap<String, String> stats = new HashMap();
    RequestMetrics.Category category = requestMetrics.category != null ? requestMetrics.category : RequestMetrics.Category.UNKNOWN;
    stats.put("type", category.label);
    if (PutongApp.authService.isLoggedIn()) {
      stats.put("uid", PutongApp.authService.getUserId());
    }

    stats.put("os", "android");
    stats.put("ver", "3.6.5.1");
    stats.put("net", NetworkUtil.getNetworkType());
    okhttp3.Request httpRequest = requestMetrics.request.request();
    stats.put("op", httpRequest.method());
    okhttp3.HttpUrl url = httpRequest.url();
    // The scheme is dropped: host "h", path "/a" and query "b=1" give "h/a?b=1", and without a
    // query no "?" is added.
    stats.put("url", url.host() + url.encodedPath() + (url.encodedQuery() != null ? "?" + url.encodedQuery() : ""));
    stats.put("s_up", String.valueOf(estimateRequestSize(httpRequest)));
    Location location = PutongApp.locationProvider.getLocation();
    if (location != null) {
      stats.put("geo", LocationUtils.formatLocation(location));
    }

    stats.put("t_all", String.valueOf(Math.max(SystemClock.elapsedRealtime() - requestMetrics.startTime, 0L)));
    RequestTiming timing = requestMetrics.metrics;
    // Status code, download size, error, timings and addresses are added only when timing data
    // exists.
    if (timing != null) {
      stats.put("code", String.valueOf(timing.statusCode));
      stats.put("s_down", String.valueOf(timing.requestBodyBytes));
      // The request's own error takes precedence over the exception recorded in the timing data.
      Throwable throwable = requestMetrics.error != null ? requestMetrics.error : (requestMetrics.metrics != null ? requestMetrics.metrics.exception : null);
      if (throwable != null) {
        stats.put("err", (requestMetrics.error != null ? requestMetrics.error : (requestMetrics.metrics != null ? requestMetrics.metrics.exception : null)).getMessage());
      }

      // Each phase is a difference of two timestamps clamped at 0, so dnsStart 100 and dnsEnd 130
      // give "30", and an unset pair gives "0".
      stats.put("t_dns", String.valueOf(Math.max(timing.dnsEnd - timing.dnsStart, 0L)));
      // The first operand is connectStart unless it is 0, in which case connectFailed is used.
      stats.put("t_conn", String.valueOf(Math.max((timing.connectStart != 0L ? timing.connectStart : timing.connectFailed) - timing.connectEnd, 0L)));
      stats.put("t_ssl", String.valueOf(Math.max(timing.secureStart - timing.connectionAcquired, 0L)));
      stats.put("t_start", String.valueOf(Math.max(timing.responseStart - timing.requestHeadersEnd, 0L)));
      // Wi-Fi RSSI, otherwise the mobile signal value
      int signalInfo = Integer.MIN_VALUE;
      if (NetworkUtil.isWifi()) {
        try {
          WifiInfo wifiInfo = this.wifiManager.getConnectionInfo();
          if (wifiInfo != null) {
            signalInfo = wifiInfo.getRssi();
          }
        } catch (Exception ignored) {
        }
      } else {
        signalInfo = StartupState.getSessionCount();
      }

      stats.put("si", String.valueOf(signalInfo));
      if (TextUtils.isEmpty((CharSequence)stats.get("rip"))) {
        stats.put("rip", timing.remoteAddress);
      }

      stats.put("uip", timing.localAddress);
      stats.put("rip", timing.remoteAddress);
    }

    return stats;
  }

  // Approximate upload size: URL, headers and body
  private static long estimateRequestSize(okhttp3.Request request) {
    // Counts the URL length plus 1, each header's name and value plus 3, the body's
    // contentLength() and a final 1. A 13-character URL, one header of 6 and 3 characters and a
    // 100-byte body give 14+12+100+1 = 127.
    int size = request.url().toString().length() + 1;

    for(int i = 0; i < request.headers().size(); ++i) {
      size += request.headers().name(i).length() + request.headers().value(i).length() + 3;
    }

    // If contentLength() throws IOException the body is left out; a length reported as -1 is added
    // as it is.
    try {
      if (request.body() != null) {
        size = (int)((long)size + request.body().contentLength());
      }
    } catch (IOException ignored) {
    }

    ++size;
    return (long)size;
  }
}
