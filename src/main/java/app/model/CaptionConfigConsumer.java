/*
 * Action1 bound to one NewCaptionAct that casts each emitted value to
 * PersistentFileStore.CacheEntry and passes it to restoreDraftData. Values of other types throw
 * ClassCastException first.
 */
package app.model;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionConfigConsumer implements Action1 {
      private final NewCaptionAct captionAct;

      public CaptionConfigConsumer(NewCaptionAct act) {
          this.captionAct = act;
      }

      @Override
      public final void call(Object cacheEntry) {
          NewCaptionAct.restoreDraftData(captionAct, (PersistentFileStore.CacheEntry) cacheEntry);
      }
}
