package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A pass-through message that the vivo push receiver hands on: its key-value params.
 */
public class PushMessage {
    public final Map<String, String> params = new HashMap<>();
}
