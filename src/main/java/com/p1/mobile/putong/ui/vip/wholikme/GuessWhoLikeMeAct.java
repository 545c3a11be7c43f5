/*
 * Opens the guess-who-likes-me page as an activity whose view is built by its presenter. newIntent
 * gives the launch intent, while createPresenter and createViewDelegate supply the presenter and
 * the view delegate. onCreateView and getViewDelegate rely on the stored fields holding exactly
 * those objects, because they cast them back to the concrete types.
 */
package com.p1.mobile.putong.ui.vip.wholikme;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.Presenter;
import app.model.GuessWhoLikeMePresenter;
import app.model.GuessWhoLikeMeViewDelegate;

public class GuessWhoLikeMeAct extends PutongMvpAct {
    public static Intent newIntent(Context context) {
        return new Intent(context, GuessWhoLikeMeAct.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // This cast holds only while presenter is the GuessWhoLikeMePresenter returned by
        // createPresenter.
        return ((GuessWhoLikeMePresenter) presenter).createView(inflater, container);
    }

    @Override
    public final boolean isToolbarEnabled() {
        return super.isToolbarEnabled();
    }

    @Override
    public final Presenter createPresenter() {
        return new GuessWhoLikeMePresenter(this);
    }

    @Override
    public final Presenter createViewDelegate() {
        return new GuessWhoLikeMeViewDelegate(this);
    }

    @Override
    public final String getPageName() {
        return "p_see_game_page";
    }

    /** The page's view part, which the presenter draws the likers into. */
    public final GuessWhoLikeMeViewDelegate getViewDelegate() {
        // This cast holds while viewDelegate is the object returned by createViewDelegate.
        return (GuessWhoLikeMeViewDelegate) viewDelegate;
    }
}
