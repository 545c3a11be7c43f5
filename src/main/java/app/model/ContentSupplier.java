/*
 * Stateless shared supplier whose call returns whatever MusicAggregateAct.getMusicSource gives,
 * unchanged.
 */
package app.model;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;

public final class ContentSupplier implements ResultCallable4 {
   public static final ContentSupplier INSTANCE = new ContentSupplier();

   @Override
   public final Object call() {
      return MusicAggregateAct.getMusicSource();
   }
}
