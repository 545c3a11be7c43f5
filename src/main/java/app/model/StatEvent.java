package app.model;

import org.json.JSONObject;

/**
 * One event for the statistics tracker: its kind, name, label, parameters and, for events that
 * last, the duration in seconds.
 */
public class StatEvent {
    public EventType type;
    public String eventName;
    public String label;
    public JSONObject params;
    public double duration;
}
