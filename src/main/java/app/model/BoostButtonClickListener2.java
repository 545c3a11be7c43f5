/*
 * Boost button click handler that, in every case, ends by asking the BoostController to boost for
 * the page with the flag true; before that it may track a click event, which also needs the
 * dating-or-VIP test to be on.
 */
package app.model;

import android.view.View;

final class BoostButtonClickListener2 implements View.OnClickListener {
   private final BoostController helper;
   private final LikersHost page;

   public BoostButtonClickListener2(BoostController helper, LikersHost page) {
      this.helper = helper;
      this.page = page;
   }

   @Override
   public final void onClick(View view) {
      // only the home page reports the svip boost button click
      if (AbTestUtils.isDatingOrVipEnabled() && this.page instanceof HomeGuideHost) {
         PutongApp.tracker.track(true, "svip_v1_home_boost_button_click", true, new Object[0]);
      }
      this.helper.onBoostClicked(this.page, true);
   }
}
