package app.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The likers page's logic: where the likers come from, the source the page was opened from, and
 * which menu, result and back events it takes before the activity does.
 */
public final class LikersPresenter implements Presenter {

    public final LikersAct act;
    public LikerGetter likerGetter;
    /** The caller's source, from the "from" extra. */
    public String source;
    /** When the last seepage prompt was shown (elapsedRealtime); throttles the next one. */
    public long lastSeepageTime;
    boolean loading;

    public LikersPresenter(LikersAct act) {
        this.act = act;
        this.source = act.getIntent() != null ? act.getIntent().getStringExtra("from") : null;
        // the likers as the replacement tells them now (LikeRepo's request), not the last sync's counts
        this.likerGetter = () -> PutongApp.userSession.likes.refresh().map(info -> info.likers);
    }

    /** Sources that come from a like or dislike on the see page's blurred cards. */
    public static boolean isSeepageSource(String source) {
        return source != null && source.startsWith("seepage");
    }

    public Context getContext() {
        return act;
    }

    /**
     * Starts a load of the likers unless one is running; refresh asks the session for a new list
     * first. Returns false when nothing was started, so the caller redraws what it holds.
     */
    public boolean loadLikers(boolean refresh, boolean silent, boolean append) {
        if (loading || likerGetter == null) {
            return false;
        }
        loading = true;
        if (refresh) {
            PutongApp.userSession.notifyManager.reloadLikers();
        }
        LikersAct.setLoading(act, !silent);
        likerGetter.likers().first().observeOn(AndroidSchedulers.mainThread()).subscribe(
                likers -> onLoaded(likers, append), error -> onLoaded(null, append));
        return true;
    }

    private void onLoaded(List<UserProfile7> likers, boolean append) {
        loading = false;
        LikersAct.setLoading(act, false);
        if (likers != null) {
            if (!append) {
                act.likers.clear();
            }
            // the session's list holds the pages loaded so far: a further page adds those not shown yet
            act.likers.addAll(likers.subList(Math.min(act.likers.size(), likers.size()), likers.size()));
        }
        LikersAct.updateLikers(act);
    }

    /** Another page waits while the likers' count the session last heard is above the likers shown. */
    public boolean canLoadMore() {
        ResponseTypes.CountSnapshot counts = PutongApp.userSession.notifyManager.sourceSubject.getValue();
        return !loading && counts != null && counts.totalCount > act.likers.size();
    }

    /** The page has no menu of its own. */
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    /** A purchase that went through reveals the likers: the list is loaded again. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return false;
        }
        LikersAct.refreshLikers(act);
        return true;
    }

    /** A tip or guide over the page is taken away first; the next back press leaves. */
    public boolean onBackPressed() {
        if (LikersAct.isTipShown(act)) {
            LikersAct.dismissTip(act);
            return true;
        }
        return false;
    }
}
