/*
 * Shows PlacesFrag in an activity with no title bar and a transparent status bar: onCreateView
 * inflates the content layout, attaches the fragment with the "custom_title" flag set to true,
 * then sets the title bar and status bar before returning the view.
 */
package com.p1.mobile.putong.ui.home.places;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class PlaceActTransparentTitle extends PutongAct {

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup baseView) {
    View contentView = layoutInflater.inflate(2130969368, baseView, false);

    PlacesFrag placesFrag = new PlacesFrag();
    Bundle bundle = new Bundle();
    bundle.putBoolean("custom_title", true);
    placesFrag.setArguments(bundle);
    // commitAllowingStateLoss does not throw if the activity state was already saved, but the
    // transaction may then be lost on restore.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(2131757201, placesFrag)
        .commitAllowingStateLoss();
    setTitleBarVisible(false);
    setStatusBarTransparent(true);
    applyStatusBarStyle();

    return contentView;
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, PlaceActTransparentTitle.class);
  }

  @Override
  public final boolean isTransparentTitle() {
    return true;
  }


}
