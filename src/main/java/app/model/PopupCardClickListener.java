/*
 * Popup card click: tracks the UI v2s event if that config is on, else the SVIP v1 event if that
 * flag is on, else nothing, and then always closes the controller's dialog.
 */
package app.model;

import android.view.View;

final class PopupCardClickListener implements View.OnClickListener {
   private final BoostController helper;

   public PopupCardClickListener(BoostController helper) {
      this.helper = helper;
   }

   @Override
   public final void onClick(View view) {
      if (UiConfig.isV2s()) {
         PutongApp.tracker.track(true, "ui_v2s_boost_time_pop_swipe_card_click", true, new Object[0]);
      } else if (VipFeatureFlags.isSvipV1()) {
         PutongApp.tracker.track(true, "svip_v1_boost_time_pop_swipe_card_click", true, new Object[0]);
      }
      this.helper.dialog.dismiss();
   }
}
