/*
 * Timer task whose every tick, on the timer's background thread, posts one delete click onto the
 * grid's UI thread.
 */
package app.model;

import java.util.TimerTask;

final class LongPressTask extends TimerTask {

   final GridPageView gridPage;


   LongPressTask(GridPageView gridPage) {
      this.gridPage = gridPage;
   }


   @Override
   public final void run() {
      this.gridPage.post(new LongPressRunnable2(this));
   }
}
