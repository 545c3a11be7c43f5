/*
 * Receives a named event, with its Bundle of parameters, to record.
 */
package app.model;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String eventName, Bundle params);
}
