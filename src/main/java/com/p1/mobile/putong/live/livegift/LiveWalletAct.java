/*
 * Shows the live wallet screen behind a themed toolbar. initPresenter builds the presenter and its
 * LiveWalletView and attaches them, createView inflates that view delegate, and onCreate starts
 * the presenter. applyTheme and afterCreate both give the action bar the same fixed background
 * color and zero elevation, and getPageName reports a fixed page name.
 */
package com.p1.mobile.putong.live.livegift;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.live.module.arch.LiveBaseAct;

import l.ArrowDrawable;
import l.LayoutIds;
import l.LiveEnv;
import l.LiveWalletPresenter;
import l.LiveWalletView;

public class LiveWalletAct extends LiveBaseAct
{
  private LiveWalletPresenter presenter;
  private LiveWalletView viewDelegate;

  public static Intent newIntent(Context paramContext)
  {
    // No extras are added; the wallet screen takes no input from its caller.
    return new Intent(paramContext, LiveWalletAct.class);
  }

  @Override
  public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // viewDelegate is created in initPresenter, so that must run before this method.
    return this.viewDelegate.inflate(paramLayoutInflater, paramViewGroup);
  }

  @Override
  public final void initPresenter()
  {
    super.initPresenter();
    this.presenter = new LiveWalletPresenter(this);
    this.viewDelegate = new LiveWalletView();
    this.presenter.attachView(this.viewDelegate);
  }

  @Override
  public final void afterCreate(Bundle paramBundle)
  {
    super.afterCreate(paramBundle);
    // bottomContainer is only ever set to true here, in immersive mode, and never cleared.
    if (LiveEnv.isImmersive())
      this.bottomContainer = true;
    setTitle("钱包");
    // The action bar is read here without a null check, unlike in applyTheme.
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f36c4e")));
    getSupportActionBar().setElevation(0.0F);
  }

  @Override
  public final void onCreate()
  {
    super.onCreate();
    this.presenter.start();
  }

  @Override
  public final void applyTheme()
  {
    setTheme(LayoutIds.style.live_toolbar_theme);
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
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#f36c4e")));
      getSupportActionBar().setElevation(0.0F);
    }
  }

  @Override
  public final String getPageName()
  {
    // A constant name that identifies this screen as the wallet page.
    return "p_wallet";
  }
}
