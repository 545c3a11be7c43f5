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
     * What FragNotifier holds for an open page. The tracked name is pageName, which a page may
     * set after creating its tracker; name, pageId and conversationId hold the name it was created
     * with, for the callers that only test whether the page is tracked at all.
     */
    public static final class PageInfo {
        public String pageName;
        public final String name;
        public final String pageId;
        public final String conversationId;
        /** What the page was opened for, such as the popup's class name; may be null. */
        public final String key;
        /** Further values the page's events carry; may be null. */
        public JSONObject extras;

        PageInfo(String name, String key) {
            this.name = name == null ? "" : name;
            this.pageName = this.name;
            this.pageId = this.name;
            this.conversationId = this.name;
            this.key = key;
        }
    }

    /**
     * A page that tells its tracking name and whether it is hidden each time it is asked, and
     * hands its lifecycle events to whoever follows them.
     */
    public interface Source extends PageInterface {
        String pageName();

        dWe<EventType2> events();

        boolean isPageHidden();

        @Override
        default String getFragTag() {
            return pageName();
        }

        /** A hidden page counts no time of its own. */
        @Override
        default boolean isActive() {
            return isPageHidden();
        }
    }

    /** The tracked page, under each name the app reads it by. */
    public final PageInterface page;
    public final PageInterface callback;
    public final PageInterface settings;
    /** The tracked activity, or null when the page is a frag or a popup. */
    public final PutongAct activity;
    /** The page's info, under each name the app reads it by. */
    public final PageInfo pageInfo;
    public final PageInfo info;
    public final PageInfo tracking;
    public final PageInfo params;
    public final PageInfo pageEvent;
    public final PageInfo pageData;
    public final PageInfo pageListener;
    public final PageInfo key;
    public final PageInfo message;
    public final PageInfo block;
    public final PageInfo session;

    /** When the page was last shown; 0 before that, or while its child pages track themselves. */
    private long shownTime;
    /** The time the event is tracked at, each set to now just before createEvent by its callers. */
    public long startTime;
    public long endTime;
    public long timestamp;
    public long lastTimestamp;
    public long pauseTimeMs;
    /** Whether the page's view was ended and its event sent; cleared when the page is shown again. */
    public boolean ended;

    public TrackingEvent(PageInterface page, String key) {
        this.page = page;
        this.callback = page;
        this.settings = page;
        this.activity = page instanceof PutongAct ? (PutongAct) page : null;
        this.pageInfo = new PageInfo(page.getFragTag(), key);
        this.info = pageInfo;
        this.tracking = pageInfo;
        this.params = pageInfo;
        this.pageEvent = pageInfo;
        this.pageData = pageInfo;
        this.pageListener = pageInfo;
        this.key = pageInfo;
        this.message = pageInfo;
        this.block = pageInfo;
        this.session = pageInfo;
    }

    public TrackingEvent(PageInterface page) {
        this(page, null);
    }

    /** A page known only by its tracking name. */
    public TrackingEvent(String pageName, String key) {
        this(new BasePage(pageName), key);
    }

    /** The tracker of a page known only by its tracking name, such as a dialog. */
    public static TrackingEvent createSession(String pageName, String key) {
        return new TrackingEvent(pageName, key);
    }

    /** The page is open now: events tracked after it name it as the page they came from. */
    public static void enter(TrackingEvent session) {
        FragNotifier.enter(session.pageInfo);
    }

    /**
     * Marks the page as shown from now on, unless delegated: then its child pages track
     * themselves and the page counts no time of its own.
     */
    public final void setActive(boolean delegated) {
        this.shownTime = delegated ? 0L : System.currentTimeMillis();
    }

    public final void onResumed(boolean delegated) {
        setActive(delegated);
    }

    public final void start(boolean delegated) {
        setActive(delegated);
    }

    public final void begin(boolean delegated) {
        setActive(delegated);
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
        long time = Math.max(Math.max(startTime, endTime), Math.max(timestamp, Math.max(lastTimestamp, pauseTimeMs)));
        if (page instanceof Source) {
            pageInfo.pageName = page.getFragTag();
        }
        StatEvent event = new StatEvent();
        event.eventName = pageInfo.pageName;
        event.duration = shownTime > 0 && time >= shownTime ? (time - shownTime) / 1000.0 : 0.0;
        JSONObject values = new JSONObject();
        try {
            if (!TextUtils.isEmpty(pageInfo.key)) {
                values.put("key", pageInfo.key);
            }
            Object previous = FragNotifier.previous(pageInfo);
            if (previous instanceof PageInfo) {
                values.put("from", ((PageInfo) previous).pageName);
            }
            values.put("time", time);
            if (pageInfo.extras != null) {
                java.util.Iterator<String> names = pageInfo.extras.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    values.put(name, pageInfo.extras.get(name));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        event.params = values;
        return event;
    }

    public final StatEvent buildEvent() {
        return createEvent();
    }

    public final StatEvent toEvent() {
        return createEvent();
    }

    public final StatEvent build() {
        return createEvent();
    }

    public final StatEvent createPageEvent() {
        return createEvent();
    }

    /** A hidden page counts no time of its own, like a delegated one; shown again, it counts anew. */
    public final void onHiddenChanged(boolean hidden) {
        setActive(hidden);
    }

    public final void resume(boolean delegated) {
        setActive(delegated);
    }

    /** Whether the page's showing has started to count. */
    public boolean started;

    public final void markShown(boolean delegated) {
        setActive(delegated);
    }

    /** Whether the page's showing was taken up again after it was hidden. */
    public boolean resumed;
}
