/*
 * A callable, shared through INSTANCE, that returns the membership store's cached data from the
 * current session each time it is called.
 */
package app.model;

final class QualityDataProvider implements ResultCallable4 {
   public static final QualityDataProvider INSTANCE = new QualityDataProvider();

   public QualityDataProvider() {
   }

   public Object call() {
      return PutongApp.userSession.membershipStore.getCachedData();
   }
}
