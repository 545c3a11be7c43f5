/*
 * Shows QianshouDetailFrag as a full page: onCreateView inflates the content layout, adds the
 * fragment with "from" set to "act", and returns the view. That argument makes the fragment show
 * its close button, whose click finishes this activity; getPageName returns the same name the
 * fragment uses.
 */
package com.p1.mobile.putong.ui.home.qianshou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

public class QianshouDetailAct extends PutongAct {

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup baseView) {

    View contentView = layoutInflater.inflate(2130969458, baseView, false);

    QianshouDetailFrag qianshouDetailFrag = new QianshouDetailFrag();
    Bundle data = new Bundle();
    data.putString("from", "act");
    qianshouDetailFrag.setArguments(data);
    getSupportFragmentManager()
        .beginTransaction()
        .replace(2131757368, qianshouDetailFrag)
        .commitAllowingStateLoss();

    return contentView;
  }

  @Override
  public final String getPageName() {
    return "p_LoveAD_ADpopupFull";
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, QianshouDetailAct.class);
  }
}
