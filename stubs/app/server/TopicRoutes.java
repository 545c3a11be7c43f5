/*
 * Part of the stand-in for the app's servers (see ReplacementServer): the topics the topic list
 * offers, gathered from the moments posted with a topic (MomentRoutes.Moments), each with how many
 * moments it has. "suggest" lists the busiest first; another kind lists the topics of that type.
 */
package app.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.JsonAdapter;
import app.model.Moment;
import app.model.Topic;
import app.server.ReplacementServer.Call;
import app.server.ReplacementServer.Reply;

public final class TopicRoutes {

    private TopicRoutes() {
    }

    public static void register(ReplacementServer server) {
        server.route("GET", "/topics", call -> topics(server, call));
    }

    static Reply topics(ReplacementServer server, Call call) {
        if (call.userId() == null)
            return Reply.error(401, "not signed in");
        String kind = call.param("kind");
        Map<String, Topic> byId = new LinkedHashMap<>();
        MomentRoutes.Moments moments = server.store(MomentRoutes.Moments.class);
        synchronized (moments) {
            for (Moment moment : moments.byId.values()) {
                List<Topic> topics = new ArrayList<>();
                if (moment.topic != null)
                    topics.add(moment.topic);
                if (moment.topics != null)
                    topics.addAll(moment.topics);
                for (Topic topic : topics) {
                    String key = topic.id != null ? topic.id : topic.name;
                    if (key == null || moment.hidden)
                        continue;
                    Topic kept = byId.get(key);
                    if (kept == null) {
                        kept = Topic.json.fromJson(Topic.json.toJson(topic));
                        kept.momentCounter = 0;
                        byId.put(key, kept);
                    }
                    kept.momentCounter++;
                }
            }
        }
        List<Topic> found = new ArrayList<>();
        for (Topic topic : byId.values())
            if (kind == null || kind.isEmpty() || kind.equals("suggest") || kind.equals(topic.type) || kind.equals(topic.topicType))
                found.add(topic);
        if ("suggest".equals(kind))
            found.sort((a, b) -> b.momentCounter - a.momentCounter);
        return Reply.json(JsonAdapter.listOf(Topic.json).toJson(found));
    }
}
