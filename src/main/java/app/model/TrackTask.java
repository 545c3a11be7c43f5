/*
 * Builds one analytics event as JSON on the tracking thread, stores it as a pending row and asks
 * TrackingHelper to flush. EventTracker.track creates it with the event name, the view and action
 * fields, and the parameter pairs. run numbers the event from the shared session counter and fills
 * in the session, time, data and A/B group fields. It then adds the device block, writes the row,
 * and passes the sequence number to flush, so the event counts toward the batch threshold.
 */
package app.model;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

final class TrackTask implements Runnable {
    private final String actionIntent;
    private final String actionType;
    private final String currentView;
    private final EventTracker tracker;
    private final String eventName;
    private final List<Pair3<String, String>> params;
    private final String previousView;

    public TrackTask(EventTracker tracker, String eventName, String currentView, String previousView, String actionType, String actionIntent, List<Pair3<String, String>> params) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.currentView = currentView;
        this.previousView = previousView;
        this.actionType = actionType;
        this.actionIntent = actionIntent;
        this.params = params;
    }

    @Override
    public final void run() {
        TrackingHelper trackingHelper = this.tracker.trackingHelper;
        // Read before the JSON is built and stored as the row's time column, apart from the
        // server_time field written later.
        long serverTime = PutongApp.apiClient.getElapsedTime();
        // getAndIncrement on the single tracking thread numbers events 1, 2, 3 and on in queue
        // order within a session; the nonzero value makes flush count this event.
        int sequenceNumber = TrackingHelper.sessionSeq.getAndIncrement();
        TrackingHelper.ViewInfo view = trackingHelper.new ViewInfo(this.currentView, this.previousView);
        TrackingHelper.ActionInfo action = trackingHelper.new ActionInfo(this.actionType, this.actionIntent);
        TrackingHelper.Interaction interaction = trackingHelper.new Interaction();
        interaction.action = action;
        interaction.view = view;
        TrackingHelper.EventPayload payload = new TrackingHelper.EventPayload(this.eventName, sequenceNumber);
        try {
            payload.addInteraction(interaction);
            if (this.params != null && this.params.size() > 0) {
                for (Pair3 pair : this.params) {
                    // The pair's first item is the key and its second the value; a repeated key
                    // keeps the last value.
                    payload.data.put((String) pair.first, pair.second);
                }
            }
            TrackingHelper.EventStore eventStore = trackingHelper.eventStore;
            payload.put("session_id", TrackingHelper.sessionId);
            payload.put("seq_num", payload.sequence);
            // Elapsed time joined with the user id, or with "_nouserid" when there is no user
            // session, for example 1234_nouserid.
            payload.put("alt_session_id", PutongApp.userSession == null ? PutongApp.apiClient.getElapsedTime() + "_nouserid" : PutongApp.apiClient.getElapsedTime() + "_" + PutongApp.accountManager.getUserId());
            payload.put("client_time", System.currentTimeMillis());
            payload.put("server_time", PutongApp.apiClient.getElapsedTime());
            payload.put("name", payload.eventName);
            payload.put("test", false);
            payload.put("data", payload.data);
            payload.put("groupNames", ABManager.getGroupNames());
            // The actor block is added only when device info exists; the EventPayload constructor
            // has already tried to set it.
            if (payload.deviceInfo != null) {
                payload.addDeviceInfo();
            } else {
                payload.deviceInfo = SessionManager.createDeviceInfo(null);
            }
            // State 0 marks the row as pending, so the next flush picks it up; the params column
            // stays empty.
            eventStore.insert(payload.toString(), serverTime, 0, null);
            // Events listed in immediateFlushEvents force an upload now; all others wait for the
            // count threshold or the timer.
            trackingHelper.flush(EventTracker.immediateFlushEvents.contains(this.eventName), sequenceNumber);
        } catch (JSONException e) {
            // Store the event anyway, without the device block, and record the failure
            try {
                // The same payload is reused, so keys written before the failure are overwritten
                // rather than duplicated.
                payload.addInteraction(interaction);
                if (this.params != null && this.params.size() > 0) {
                    for (Pair3 pair2 : this.params) {
                        payload.data.put((String) pair2.first, pair2.second);
                    }
                }
                payload.data.put("error_type", "build_json_error");
                payload.data.put("error_message", e.getMessage());
                TrackingHelper.EventStore eventStore2 = trackingHelper.eventStore;
                payload.put("session_id", TrackingHelper.sessionId);
                payload.put("seq_num", payload.sequence);
                payload.put("alt_session_id", PutongApp.userSession == null ? PutongApp.apiClient.getElapsedTime() + "_nouserid" : PutongApp.apiClient.getElapsedTime() + "_" + PutongApp.accountManager.getUserId());
                payload.put("client_time", System.currentTimeMillis());
                payload.put("server_time", PutongApp.apiClient.getElapsedTime());
                payload.put("name", payload.eventName);
                payload.put("test", false);
                payload.put("data", payload.data);
                payload.put("groupNames", ABManager.getGroupNames());
                // If anything fails in this second attempt, the exception is swallowed and the
                // event is not stored.
                eventStore2.insert(payload.toString(), serverTime, 0, null);
                trackingHelper.flush(EventTracker.immediateFlushEvents.contains(this.eventName), sequenceNumber);
            } catch (Exception e3) {
            }
        }
    }
}
