package app.model;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide state of the online match (quick chat) page, created lazily by OnlineMatchHelper.
 * The page attaches its controller and marks the state initialized once it is shown; until then
 * a pending start waits in autoStart.
 */
public final class OnlineMatchState {

    /** The page that runs a match. */
    public interface PageController {
        void startMatch();
    }

    public static OnlineMatchState instance;

    /** Set when the page should start a match as soon as it is shown. */
    public final AtomicBoolean autoStart = new AtomicBoolean(false);

    public boolean initialized;

    public PageController pageController;

    private volatile boolean needsRefresh;

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public boolean needsRefresh() {
        return needsRefresh;
    }
}
