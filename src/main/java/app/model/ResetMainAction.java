/*
 * Callback that runs the next step first, then records that the say-hi guide was shown, and then
 * asks the hosting MainAct to show its say-hi tip.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

final class ResetMainAction
  implements VoidCallback2
{
  private final HomePopupController page;
  private final VoidCallback2 next;
  
  public ResetMainAction(HomePopupController paramHomePopupController, VoidCallback2 paramVoidCallback2)
  {
    page = paramHomePopupController;
    next = paramVoidCallback2;
  }
  
  @Override
  public final void call()
  {
    HomePopupController localHomePopupController = page;
    next.call();
    // The fragment's activity must be a MainAct, or the cast that follows throws.
    localHomePopupController.sayHiGuideShown.set(true);
    ((MainAct)localHomePopupController.homeFrag.getActivity()).showSayHiTip();
  }
}
