package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.camera.VideoRecordFrag;

/**
 * Forwards each emitted Bundle to onViewReady of the held fragment.
 */
public final class ViewReadyAction implements Action1 {
   private final VideoRecordFrag frag;

   public ViewReadyAction(VideoRecordFrag frag) {
      this.frag = frag;
   }

   @Override
   public final void call(Object value) {
      VideoRecordFrag.onViewReady(this.frag, (Bundle) value);
   }
}
