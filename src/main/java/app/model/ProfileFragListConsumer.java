/*
 * Receives a raw List, casts it without checking element types, and hands it with the bound
 * fragment to NewProfileFrag.updateAuditBadge.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.NewProfileFrag;

import java.util.List;

public final class ProfileFragListConsumer implements Action1 {
   private final NewProfileFrag fragment;

   public ProfileFragListConsumer(NewProfileFrag fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void call(Object items) {
      NewProfileFrag.updateAuditBadge(this.fragment, (List)items);
   }
}
