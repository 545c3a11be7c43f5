/*
 * Callback that runs the next step, marks the say-hi guide as shown, and then builds and runs the
 * MainAct navigation runnable for the SAYHI home tab.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainAct;

final class SayHiAction
  implements VoidCallback2
{
  private final HomePopupController page;
  private final VoidCallback2 next;
  
  public SayHiAction(HomePopupController paramHomePopupController, VoidCallback2 paramVoidCallback2)
  {
    page = paramHomePopupController;
    next = paramVoidCallback2;
  }
  
  @Override
  public final void call()
  {
    HomePopupController localHomePopupController = page;
    next.call();
    // The fragment's activity must be a MainAct for the navigation call that follows.
    localHomePopupController.sayHiGuideShown.set(true);
    ((MainAct)localHomePopupController.homeFrag.getActivity()).createNavigationRunnable(true, HomeTabType.SAYHI).run();
  }
}
