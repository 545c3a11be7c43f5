/*
 * Opens the guess-the-likers page with its own enter and exit animations and creates its view
 * delegate and presenter. A result that comes back for request code 1 closes this page; any other
 * result goes to the base class.
 */
package com.p1.mobile.putong.core.ui.vip.likers.guess;

import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.Presenter;
import app.model.CoreRes;
import app.model.GuessLikersPresenter;
import app.model.GuessLikersViewDelegate;
import app.model.Presenter;

public class GuessLikersAct extends PutongMvpAct {

    /**
     * overridePendingTransition is called right after startActivity so that this launch plays the
     * given enter and exit animations instead of the default ones.
     */
    public static void start(final Act act) {
        final Intent intent = new Intent(act, GuessLikersAct.class);
        act.startActivity(intent);
        act.overridePendingTransition(CoreRes.anim.enter_anim, CoreRes.anim.exit_anim);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 1) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns the view delegate field cast to GuessLikersViewDelegate, not the presenter field.
     */
    public final GuessLikersViewDelegate getPresenter() {
        return (GuessLikersViewDelegate) viewDelegate;
    }

    @Override
    public final Presenter createViewDelegate() {
        return new GuessLikersViewDelegate(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new GuessLikersPresenter(this);
    }

    @Override
    public final String getPageName() {
        return "p_game_page";
    }
}
