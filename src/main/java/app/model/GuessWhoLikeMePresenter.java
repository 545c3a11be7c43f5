package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.ui.vip.wholikme.GuessWhoLikeMeAct;

import java.util.ArrayList;
import java.util.List;

/**
 * The guess-who-likes-me page's logic: when the page is made it asks for the user's likers, and
 * the page's view part puts them up, hidden.
 */
public final class GuessWhoLikeMePresenter implements Presenter {

    public final GuessWhoLikeMeAct act;
    public final List<UserProfile7> likers = new ArrayList<>();

    public GuessWhoLikeMePresenter(GuessWhoLikeMeAct act) {
        this.act = act;
    }

    /** The page's view; the likers are asked for anew and put up when they arrive. */
    public View createView(LayoutInflater inflater, ViewGroup container) {
        act.bind(PutongApp.userSession.likes.refresh().map(info -> info.likers))
                .subscribe(this::onLoaded, error -> onLoaded(null));
        return act.getViewDelegate().root;
    }

    void onLoaded(List<UserProfile7> loaded) {
        likers.clear();
        if (loaded != null) {
            likers.addAll(loaded);
        }
        act.getViewDelegate().showLikers(this);
    }
}
