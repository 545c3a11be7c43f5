/*
 * Click listener bound to one MemberAct. Every click passes the activity and the clicked view to
 * MemberAct.onPrivilegeClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActViewClickListener implements View.OnClickListener {
   private final MemberAct activity;

   public MemberActViewClickListener(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      MemberAct.onPrivilegeClick(this.activity, view);
   }
}
