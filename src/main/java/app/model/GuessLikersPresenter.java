package app.model;

import android.content.Intent;

import com.p1.mobile.putong.core.ui.vip.likers.guess.GuessLikersAct;
import com.p1.mobile.putong.core.ui.vip.likers.guess.GuessResultAct;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The guessing game's logic: the user's likers are loaded from the session and shown hidden; the
 * one the user picks opens the result page (request code 1, after which the game page closes).
 */
public final class GuessLikersPresenter implements Presenter {

    /** At most this many hidden likers are put up to pick from. */
    public static final int MAX_CHOICES = 4;

    public final GuessLikersAct act;
    public final List<UserProfile7> likers = new ArrayList<>();

    public GuessLikersPresenter(GuessLikersAct act) {
        this.act = act;
        load();
    }

    /** Asks the session for the likers; the view is drawn once they are there. */
    public void load() {
        PutongApp.userSession.notifyManager.observeLikers().first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, error -> onLoaded(null));
    }

    void onLoaded(List<UserProfile7> loaded) {
        likers.clear();
        if (loaded != null) {
            likers.addAll(loaded.subList(0, Math.min(MAX_CHOICES, loaded.size())));
        }
        GuessLikersViewDelegate view = act.getPresenter();
        if (view != null) {
            view.showChoices(this);
        }
    }

    /** The user picked the hidden liker at this place: the result page tells about that one. */
    public void guess(int index) {
        if (index < 0 || index >= likers.size()) {
            return;
        }
        Intent intent = new Intent(act, GuessResultAct.class);
        intent.putExtra(GuessResultPresenter.EXTRA_LIKER_ID, likers.get(index).id);
        act.startActivityForResult(intent, 1);
    }
}
