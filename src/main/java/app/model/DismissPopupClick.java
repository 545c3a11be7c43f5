/*
 * Click listener that closes the home fragment's guide dialog if one is open, and then runs the
 * next callback.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.home.HomeBaseFrag;

public final class DismissPopupClick
  implements View.OnClickListener
{
  private final HomePopupController page;
  private final VoidCallback2 next;
  
  public DismissPopupClick(HomePopupController paramHomePopupController, VoidCallback2 paramVoidCallback2)
  {
    page = paramHomePopupController;
    next = paramVoidCallback2;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    HomePopupController localHomePopupController = page;
    VoidCallback2 localVoidCallback2 = next;
    HomeBaseFrag localHomeBaseFrag = localHomePopupController.homeFrag;
    // The reference is cleared so a second click skips this block, and luckyMoneyDialogShown is
    // reset with it; the next callback runs whether or not a dialog was open.
    if (localHomeBaseFrag.guideDialog != null)
    {
      localHomeBaseFrag.guideDialog.hide();
      localHomeBaseFrag.guideDialog = null;
      localHomeBaseFrag.luckyMoneyDialogShown = false;
    }
    localVoidCallback2.call();
  }
}
