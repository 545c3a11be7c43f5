package app.model;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.putong.core.ui.vip.likers.guess.GuessResultAct;
import com.p1.mobile.putong.ui.vip.LikersAct;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The guessing game's result: the liker the user picked is named only to a member; anyone else is
 * sent to the likers page, whose purchase reveals the likers (request code 2).
 */
public final class GuessResultPresenter implements Presenter {

    public static final String EXTRA_LIKER_ID = "liker_id";

    public final GuessResultAct act;
    public final String likerId;
    /** The picked liker once the session's likers are there; null if it is no longer among them. */
    public UserProfile7 liker;

    public GuessResultPresenter(GuessResultAct act) {
        this.act = act;
        this.likerId = act.getIntent() == null ? null : act.getIntent().getStringExtra(EXTRA_LIKER_ID);
        load();
    }

    public void load() {
        PutongApp.userSession.notifyManager.observeLikers().first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoaded, error -> onLoaded(null));
    }

    void onLoaded(List<UserProfile7> likers) {
        liker = null;
        if (likers != null) {
            for (UserProfile7 user : likers) {
                if (user.id != null && user.id.equals(likerId)) {
                    liker = user;
                }
            }
        }
        GuessResultViewDelegate view = act.getPresenter();
        if (view != null) {
            view.show(this);
        }
    }

    /** The name is shown only while the user holds a membership. */
    public boolean isRevealed() {
        return liker != null && UserSession.isVip();
    }

    public void openLikers() {
        act.startActivityForResult(LikersAct.newIntent(act, "guess_result"), 2);
    }

    /** Back from the likers page: a purchase that went through shows the name. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 2) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            load();
        }
        return true;
    }
}
