/*
 * Plain package-visible holder for five long values, all starting at zero.
 */
package app.model;

public final class TimingStats {
    long startedAt;
    long firstFrameAt;
    long lastFrameAt;
    long endedAt;
    long totalBytes;
}
