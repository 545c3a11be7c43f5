package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;

public final class ShowcaseDismissListener implements View.OnClickListener, Action1 {
   private final GiftShowcaseAct activity;

   /**
    * Hides the panel and stops every timer that could show it again or change it.
    */
   public final void onClick(View view) {
      GiftShowcaseAct activity = this.activity;
      // Remove the queued task before clearing the field; nulling it first would lose the handle
      // and let it run.
      UiHandler.removeCallbacks(activity.countdownTask);
      activity.countdown = 4;
      activity.countdownTask = null;
      // The resume and tip hide tasks are cancelled too, so none fires after the panel is gone.
      UiHandler.removeCallbacks(GiftShowcaseAct.getResumeCountdownTask(activity));
      UiHandler.removeCallbacks(GiftShowcaseAct.getHideTipTask(activity));
      GiftShowcaseAct.slideOutWithoutGift(activity, false);
   }

   /**
    * A value of the stream it is subscribed to hides the panel as a click does.
    */
   @Override
   public final void call(Object value) {
      onClick(null);
   }

   public ShowcaseDismissListener(GiftShowcaseAct activity) {
      this.activity = activity;
   }
}
