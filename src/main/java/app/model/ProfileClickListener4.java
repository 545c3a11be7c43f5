/*
 * Click listener that passes the clicked view and the PutongAct held at construction to
 * MomentsInProfileAct.showMediaChoice; any PutongAct will do here.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;

public final class ProfileClickListener4 implements View.OnClickListener {
  private final PutongAct activity;

  public ProfileClickListener4(PutongAct activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    MomentsInProfileAct.showMediaChoice(this.activity, view);
  }
}
