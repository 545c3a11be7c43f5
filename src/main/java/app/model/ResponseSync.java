package app.model;

import java.util.List;

/** Brings a thread's moment in line with an answer: the answer's comments of that moment join its comment ids. */
public final class ResponseSync {
    private ResponseSync() {
    }

    public static void apply(SyncBundle response, Moment thread) {
        List<ChatMessage> comments = response.data.comments;
        if (thread == null || comments == null || thread.comments == null) {
            return;
        }
        for (ChatMessage comment : comments) {
            if (thread.id.equals(comment.moment) && !thread.comments.ids.contains(comment.id)) {
                thread.comments.ids.add(comment.id);
            }
        }
    }
}
