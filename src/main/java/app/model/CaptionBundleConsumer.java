/*
 * Action1 that takes each emitted value as an Android Bundle and passes it with the captured
 * activity to initFromIntent. A value of any other type fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;

public final class CaptionBundleConsumer implements Action1 {
      private final NewCaptionAct captionAct;

      public CaptionBundleConsumer(NewCaptionAct act) {
          this.captionAct = act;
      }

      @Override
      public final void call(Object bundleData) {
          NewCaptionAct.initFromIntent(captionAct, (Bundle) bundleData);
      }
}
