/*
 * Hosts the settings fragment in its own activity and passes along whether it is opened as a
 * settings page. newIntent stores that flag as an extra, and onPreCreate reads it back into
 * isSetting. showSettingsFrag, reached through onBundle, then builds a SettingsFragOld with the
 * flag.
 */
package com.p1.mobile.putong.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.SettingsFilterActBundleCallbackP;
public class SettingsFilterActOld extends PutongAct
{
  private boolean isSetting;

  public SettingsFilterActOld()
  {
    registerLifecycle(new SettingsFilterActBundleCallbackP(this), Act.NO_OP);
  }

  public static Intent newIntent(Act paramAct, boolean paramBoolean)
  {
    Intent localIntent = new Intent(paramAct, SettingsFilterActOld.class);
    localIntent.putExtra("isSetting", paramBoolean);
    return localIntent;
  }

  @Override
  public final void onPreCreate(Bundle paramBundle)
  {
    // Defaults to false when the extra is absent, unlike SettingsFragOld, whose argument defaults
    // to true.
    this.isSetting = getIntent().getBooleanExtra("isSetting", false);
  }

  @Override
  public final View createView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    return paramLayoutInflater.inflate(2131427939, null);
  }

  /** The name the main screen opens this page by. */
  public static Intent intent(Act act, boolean isSetting)
  {
    return newIntent(act, isSetting);
  }

  /** The saved state handed to the hook registered in the constructor. */
  public static void onBundle(SettingsFilterActOld act, Bundle bundle)
  {
    showSettingsFrag(act, bundle);
  }

  // Adds the settings fragment unless the container already holds one.
  public static void showSettingsFrag(SettingsFilterActOld paramAct, Bundle paramBundle)
  {
    // On recreation the fragment manager restores the earlier fragment into this container, so
    // this check stops a second copy from being added on top.
    if (paramAct.getSupportFragmentManager().findFragmentById(2131298526) == null)
    {
      SettingsFragOld localSettingsFragOld = SettingsFragOld.newInstanceForSetting(paramAct.isSetting);
      paramAct.getSupportFragmentManager().beginTransaction().add(2131298526, localSettingsFragOld).commit();
      // Runs the add immediately, so the fragment is attached by the time this method returns.
      paramAct.getSupportFragmentManager().executePendingTransactions();
    }
  }
}
