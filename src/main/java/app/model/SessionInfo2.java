/*
 * Holds one app session's start and end times, interruption count, pause time and id.
 * saveToPreferences writes them to the app's default shared preferences under fixed keys, then
 * notifies the attached tracker, if one is set.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;

import java.util.UUID;

final class SessionInfo2 {
    Long sessionStartTime;
    Long sessionEndTime;
    int interruptionCount;
    Long lastPauseTime;
    UUID sessionId;
    SessionTracker tracker;

    public SessionInfo2(Long startTime, Long endTime) {
        // A new random UUID identifies the session when none is given.
        this(startTime, endTime, UUID.randomUUID());
    }

    public SessionInfo2(Long startTime, Long endTime, UUID sessionId) {
        this.sessionStartTime = startTime;
        this.sessionEndTime = endTime;
        this.sessionId = sessionId;
    }

    public final void saveToPreferences() {
        Context context = FacebookSdk.getApplicationContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(
                context);
        SharedPreferences.Editor editor = preferences.edit();

        // putLong unboxes these Long fields, so a null start time throws here and nothing
        // is written. A session with no end time yet has its stored end time removed.
        editor.putLong("com.facebook.appevents.SessionInfo.sessionStartTime", this.sessionStartTime);
        if (this.sessionEndTime != null) {
            editor.putLong("com.facebook.appevents.SessionInfo.sessionEndTime", this.sessionEndTime);
        } else {
            editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
        }
        editor.putInt("com.facebook.appevents.SessionInfo.interruptionCount", this.interruptionCount);
        // A null sessionId throws here, before apply, so none of the edits are saved.
        editor.putString("com.facebook.appevents.SessionInfo.sessionId", this.sessionId.toString());
        // apply commits the edits in memory at once and writes to disk in the background, so the
        // tracker call below can run before the disk write finishes.
        editor.apply();

        if (this.tracker != null) {
            this.tracker.onSessionSaved();
        }
    }
}
