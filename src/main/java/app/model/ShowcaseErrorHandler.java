/*
 * A shared stateless callback that casts each received value to Throwable and passes it to
 * GiftShowcaseAct.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseErrorHandler implements Action1 {
   public static final ShowcaseErrorHandler INSTANCE = new ShowcaseErrorHandler();

   public final void call(Object error) {
      GiftShowcaseAct.ignoreError((Throwable)error);
   }
}
