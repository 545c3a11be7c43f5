/*
 * Click listener holding a MemberAct and a string fixed at construction. Every click passes both,
 * along with the clicked view, to MemberAct.onTypeClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActNamedClickListener implements View.OnClickListener {
   private final MemberAct activity;
   private final String name;

   public MemberActNamedClickListener(MemberAct activity, String string) {
      this.activity = activity;
      this.name = string;
   }

   @Override
   public final void onClick(View view) {
      MemberAct.onTypeClick(this.activity, this.name, view);
   }
}
