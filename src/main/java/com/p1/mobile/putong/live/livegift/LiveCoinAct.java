/*
 * Shows the screen for the live gift coin balance, behind a themed toolbar. newIntent stores an
 * integer origin and a tracking string, and initPresenter builds the presenter and its
 * LiveCoinView, then copies the two extras onto the presenter. createView inflates the view
 * delegate, and onCreate starts the presenter. The options menu adds a recharge-record item whose
 * selection is passed to the presenter first.
 */
package com.p1.mobile.putong.live.livegift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import l.ArrowDrawable;
import l.LayoutIds;
import l.LiveCoinPresenter;
import l.LiveCoinView;
import l.LiveEnv;

public class LiveCoinAct extends LiveBaseAct
{
  private LiveCoinPresenter presenter;
  private LiveCoinView viewDelegate;

  public static Intent newIntent(Context paramContext, int paramInt, String paramString)
  {
    Intent localIntent = new Intent(paramContext, LiveCoinAct.class);
    localIntent.putExtra("from", paramInt);
    localIntent.putExtra("from_track", paramString);
    return localIntent;
  }

  @Override
  public final void afterCreate(Bundle paramBundle)
  {
    super.afterCreate(paramBundle);
    // bottomContainer is only ever set to true here, in immersive mode, and never cleared.
    if (LiveEnv.isImmersive())
      this.bottomContainer = true;
    setTitle("星光币");
  }

  @Override
  public final void initPresenter()
  {
    super.initPresenter();
    this.presenter = new LiveCoinPresenter(this);
    this.viewDelegate = new LiveCoinView();
    this.presenter.attachView(this.viewDelegate);
    LiveCoinPresenter localPresenter = this.presenter;
    // The origin falls back to 0 when the extra is missing.
    int i = getIntent().getIntExtra("from", 0);
    String str = getIntent().getStringExtra("from_track");
    localPresenter.from = i;
    localPresenter.fromTrack = str;
  }

  @Override
  public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    return this.viewDelegate.inflate(paramLayoutInflater, paramViewGroup);
  }

  @Override
  public final void applyTheme()
  {
    setTheme(LayoutIds.style.live_toolbar_theme);
    // Without an action bar, only the theme is applied, with no arrow, background or elevation
    // change.
    if (getSupportActionBar() != null)
    {
      // Tinted up arrow, drawn in its fully turned state.
      ArrowDrawable localDrawable = new ArrowDrawable(this);
      int i = getResources().getColor(LayoutIds.color.toolbar_icon);
      // The drawable is redrawn only when a value actually changes, for both the color and the
      // progress.
      if (i != localDrawable.paint.getColor())
      {
        localDrawable.paint.setColor(i);
        localDrawable.invalidateSelf();
      }
      if (localDrawable.progress != 1.0F)
      {
        localDrawable.progress = 1.0F;
        localDrawable.invalidateSelf();
      }
      getSupportActionBar().setHomeAsUpIndicator(localDrawable);
      // A fixed background color with zero elevation, so the bar casts no shadow.
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f36c4e")));
      getSupportActionBar().setElevation(0.0F);
    }
  }

  @Override
  public final void onCreate()
  {
    super.onCreate();
    this.presenter.start();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    // Show-as-action value 2 keeps this item always visible as an action in the bar.
    paramMenu.add(0, LayoutIds.id.menu_recharge_record, 0, "充值记录").setShowAsAction(2);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    // Because of the short-circuit, the superclass sees the item only when the presenter returns
    // false.
    return this.presenter.onMenuItemSelected(paramMenuItem) || super.onOptionsItemSelected(paramMenuItem);
  }

  @Override
  public final boolean isToolbarEnabled()
  {
    return true;
  }
}
