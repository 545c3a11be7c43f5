package app.model;

import android.text.TextUtils;

import com.p1.mobile.putong.app.PutongAct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks the views of one page (an activity, a frag or a popup): each call of createEvent gives
 * the page-view event to hand to StatisticsManager2, with the time the page was shown for.
 */
public class TrackingEvent {

    /**
     * What FragNotifier holds for an open page. The page's tracking name stands under each name
     * the app reads it by.
     */
    public static final class PageInfo {
        public final String name;
        public final String pageId;
        public final String conversationId;
        /** What the page was opened for, such as the popup's class name; may be null. */
        public final String key;

        PageInfo(String name, String key) {
            this.name = name == null ? "" : name;
            this.pageId = this.name;
            this.conversationId = this.name;
            this.key = key;
        }
    }

    public final PageInterface page;
    /** The tracked activity, or null when the page is a frag or a popup. */
    public final PutongAct activity;
    public final PageInfo pageInfo;
    public final PageInfo pageEvent;
    public final PageInfo pageData;
    public final PageInfo message;

    /** When the page was last shown; 0 before that, or while its child pages track themselves. */
    private long shownTime;
    /** The time the event is tracked at, each set to now just before createEvent by its callers. */
    public long startTime;
    public long endTime;
    public long timestamp;

    public TrackingEvent(PageInterface page, String key) {
        this.page = page;
        this.activity = page instanceof PutongAct ? (PutongAct) page : null;
        this.pageInfo = new PageInfo(page.getFragTag(), key);
        this.pageEvent = pageInfo;
        this.pageData = pageInfo;
        this.message = pageInfo;
    }

    public TrackingEvent(PageInterface page) {
        this(page, null);
    }

    /**
     * Marks the page as shown from now on, unless delegated: then its child pages track
     * themselves and the page counts no time of its own.
     */
    public final void setActive(boolean delegated) {
        this.shownTime = delegated ? 0L : System.currentTimeMillis();
    }

    public final void setPaused(boolean delegated) {
        setActive(delegated);
    }

    public final void onPageEnd(boolean delegated) {
        setActive(delegated);
    }

    public final void setSynced(boolean delegated) {
        setActive(delegated);
    }

    public final void refreshState(boolean delegated) {
        setActive(delegated);
    }

    /**
     * The page-view event: the page's name, the key it was opened for, the page it was reached
     * from and, when it was marked shown, how long it has been shown in seconds.
     */
    public final StatEvent createEvent() {
        long time = Math.max(startTime, Math.max(endTime, timestamp));
        StatEvent event = new StatEvent();
        event.eventName = pageInfo.name;
        event.duration = shownTime > 0 && time >= shownTime ? (time - shownTime) / 1000.0 : 0.0;
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(pageInfo.key)) {
                params.put("key", pageInfo.key);
            }
            Object previous = FragNotifier.previous(pageInfo);
            if (previous != null) {
                params.put("from", ((PageInfo) previous).name);
            }
            params.put("time", time);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        event.params = params;
        return event;
    }

    public final StatEvent buildEvent() {
        return createEvent();
    }

    public final StatEvent toEvent() {
        return createEvent();
    }
}
