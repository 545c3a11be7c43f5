package com.p1.mobile.putong.ui.settings;

import android.view.View;
import android.view.ViewTreeObserver;

import app.model.SettingsFragLayoutTask;
import app.model.UiHandler;

/**
 * Waits for the first global layout of a view, posts a SettingsFragLayoutTask for the fragment to
 * the UI handler, and then unregisters itself. Because it removes itself, the task is queued once
 * rather than on every later layout pass.
 */
final class SettingsFragLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final SettingsFrag fragment;
  final View view;

  SettingsFragLayoutListener(SettingsFrag frag, View view)
  {
    this.fragment = frag;
    this.view = view;
  }

  @Override
  public final void onGlobalLayout()
  {
    SettingsFrag frag = this.fragment;
    UiHandler.post(new SettingsFragLayoutTask(frag));
    this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
  }
}
