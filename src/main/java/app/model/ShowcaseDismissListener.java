package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.gift.GiftShowcaseAct;
import com.p1.mobile.putong.ui.gift.GiftShowcaseAct$2;

public final class ShowcaseDismissListener implements View.OnClickListener {
   private final GiftShowcaseAct$2 owner;

   /**
    * Hides the panel and stops every timer that could show it again or change it.
    */
   public final void onClick(View view) {
      GiftShowcaseAct$2 owner = this.owner;
      GiftShowcaseAct activity = owner.activity;
      // Remove the queued task before clearing the field; nulling it first would lose the handle
      // and let it run.
      UiHandler.removeCallbacks(activity.countdownTask);
      activity.countdown = 4;
      activity.countdownTask = null;
      // The send and tip hide tasks are cancelled too, so none fires after the panel is gone.
      UiHandler.removeCallbacks(GiftShowcaseAct.getHideSendTask(owner.activity));
      UiHandler.removeCallbacks(GiftShowcaseAct.getHideTipTask(owner.activity));
      GiftShowcaseAct.setPanelVisible(owner.activity, false);
   }

   public ShowcaseDismissListener(GiftShowcaseAct$2 owner) {
      this.owner = owner;
   }
}
