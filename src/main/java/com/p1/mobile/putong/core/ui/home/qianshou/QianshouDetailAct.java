/*
 * Hosts the full-page ad fragment in its own screen. It inflates a container layout and hands the
 * fragment to the fragment manager's transaction. The "from" argument it sets is what makes the
 * fragment show its close view.
 */
package com.p1.mobile.putong.core.ui.home.qianshou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.Res;

public class QianshouDetailAct extends PutongAct {
  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(Res.layout.love_ad_detail_act, container, false);
    QianshouDetailFrag frag = new QianshouDetailFrag();
    Bundle bundle = new Bundle();
    // With from=act the fragment shows its close view, and tapping it finishes this activity.
    bundle.putString("from", "act");
    frag.setArguments(bundle);
    getSupportFragmentManager().beginTransaction().ॱ(Res.id.love_ad_detail_container, frag).ॱ();
    return view;
  }

  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, QianshouDetailAct.class);
    return intent;
  }

  @Override
  public final String getPageName() {
    return "p_LoveAD_ADpopupFull";
  }
}
