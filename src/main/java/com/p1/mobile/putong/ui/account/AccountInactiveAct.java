/*
 * Shows a final screen the user cannot back out of, and leaves it only by the one button, which
 * starts WelcomeAct. The ON_CREATE callback records a page-show event, turns off back and the up
 * arrow, and wires the button. It relies on createView having already set cancelButton. The button
 * records a click event and starts WelcomeAct with fixed flags and two boolean extras.
 */
package com.p1.mobile.putong.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.PutongApp;
import app.model.ShadowButton;

public class AccountInactiveAct extends PutongAct {
    /**
     * This is the only control on the screen. createView assigns it by its position in the layout.
     */
    public ShadowButton cancelButton; // 确定按钮

    @Override
    public final void initData() {
        super.initData();
        // The setup is deferred to ON_CREATE, so onPageReady runs on a created activity whose
        // views exist.
        addLifecycleCallback(bundle -> onPageReady(this, bundle), Act.ON_CREATE);
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131427600, container, false);
        // The button is found by index, not by id: child 3 of the root's first child. Reordering
        // the layout breaks this cast.
        ViewGroup content = (ViewGroup) ((ViewGroup) view).getChildAt(0);
        cancelButton = (ShadowButton) content.getChildAt(3);
        return view;
    }

    public static void onPageReady(AccountInactiveAct act, Bundle savedInstanceState) {
        PutongApp.eventTracker.track(true, "delete_account_complete.page.show", false, new Object[0]);
        // Together with the empty onBackPressed below, this leaves the button as the only way out.
        act.setBackEnabled(false);
        act.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        act.cancelButton.setOnClickListener(view -> onOkClick(act, view));
    }

    public static void onOkClick(AccountInactiveAct act, View view) {
        PutongApp.eventTracker.track(true, "delete_account_complete.ok.click", false, new Object[0]);
        Intent intent = new Intent(PutongApp.context, WelcomeAct.class);
        intent.addFlags(268468224);
        // These two extras are read by WelcomeAct. This screen does not read them back.
        intent.putExtra("show_update_dialog", false);
        intent.putExtra("is_clear_task", true);
        act.startActivity(intent);
    }

    /**
     * The back key is swallowed on purpose, so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }

    /** The OK button's click listener calls onOkClick under this name. */
    public static void handleClick(AccountInactiveAct act, View view) {
        onOkClick(act, view);
    }

    /** The ON_CREATE callback calls onPageReady under this name. */
    public static void handleBundle(AccountInactiveAct act, Bundle savedInstanceState) {
        onPageReady(act, savedInstanceState);
    }
}
