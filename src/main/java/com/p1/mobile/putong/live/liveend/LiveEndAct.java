/*
 * Shows the screen that appears after a live broadcast ends. newIntent stores room info, anchor
 * and a force-stop text as extras. initPresenter builds the presenter and its LiveEndView, copies
 * those extras onto the presenter and only then calls the superclass. createView inflates the view
 * delegate, onPrepareContent takes an overlay view from the presenter, and onCreate starts the
 * presenter.
 */
package com.p1.mobile.putong.live.liveend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import l.LiveAnchor;
import l.LiveEndPresenter;
import l.LiveEndView;
import l.RoomInfo;

public class LiveEndAct extends LiveBaseAct
{
  private LiveEndPresenter presenter;
  private LiveEndView endView;

  public static Intent newIntent(Context paramContext, RoomInfo paramRoomInfo, LiveAnchor paramAnchor, String paramString)
  {
    Intent localIntent = new Intent(paramContext, LiveEndAct.class);
    localIntent.putExtra("live_extra", paramRoomInfo);
    localIntent.putExtra("live_force_stop_content", paramString);
    localIntent.putExtra("live_anchor", paramAnchor);
    return localIntent;
  }

  @Override
  public final void initPresenter()
  {
    // Both fields are set before the superclass call, and createView and onPrepareContent
    // dereference them, so they must not be moved after it.
    this.presenter = new LiveEndPresenter(this);
    this.endView = new LiveEndView();
    this.presenter.attachView(this.endView);
    LiveEndPresenter localPresenter = this.presenter;
    LiveAnchor localAnchor = (LiveAnchor)getIntent().getSerializableExtra("live_anchor");
    RoomInfo localRoomInfo = (RoomInfo)getIntent().getSerializableExtra("live_extra");
    // Each extra arrives as null if the intent was built without newIntent.
    String str = getIntent().getStringExtra("live_force_stop_content");
    localPresenter.anchor = localAnchor;
    localPresenter.roomInfo = localRoomInfo;
    localPresenter.forceStopContent = str;
    super.initPresenter();
  }

  @Override
  public final void onPrepareContent()
  {
    this.overlayView = this.presenter.buildOverlayView();
  }

  @Override
  public final void afterCreate(Bundle paramBundle)
  {
    super.afterCreate(paramBundle);
    // The toolbar and status bar are both hidden, so the end screen fills the display.
    hideToolbar();
    setStatusBarVisible(false);
  }

  @Override
  public final void onCreate()
  {
    super.onCreate();
    this.presenter.start();
  }

  @Override
  public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    return this.endView.inflate(paramLayoutInflater, paramViewGroup);
  }
}
