/*
 * Callback that starts the CoinAct screen. The intent is built from the held main activity, the
 * value 3 and the source tag giftListGuideCover.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;
import com.p1.mobile.putong.ui.wallet.CoinAct;

final class OpenGiftCoinAction
  implements VoidCallback2
{
  private final MainBaseAct activity;
  
  public OpenGiftCoinAction(MainBaseAct paramMainBaseAct)
  {
    activity = paramMainBaseAct;
  }
  
  @Override
  public final void call()
  {
    MainBaseAct localMainBaseAct = activity;
    localMainBaseAct.startActivity(CoinAct.newIntent(localMainBaseAct, 3, "giftListGuideCover"));
  }
}
