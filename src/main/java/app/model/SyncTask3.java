package app.model;

final class SyncTask3 implements java.lang.Runnable {
   private final AppContext4 appContext;

   public SyncTask3(AppContext4 appContext) {
      this.appContext = appContext;
   }

   /**
    * Holds the context only so the static sync method can receive it.
    */
   @Override
   public final void run() {
      AppContext4.runSync(this.appContext);
   }
}
