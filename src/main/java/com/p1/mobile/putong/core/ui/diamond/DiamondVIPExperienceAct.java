/*
 * Activity for the diamond VIP free-trial experience screen, drawn with its toolbar overlaid on
 * the content. Its screen logic sits in a presenter and a viewer, both built on this activity. The
 * activity itself only adds a close menu item that finishes it.
 */
package com.p1.mobile.putong.core.ui.diamond;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.FeedView;
import com.p1.mobile.putong.R;
import app.model.DiamondVIPExperienceViewer;
import app.model.DiamondVIPExperiencePresenter;
import app.model.Presenter;
import app.model.Presenter;

public class DiamondVIPExperienceAct extends PutongMvpAct implements FeedView {

    public static Intent newIntent(final Context context) {
        return new Intent(context, DiamondVIPExperienceAct.class);
    }

    @Override
    public final void onPrepareContent() {
        super.onPrepareContent();
        // Set after the parent's preparation has run, so this value is the one in place when the
        // method returns.
        overlayToolbar = true;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.diamond_vip_experience, menu);
        menu.findItem(R.id.menu_close)
                .setOnMenuItemClickListener(menuItem -> finishOnMenuClick(menuItem));
        return super.onCreateOptionsMenu(menu);
    }

    private boolean finishOnMenuClick(MenuItem item) {
        finish();
        // Returning true marks the menu click as consumed once the activity has been told to
        // finish.
        return true;
    }

    @Override
    public final String getPageName() {
        return "p_free_trial_page";
    }

    @Override
    public final Presenter createPresenter() {
        return new DiamondVIPExperiencePresenter(this);
    }

    @Override
    public final Presenter createViewer() {
        return new DiamondVIPExperienceViewer(this);
    }
}
