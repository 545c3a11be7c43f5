/*
 * A stateless callback that passes each MusicContent to CameraMediaManager's access$19700, so
 * callers can share the single INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

public final class MusicContentAction implements Action1 {
   public static final MusicContentAction INSTANCE = new MusicContentAction();

   @Override
   public void call(final Object content) {
      CameraMediaManager.access$19700((MusicContent)content);
   }
}
