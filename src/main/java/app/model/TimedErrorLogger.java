/*
 * Consumer pairing each Throwable with the long value captured at construction and passing both to
 * ContentSyncer.access$12900.
 */
package app.model;

import app.model.dWB;

final class TimedErrorLogger implements dWB {
    private final long timestampMillis;

    public TimedErrorLogger(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void call(Object obj) {
        ContentSyncer.access$12900(timestampMillis, (Throwable) obj);
    }
}
