/*
 * Callback bound to one MemberAct. It casts its argument to ImageInfo.ImageUrl and passes it, with
 * the activity, to MemberAct.showPhoto.
 */
package app.model;

import com.p1.mobile.putong.newui.vip.MemberAct;

public final class MemberActIfConsumer implements ArgCallback {
   private final MemberAct activity;

   public MemberActIfConsumer(MemberAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object object) {
      MemberAct.showPhoto(this.activity, (ImageInfo.ImageUrl)object);
   }
}
