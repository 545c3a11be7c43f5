/*
 * Lazily creates one shared instance on first call; synchronization stops concurrent first calls
 * from creating two.
 */
package app.model;

public final class AppSingleton implements Marker {
   private static AppSingleton instance;

   private AppSingleton() {
   }

   public static synchronized AppSingleton getInstance() {
      if (instance == null) {
         instance = new AppSingleton();
      }

      return instance;
   }
}
