/*
 * Click listener bound to one MemberAct. Every click passes the activity and the clicked view to
 * MemberAct.onBoostClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActViewClickHandler implements View.OnClickListener {
   private final MemberAct activity;

   public MemberActViewClickHandler(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MemberAct.onBoostClick(this.activity, view);
   }
}
