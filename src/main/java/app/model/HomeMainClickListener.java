/*
 * Click listener that captures a MainBaseAct and a Pair3. Each click hands both, plus the clicked
 * View, to HomeBaseFrag.onPairClick, so the pair is fixed when the listener is built.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;
import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class HomeMainClickListener implements View.OnClickListener{
  private final MainBaseAct activity;
  private final Pair3 pair;

  public HomeMainClickListener(MainBaseAct activity, Pair3 pair) {
    this.activity = activity;
    this.pair = pair;
  }

  @Override
  public final void onClick(View view) {
    HomeBaseFrag.onPairClick(this.activity, this.pair, view);
  }
}
