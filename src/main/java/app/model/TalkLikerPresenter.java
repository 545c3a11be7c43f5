package app.model;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.putong.core.newui.talk.likers.TalkLikerAct;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * The logic half of the talk likers screen (TalkLikerAct): it fetches the users who liked the
 * signed-in user (LikeRepo.refresh) and shows them; with none, or when the fetch fails, the
 * screen shows its empty state. In debug mode each row also shows the liker's id.
 */
public final class TalkLikerPresenter {
    private final TalkLikerAct act;
    public TalkLikerView view;
    public List<UserProfile7> likers = new ArrayList<>();
    public boolean debugMode;

    public TalkLikerPresenter(TalkLikerAct act) {
        this.act = act;
    }

    public final void attach(TalkLikerView view) {
        this.view = view;
        view.presenter = this;
    }

    public final void start() {
        act.bind(PutongApp.userSession.likes.refresh()).subscribe(new Action1<LikeRepo.LikeInfo>() {
            @Override
            public void call(LikeRepo.LikeInfo info) {
                likers = new ArrayList<>(info.likers);
                view.show(likers, debugMode);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                showEmpty();
            }
        });
    }

    /** A screen opened from this one that ends well may have changed the likers: fetch them anew. */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            start();
        }
    }

    public final void showEmpty() {
        likers = new ArrayList<>();
        view.show(likers, debugMode);
    }

    public final void toggleDebugMode() {
        debugMode = !debugMode;
        view.show(likers, debugMode);
    }
}
