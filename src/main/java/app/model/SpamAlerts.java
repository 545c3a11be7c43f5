package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The spam warnings shown in the chats, by conversation: when the last one of each kind (a WeChat
 * id, a code, a plain warning) was shown. The times are kept negated, as the chat hands them in.
 */
public final class SpamAlerts {

    public final Map<String, Double> wxAlerts = new HashMap<>();
    public final Map<String, Double> codeAlerts = new HashMap<>();
    public final Map<String, Double> normalAlerts = new HashMap<>();

    public final void markWxAlert(String conversationId, double time) {
        wxAlerts.put(conversationId, time);
    }

    public final void markCodeAlert(String conversationId, double time) {
        codeAlerts.put(conversationId, time);
    }

    public final void markNormalAlert(String conversationId, double time) {
        normalAlerts.put(conversationId, time);
    }
}
