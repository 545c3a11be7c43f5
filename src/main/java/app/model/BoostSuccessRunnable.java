/*
 * Runs after a boost is confirmed: it records the confirm dialog as seen and boosts the page. Only
 * when a point-task test is active does it then show a toast, mark the boost task done, refresh
 * the credit score and save the boost time.
 */
package app.model;

import com.p1.mobile.putong.ui.account.CreditScoreNewOneFrag;

final class BoostSuccessRunnable implements Runnable {
   private final BoostController helper;
   private final LikersHost page;

   public BoostSuccessRunnable(BoostController helper, LikersHost page) {
      this.helper = helper;
      this.page = page;
   }

   @Override
   public final void run() {
      // Marks the confirm dialog as shown, then boosts; both happen even when point tasks are disabled.
      this.helper.boostConfirmDialogShownPref.set(true);
      this.helper.checkAndBoost(this.page, false);
      if (AbTestFlags.isPointTaskAny()) {
         if (AbTestFlags.isTtPoint4Any()) {
            // Under the TtPoint4 test the completion toast is tracked with the group tag and task
            // name; otherwise only a plain toast shows, untracked.
            ToastUtil.showText("\u83b7\u5f97\u5c0a\u8d35\u7279\u6743,\u63a2\u63a2\u5206 +10");
            PutongApp.tracker.track(true, "pointtask_complete_toast.show", false,
                  new Object[]{"groupname", AbTestFlags.getTtPoint4Tag(), "taskname", "boost"});
         } else {
            ToastUtil.showText("\u66dd\u5149\u4e2d..");
         }
         // mark the boost task as done and remember when it happened
         MomentSettings taskState = PutongApp.account.prefs.momentSettings.get().copy();
         taskState.boost = true;
         PutongApp.account.prefs.momentSettings.set(taskState);
         // Signals a credit score refresh once the boost flag has been saved.
         CreditScoreNewOneFrag.scoreRefresh.onNext(Signal.EMPTY);
         UserActivity record = PutongApp.account.prefs.userActivity.get().copy();
         // Server time is stored in its string form.
         record.lastUseBoostTime = String.valueOf(Formats.serverTime());
         PutongApp.account.prefs.userActivity.set(record);
      }
   }
}
