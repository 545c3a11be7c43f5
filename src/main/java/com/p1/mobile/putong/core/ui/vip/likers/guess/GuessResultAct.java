/*
 * Shows the result of a guess, offers every activity result to its presenter before the base
 * class, and reports RESULT_OK each time finish() is called.
 */
package com.p1.mobile.putong.core.ui.vip.likers.guess;

import android.app.Activity;
import android.content.Intent;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.Presenter;
import app.model.GuessResultPresenter;
import app.model.GuessResultViewDelegate;
import app.model.Presenter;

public class GuessResultAct extends PutongMvpAct {
    public final GuessResultViewDelegate getPresenter() {
        return (GuessResultViewDelegate) viewDelegate;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The presenter returns true when it has used the result; only a false return passes the
        // result on to the base class.
        if (((GuessResultPresenter) presenter).onActivityResult(requestCode, resultCode, data) == false) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        // The result is set before super.finish() so that the page that started this one for a
        // result receives RESULT_OK when it closes.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public final Presenter createViewDelegate() {
        return new GuessResultViewDelegate(this);
    }

    @Override
    public final Presenter createPresenter() {
        return new GuessResultPresenter(this);
    }

    @Override
    public final String getPageName() {
        return "p_result_page";
    }
}
