package app.model;

import com.p1.mobile.putong.core.ui.onlinematch.audio.home.QuickAudioHomeFrag;

import rx.functions.Action1;

/**
 * The logic half of the quick audio home page (QuickAudioHomeFrag): starting takes the user into
 * the online-match queue (MatchService.startMatch) and, while no partner is found, asks again
 * each few seconds of the page's timer; stopping leaves the queue. The state lives in AudioState,
 * the matching flag in MatchManager.instance.
 */
public final class HomeController {
    /** Seconds of the timer between two searches while no partner is found. */
    private static final int SEARCH_INTERVAL = 5;

    public final QuickAudioHomeFrag host;
    public HomeView view;

    public HomeController(QuickAudioHomeFrag host) {
        this.host = host;
    }

    public final void bindView(HomeView view) {
        this.view = view;
        view.controller = this;
    }

    public final void applyState(int matchState) {
        view.showState(matchState, AudioState.get().partner);
    }

    public final void resume() {
        applyState(AudioState.get().matchState);
        if (AudioState.get().matchState == AudioState.MATCHING) {
            search(false);
        }
    }

    public final void start() {
        manager().enabled = true;
        AudioState.get().partner = null;
        AudioState.get().matchState = AudioState.MATCHING;
        applyState(AudioState.MATCHING);
        view.timer.setListener(new Action1<Integer>() {
            @Override
            public void call(Integer seconds) {
                if (seconds % SEARCH_INTERVAL == 0 && AudioState.get().matchState == AudioState.MATCHING) {
                    search(false);
                }
            }
        });
        search(true);
    }

    public final void stop() {
        boolean searching = AudioState.get().matchState == AudioState.MATCHING;
        manager().enabled = false;
        AudioState.get().matchState = AudioState.IDLE;
        AudioState.get().partner = null;
        applyState(AudioState.IDLE);
        if (searching) {
            UserSession.start(PutongApp.userSession.matchService.stopMatch(false), new Action1<Object>() {
                @Override
                public void call(Object answer) {
                }
            });
        }
    }

    /** Asks the queue for a partner; one found ends the search. */
    public final void search(boolean first) {
        host.bind(PutongApp.userSession.matchService.startMatch(first)).subscribe(new Action1<Object>() {
            @Override
            public void call(Object user) {
                if (user != null && AudioState.get().matchState == AudioState.MATCHING) {
                    manager().enabled = false;
                    AudioState.get().partner = (UserProfile7) user;
                    AudioState.get().matchState = AudioState.MATCHED;
                    applyState(AudioState.MATCHED);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                manager().enabled = false;
                AudioState.get().matchState = AudioState.IDLE;
                applyState(AudioState.IDLE);
                ToastUtil.show(error.getMessage() == null ? "" : error.getMessage());
            }
        });
    }

    private static MatchManager manager() {
        if (MatchManager.instance == null) {
            MatchManager.instance = new MatchManager();
        }
        return MatchManager.instance;
    }
}
