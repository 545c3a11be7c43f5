package app.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.p1.mobile.putong.newui.mediapicker.newcaption.NewCaptionAct;

import java.util.ArrayList;

import rx.Observable;

/**
 * The caption screen's logic: the media picked for the post, the topic the screen was opened with
 * and the topics chosen, next to the screen (host) and its view.
 */
public final class CaptionPresenter implements Presenter {
    public final NewCaptionAct host;
    public CaptionView view;
    public ArrayList<MediaItem> images;
    public Topic topic;
    public ArrayList<Topic> topics;

    public CaptionPresenter(NewCaptionAct host) {
        this.host = host;
    }

    public final void attach(CaptionView view) {
        this.view = view;
    }

    /** The screen's lifecycle events. */
    public final Observable<EventType2> lifecycle() {
        return host.lifecycle();
    }

    /** Each time the screen comes back the publish item is brought in step with the content. */
    public final void onLifecycleEvent(EventType2 event) {
        if (event == EventType2.RESUME) {
            host.updateMenuState();
        }
    }

    public final boolean hasMedia() {
        return images != null && !images.isEmpty();
    }

    /** Content is any picked media or any text that is not only blanks. */
    public final boolean hasContent() {
        return hasMedia() || (view != null && TextUtils.getTrimmedLength(view.getContentText()) > 0);
    }

    /**
     * The topics saved under "extra_topics". Never null: a null bundle, a missing key or an entry
     * of another type all give a new empty list.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<Topic> readTopics(Bundle bundle) {
        try {
            ArrayList<Topic> topics = (ArrayList<Topic>) bundle.getSerializable("extra_topics");
            if (topics != null) {
                return topics;
            }
        } catch (Exception e) {
            // falls through to an empty list
        }
        return new ArrayList<>();
    }
}
