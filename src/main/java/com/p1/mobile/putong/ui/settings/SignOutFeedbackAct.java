/*
 * Collects free-text feedback during sign-out and sends it from a toolbar menu item. The layout's
 * first child becomes the text field, and a FeedbackTextWatcher bound to this activity is attached
 * to it on creation. After the views and again after the menu are built, disableToolbarText runs
 * before the next draw and greys out the matching toolbar text, which getToolbarText exposes.
 * Sending passes the field's text to PutongApp.signOutFeedback and, on success, finishes with
 * result -1, while errors are logged.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;

import java.util.Collection;
import java.util.Iterator;

import app.model.CollectionUtils;
import app.model.ErrorLogger2;
import app.model.FeedbackTextWatcher;
import app.model.OnFinishClickListener;
import app.model.PutongApp;
import com.p1.mobile.putong.R;
import app.model.SpecialView;
import app.model.ToolbarTextFilter;
import app.model.ViewUtils;
public class SignOutFeedbackAct extends Act {
    /**
     * Set by disableToolbarText to the last toolbar TextView the filter matched; stays null if
     * nothing matched.
     */
    private TextView toolbarText;

    public SignOutFeedbackAct() {
        runOnCreate((Bundle bundle) -> {
            // Relies on onCreateContentView having assigned feedbackEdit before this callback
            // runs, or the call fails on null.
            feedbackEdit.addTextChangedListener(new FeedbackTextWatcher(this));
        });
    }


    public EditText feedbackEdit;

    public static TextView getToolbarText(SignOutFeedbackAct act) {
        return act.toolbarText;
    }

    @Override
    protected final View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2130969199, container, false);
        // Assumes the layout root is a ViewGroup whose child 0 is an EditText; reordering the
        // layout throws ClassCastException here.
        feedbackEdit = (EditText) ((ViewGroup) view).getChildAt(0);
        return view;
    }

    @Override
    public final void onViewsCreated() {
        ViewUtils.runOnPreDraw(findViewById(android.R.id.content), this::disableToolbarText);
    }

    // Disables the send item in the toolbar until feedback text is entered.
    private boolean disableToolbarText() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.action_bar);
        Collection views = (Collection) ViewUtils.getToolbarChildren(toolbar);
        Iterator iterator = CollectionUtils.filter(views, ToolbarTextFilter.create()).iterator();
        while (iterator.hasNext()) {
            // Every match is disabled and recoloured, but the field keeps only the last one.
            this.toolbarText = (TextView) iterator.next();
            this.toolbarText.setEnabled(false);
            this.toolbarText.setTextColor(this.getResources().getColor(2131689907));
        }
        return true;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(getString(2131362871)).setOnMenuItemClickListener(OnFinishClickListener.create(this)).setShowAsAction(2);


        ViewUtils.runOnPreDraw(findViewById(android.R.id.content), this::disableToolbarText);
        return super.onCreateOptionsMenu(menu);
    }
    public static boolean finishWithResult(SignOutFeedbackAct act, MenuItem item) {
        // The feedback goes to the account server; the page closes once it has it (an error keeps it open).
        PutongApp.signOutFeedback(act.feedbackEdit.getText().toString()).subscribe(done -> sent(act), ErrorLogger2::logError);
        return true;
    }

    private static void sent(SignOutFeedbackAct act) {
        // -1 is the result code SignOutReasonAct checks, together with request code 1001, before
        // showing its toast.
        act.setResult(-1);
        act.finish();
    }

    public static Boolean isSpecialView(View view) {
        return view instanceof SpecialView;
    }
}
