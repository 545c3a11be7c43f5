/*
 * Shared stateless supplier whose call() returns what
 * SuperLikeCollectionAct.getCollectionObservable() produces, so that static factory can go
 * wherever a ResultCallable4 is expected.
 */
package app.model;

import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeCollectionAct;

public final class CollectionObservableSupplier implements ResultCallable4 {

   public static final CollectionObservableSupplier INSTANCE = new CollectionObservableSupplier();


   @Override
   public final Object call() {
      return SuperLikeCollectionAct.getCollectionObservable();
   }
}
