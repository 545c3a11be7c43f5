/*
 * Android dialog dismiss listener that captures a fragment and a MainBaseAct at construction. On
 * dismissal it passes both, plus the dismissed DialogInterface, to HomeBaseFrag.dismissDialog.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeDismissListener2 implements DialogInterface.OnDismissListener{
  private final HomeBaseFrag frag;
  private final MainBaseAct mainAct;

  public HomeDismissListener2(HomeBaseFrag frag, MainBaseAct mainAct) {
    this.frag = frag;
    this.mainAct = mainAct;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    HomeBaseFrag.dismissDialog(this.frag, this.mainAct, dialog);
  }
}
