/*
 * Handles a boost result: either shows a two-line toast, or, when the page has a footer, puts a
 * styled tip on it and keeps it as the controller's boostTip; onBoostResult then runs in every
 * case.
 */
package app.model;

final class BoostResultCallback implements Callback1 {
   private final BoostController helper;
   private final boolean toastOnly;
   private final LikersHost page;

   public BoostResultCallback(BoostController helper, boolean toastOnly, LikersHost page) {
      this.helper = helper;
      this.toastOnly = toastOnly;
      this.page = page;
   }

   @Override
   public final void call(Object result) {
      if (this.toastOnly) {
         ToastUtil.showText(PutongApp.app.getString(2131689648) + "\n" + PutongApp.app.getString(2131689647));
      } else if (this.page.getFooterView() != null) {
         this.helper.boostTip = this.page.buildTipViewStyled(this.page.getFooterView(),
               ResourceUtils.getDrawable(this.page.getAct(), 2131231036),
               this.page.getAct().getString(2131689637), -1, 14, 4000, true);
         this.page.markTipShown();
      }
      this.helper.onBoostResult(this.page);
   }
}
