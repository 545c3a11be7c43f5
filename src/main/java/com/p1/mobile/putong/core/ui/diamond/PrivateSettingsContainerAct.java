/*
 * Activity that hosts the private settings fragment in a plain container and controls when it can
 * be left. newIntent packs the experience flag and the source tag, and setupFragment reads them
 * back and adds a PrivateSettingsContainerFrag that carries them, but only when the container is
 * empty. The toolbar is styled by a task posted to the UI handler, the menu action posts a close
 * event on the app bus, and back presses go through only when the shared PrivateSettingsState
 * allows leaving.
 */
package com.p1.mobile.putong.core.ui.diamond;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.Toolbar;

import com.p1.mobile.putong.app.PutongAct;

import app.model.AttrIds;
import app.model.FeedView;
import app.model.PutongApp;
import com.p1.mobile.putong.R;
import app.model.PrivateSettingsSetupAction;
import app.model.PrivateSettingsToolbarTask;
import app.model.PrivateSettingsActionClick;
import app.model.PrivateSettingsState;
import app.model.CloseEvent;
import app.model.UiHandler;

public class PrivateSettingsContainerAct extends PutongAct implements FeedView {

    /**
     * Starts empty and is overwritten by setupFragment from the intent extra, which yields null
     * when the extra is absent.
     */
    private String showFrom = "";

    /**
     * The "experience" and "show_from" keys here must match the ones read in setupFragment.
     */
    public static Intent newIntent(Context context, boolean isExperience, String showFrom) {
        Intent intent = new Intent(context, PrivateSettingsContainerAct.class);
        intent.putExtra("experience", isExperience);
        intent.putExtra("show_from", showFrom);
        return intent;
    }

    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        applyStatusBarColor(R.color.private_settings_status_bar);
        // Posted rather than run at once, so the styling happens on a later pass of the UI loop,
        // after this method returns.
        UiHandler.post(new PrivateSettingsToolbarTask(this));
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.activity_fragment_container, parent);
    }

    @Override
    public final void onAttachContent() {
        super.onAttachContent();
        doOnCreate(new PrivateSettingsSetupAction(this));
    }

    @Override
    public final String getPageName() {
        return "p_custom_page";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.private_settings, menu);
        MenuItem actionItem = menu.findItem(R.id.menu_private_settings_action);
        actionItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        actionItem.getActionView().setOnClickListener(PrivateSettingsActionClick.INSTANCE);
        return super.onCreateOptionsMenu(menu);
    }

    public static void onActionClicked(View view) {
        // Posts the one shared CloseEvent instance; this method only broadcasts it and leaves the
        // reaction to the bus subscribers.
        PutongApp.instance.events.bus.post(CloseEvent.INSTANCE);
    }

    @Override
    public void onBackPressed() {
        // When the shared state does not allow leaving, the back press is dropped and the activity
        // stays open.
        if (shouldConfirmExit()) {
            super.onBackPressed();
        }
    }

    private static boolean shouldConfirmExit() {
        return PrivateSettingsState.getInstance().canLeave();
    }

    /**
     * Each statement looks the toolbar up again by id and sets one property: first the navigation
     * icon, then the title colour, then the background colour.
     */
    public static void styleToolbar(PrivateSettingsContainerAct act) {
        ((Toolbar) act.findViewById(AttrIds.id.toolbar))
                .setNavigationIcon(R.drawable.toolbar_nav_icon);
        ((Toolbar) act.findViewById(AttrIds.id.toolbar))
                .setTitleTextColor(act.getAct().getResources().getColor(R.color.toolbar_title));
        ((Toolbar) act.findViewById(AttrIds.id.toolbar))
                .setBackgroundColor(act.getAct().getResources().getColor(R.color.toolbar_background));
    }

    public static void setupFragment(PrivateSettingsContainerAct act, Bundle savedInstanceState) {
        // After recreation the fragment manager restores the old fragment into the container, so
        // this check stops a second one from being added.
        if (act.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            final boolean isExperience;
            if (act.getIntent() != null) {
                // A missing extra means experience mode, the same default used when there is no
                // intent at all.
                isExperience = act.getIntent().getBooleanExtra("experience", true);
                act.showFrom = act.getIntent().getStringExtra("show_from");
            } else {
                isExperience = true;
            }
            PrivateSettingsContainerFrag frag = PrivateSettingsContainerFrag.newInstance(isExperience, act.showFrom);
            act.getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, frag)
                    .commit();
            // Runs the add at once instead of on a later pass, so the fragment is attached before
            // this method returns.
            act.getSupportFragmentManager().executePendingTransactions();
        }
    }
}
