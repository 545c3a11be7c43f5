package app.model;

import android.text.TextUtils;

import java.util.List;

/**
 * The topic dialogs' shared helper: finds the topic a picked key stands for.
 */
public final class TopicDialogs {

    private static final TopicDialogs INSTANCE = new TopicDialogs();

    public static TopicDialogs get() {
        return INSTANCE;
    }

    /**
     * The topic of the list whose id is the key, or null when none is.
     */
    public final Topic find(List topics, Object key) {
        if (topics == null) {
            return null;
        }
        for (Object item : topics) {
            if (item instanceof Topic && TextUtils.equals(((Topic) item).id, (CharSequence) key)) {
                return (Topic) item;
            }
        }
        return null;
    }
}
