/*
 * Runs on the UI thread through View.post and triggers one delete click on the task's grid page.
 */
package app.model;

final class LongPressRunnable2 implements Runnable {

   private final LongPressTask task;


   public LongPressRunnable2(LongPressTask task) {
      this.task = task;
   }


   @Override
   public final void run() {
      this.task.gridPage.onClick(null);
   }
}
