/*
 * Success handler for the member-removal request: it closes the profile card dialog if it is
 * showing, reloads the live panel's current page, and then shows a toast.
 */
package app.model;

final class KickSuccessHandler implements Action1 {
   private final KickContext context;

   @Override
   public final void call(Object value) {
      LiveManageMenu cardHolder = context.cardHolder;
      ProfileCardPopup profileCard = cardHolder.serviceProvider.getProfileCardPopup();
      // The card creates its dialog only on its first show(), so the dialog can still be null
      // here.
      if (profileCard.dialog != null && profileCard.dialog.isShowing()) {
         profileCard.dialog.dismiss();
      }

      TabPresenter tabPresenter = cardHolder.serviceProvider.getLivePanelController().dataManager;
      tabPresenter.loadData(tabPresenter.pageId);
      ToastUtil.showToast("\u8e22\u51fa\u6210\u529f");
   }

   public KickSuccessHandler(KickContext context) {
      this.context = context;
   }
}
