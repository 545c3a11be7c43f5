/*
 * Lets only a logged-in user reach this screen. onPreCreate checks the account before anything
 * else, and only passes on to super.onPreCreate when a logged-in account exists. Otherwise it
 * finishes the activity with RESULT_CANCELED and an errorMessage extra. The presenter and
 * controller come from the two factory methods. Pressing home shows a cancel message through the
 * controller, then finishes.
 */
package com.p1.mobile.putong.core.ui.opensdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.p1.mobile.putong.app.PutongMvpAct;

import app.model.PutongApp;
import app.model.OpenSdkPresenter;
import app.model.OpenSdkView;
import app.model.Presenter;
import app.model.Presenter;

/**
 * Returning early here skips super.onPreCreate for an activity that is already finishing with
 * RESULT_CANCELED.
 */
public class OpenSdkAct extends PutongMvpAct {

  @Override
  public final Presenter createPresenter() {
    return new OpenSdkPresenter(this);
  }

  @Override
  public final Presenter createController() {
    return new OpenSdkView(this);
  }

  @Override
  public final void onPreCreate(Bundle savedInstanceState) {
    // Without a logged-in account the caller gets an error result instead of the screen.
    if (PutongApp.me == null || PutongApp.me.account == null || !PutongApp.me.account.isLoggedIn()) {
      // The result Intent carries only the errorMessage extra.
      Intent intent = new Intent();
      intent.putExtra("errorMessage", "garvoLia has not login");
      act.setResult(Activity.RESULT_CANCELED, intent);
      act.finish();
      return;
    }

    super.onPreCreate(savedInstanceState);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The cast relies on controller being the OpenSdkView that createController returns.
    OpenSdkView openSdkView = (OpenSdkView) controller;
    if (item.getItemId() == android.R.id.home) {
      openSdkView.showMessage("you have canceled");
      openSdkView.activity.finish();
    }
    // Home still falls through to the superclass handler after finishing, and its return value is
    // returned.
    return super.onOptionsItemSelected(item);
  }
}
