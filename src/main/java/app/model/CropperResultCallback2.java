/*
 * Action that casts each value to EventType2 and passes it, with the held NewCropperAct, to
 * NewCropperAct.handleEvent.
 */
package app.model;

import com.p1.mobile.putong.newui.NewCropperAct;

public final class CropperResultCallback2 implements Action1 {
   private final NewCropperAct activity;

   public CropperResultCallback2(NewCropperAct activity) {
      this.activity = activity;
   }

   @Override
   public final void call(Object event) {
      NewCropperAct.handleEvent(this.activity, (EventType2)event);
   }
}
