/*
 * Handles the boolean answer from the premium guide card. True sets the shared flag, opens a
 * purchase dialog for the offered card type and logs the purchase click; false logs the other
 * click. Either way privilegePackageShown is set to true.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

final class PremiumResultHandler
  implements Action1
{
  private final MainBaseAct activity;
  private final PickCardFactory.CardType offer;
  private final VoidCallback2 onDone;
  /**
   * One-element array shared with the caller. Its element 0 becomes true once a purchase dialog
   * opens, which is the element RunUnlessFlagged reads to skip its step.
   */
  private final boolean[] handled;
  private final HomePopupController page;
  
  public PremiumResultHandler(HomePopupController paramHomePopupController, boolean[] paramArrayOfBoolean, MainBaseAct paramMainBaseAct, PickCardFactory.CardType paramCardType, VoidCallback2 paramVoidCallback2)
  {
    page = paramHomePopupController;
    handled = paramArrayOfBoolean;
    activity = paramMainBaseAct;
    offer = paramCardType;
    onDone = paramVoidCallback2;
  }
  
  @Override
  public final void call(Object paramObject)
  {
    HomePopupController localHomePopupController = page;
    boolean[] arrayOfBoolean = handled;
    MainBaseAct localMainBaseAct = activity;
    PickCardFactory.CardType localCardType = offer;
    VoidCallback2 localVoidCallback2 = onDone;
    // Values that are not Boolean skip everything, including the privilegePackageShown update.
    if ((paramObject instanceof Boolean))
    {
      if (((Boolean)paramObject).booleanValue())
      {
        arrayOfBoolean[0] = true;
        PurchaseDialog.Builder localBuilder = new PurchaseDialog.Builder(localMainBaseAct);
        localBuilder.purchaseType = PickCardFactory.getSeePicksV2Type();
        localBuilder.priceOption = localCardType;
        // onDone is handed to the dialog as its close callback instead of being run here, so on
        // the purchase path the chain does not continue from this handler.
        localBuilder.useDefaultPrices = false;
        localBuilder.onCloseCallback = localVoidCallback2;
        localBuilder.showFrom = "newUserGuidePremium";
        localBuilder.build().show();
        PutongApp.EventTracker.trackEvent(true, "premium_membership_guidance_card.purchase_button.click", false, new Object[0]);
      }
      else
      {
        PutongApp.EventTracker.trackEvent(true, "premium_membership_guidance_card.getit.click", false, new Object[0]);
      }
      localHomePopupController.privilegePackageShown.set(true);
    }
  }
}
