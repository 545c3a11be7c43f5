/*
 * Opens a static screen that only inflates its layout and holds no data or state.
 */
package com.p1.mobile.putong.ui.home.places;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

public class PlacesStrategyAct extends PutongAct
{
  public static Intent newIntent(Act act)
  {
    return new Intent(act, PlacesStrategyAct.class);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent)
  {
    // The two-argument inflate attaches the layout to parent when parent is non-null and returns
    // parent itself, not the inflated root.
    return inflater.inflate(2131428065, parent);
  }
}
