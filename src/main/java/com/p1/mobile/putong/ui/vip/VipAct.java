/*
 * Hosts a VipFrag opened at a page index that arrives in the "vip_selected_page" extra. Every
 * static factory ends in the same intent shape, with page 0 as the default, the page extra and the
 * same launch flag. onInitData stores the page index, and the ON_CREATE callback registered here
 * then calls handleBundle, which adds the fragment built for that page.
 */
package com.p1.mobile.putong.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import app.model.VipActBundleCallback;

public class VipAct
        extends PutongAct {
  /**
   * Read from the intent in onInitData; handleBundle depends on that having happened before it
   * creates the fragment.
   */
  private int selectedPage;

  /**
   * Every other factory in this class ends up building the same intent as this method or
   * getDefaultIntent.
   */
  public static Intent newIntent(Context context, int n) {
    Intent intent = new Intent(context, VipAct.class);
    intent.putExtra("vip_selected_page", n);
    intent.addFlags(67108864);
    return intent;
  }

  public static Intent getDefaultIntent(Context context) {
    Intent intent = new Intent(context, VipAct.class);
    intent.putExtra("vip_selected_page", 0);
    intent.addFlags(67108864);
    return intent;
  }

  public static Intent newIntent(Context context) {
    return getDefaultIntent(context);
  }

  public static Intent createIntent(Context context) {
    return getDefaultIntent(context);
  }

  public static Intent createIntent(Context context, int n) {
    return newIntent(context, n);
  }

  /** As newIntent; the source names the page (see VipSources). */
  public static Intent intent(Context context, String from, int page) {
    return newIntent(context, page);
  }

  public static Intent newIntentAtPage(Context context, int n) {
    return newIntent(context, n);
  }

  @Override
  public final void onInitData(Bundle bundle) {
    // A missing extra falls back to page 0, the same page getDefaultIntent writes.
    this.selectedPage = this.getIntent().getIntExtra("vip_selected_page", 0);
    this.applyStatusBarStyle();
  }

  @Override
  public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return layoutInflater.inflate(2131427939, null);
  }

  @Override
  public final void registerLifecycleCallbacks() {
    super.registerLifecycleCallbacks();
    this.registerCallback(new VipActBundleCallback(this), Act.ON_CREATE);
  }

  public static void handleBundle(VipAct vipAct, Bundle bundle) {
    // The fragment is added only when the container is empty, so recreating the activity does not
    // stack a second VipFrag on the one the fragment manager restored.
    if (vipAct.getSupportFragmentManager().findFragmentById(2131298526) == null) {
      vipAct.getSupportFragmentManager().beginTransaction().add(2131298526, VipFrag.newInstance(vipAct.selectedPage)).commit();
      // Runs the commit at once, so the fragment is attached before handleBundle returns.
      vipAct.getSupportFragmentManager().executePendingTransactions();
    }
  }

  @Override
  public final boolean needsBillingBind() {
    return true;
  }

  @Override
  public final boolean isActive() {
    return true;
  }
}
