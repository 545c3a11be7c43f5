/*
 * Shared mapper that casts each value to EventType2 and returns MusicCenterAct.isDownloadOk's
 * result for it.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;

public final class ItemMapper6 implements Func1 {
   public static final ItemMapper6 INSTANCE = new ItemMapper6();

   @Override
   public final Object call(Object event) {
      return MusicCenterAct.isDownloadOk((EventType2)event);
   }
}
