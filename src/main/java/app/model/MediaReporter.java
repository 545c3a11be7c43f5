/*
 * Reports media requests. Every request first goes through NetworkReporter's upload. When the
 * ExperimentFlags check passes, requests whose URL ends in a listed image extension also log a
 * "media_optimize.download" event with format, size, status, duration and network type.
 */
package app.model;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public final class MediaReporter extends NetworkReporter {
  public static List<String> imageExtensions = Arrays.asList("jpg", "png", "webp", "gif");


  @Override
  public final void accept(Object data) {
    this.report((RequestMetrics)data);
  }

  @Override
  public final void report(RequestMetrics requestMetrics) {
    super.report(requestMetrics);
    if (ExperimentFlags.isResolutionAny()) {
      okhttp3.Request httpRequest = requestMetrics.request.request();
      okhttp3.Response httpResponse = requestMetrics.response;
      // Elapsed milliseconds since startTime, clamped so that a negative difference becomes 0.
      String timeCost = String.valueOf(Math.max(SystemClock.elapsedRealtime() - requestMetrics.startTime, 0L));
      if (httpRequest != null && httpResponse != null) {
        // The first format parameter wins.
        String format = httpRequest.url().queryParameter("format");
        if (format == null) {
          format = "unknown";
        }

        String url = httpRequest.url().toString();
        String ext = "";
        String urlSimple;
        // The extension is the text after the last code-46 character, taken only when that
        // character lies after the last code-47 one. A query is then cut at "?" unless "?" is the
        // first character, so "webp?w=1" gives "webp".
        if (url.lastIndexOf(46) + 1 > url.lastIndexOf(47)) {
          urlSimple = url.substring(url.lastIndexOf(46) + 1);
          int i = urlSimple.indexOf("?");
          ext = i > 0 ? urlSimple.substring(0, i) : urlSimple;
          // Any extension containing "gif" is reduced to it, so "gifv" counts as "gif".
          if (ext.contains("gif")) {
            ext = "gif";
          }
        }

        if (imageExtensions.contains(ext)) {
          Object[] prop = new Object[]{
                  "format", format,
                  "resource_type", "image",
                  "file_ext", ext,
                  "resource_size", httpResponse.body() != null ? String.valueOf(httpResponse.body().contentLength()) : "",
                  "status", httpResponse.isSuccessful() ? "success" : "failure",
                  "time_cost", timeCost,
                  "net", NetworkUtil.getNetworkTypeName()};
          PutongApp.eventLogger.trackEvent(false, "media_optimize.download", false, prop);
        }

      }
    }
  }
}
