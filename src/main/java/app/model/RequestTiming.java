/*
 * Mutable per-call record of elapsedRealtime stamps, addresses, body size, status code and
 * failure, filled in by MetricsRecorder while a request runs. Any field whose event never fired
 * keeps Java's default of zero or null.
 */
package app.model;

public final class RequestTiming {

    public String remoteAddress;
    public String localAddress;
    public long requestBodyBytes;
    public long dnsStart;
    public long dnsEnd;
    public long connectStart;
    public long secureStart;
    public long connectionAcquired;
    public long connectEnd;
    public long connectFailed;
    long requestStart;
    long responseHeadersEnd;
    public long responseHeadersStart;
    public long responseStart;
    public long responseBodyStart;
    public long responseBodyEnd;
    public long callEnd;
    long mStartTime;
    public long requestHeadersEnd;
    public int statusCode;
    public Exception exception;
}
