/*
 * Callback that pushes true into the home fragment's centerTabActive stream and then runs the next
 * callback. The emission always happens before the chained step.
 */
package app.model;

final class NotifyHomeThenRun
  implements VoidCallback2
{
  private final HomePopupController page;
  private final VoidCallback2 next;
  
  public NotifyHomeThenRun(HomePopupController paramHomePopupController, VoidCallback2 paramVoidCallback2)
  {
    page = paramHomePopupController;
    next = paramVoidCallback2;
  }
  
  @Override
  public final void call()
  {
    HomePopupController localHomePopupController = page;
    VoidCallback2 localVoidCallback2 = next;
    localHomePopupController.homeFrag.centerTabActive.onNext(Boolean.valueOf(true));
    localVoidCallback2.call();
  }
}
