/*
 * Three-argument handler bound to one MemberAct. It casts its arguments, in order, to
 * PurchaseType, String and CardType and passes them to MemberAct.loadPrivilegeList.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActTripleConsumer implements ActionHandler3 {
   private final MemberAct activity;

   public MemberActTripleConsumer(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object object, Object object2, Object object3) {
      MemberAct.loadPrivilegeList(this.activity, (PickCardFactory.PurchaseType)object, (String)object2, (PickCardFactory.CardType)object3);
   }
}
