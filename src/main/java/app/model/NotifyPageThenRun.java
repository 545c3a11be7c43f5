/*
 * Callback that marks the centre tab active by emitting true on homeFrag.centerTabActive, then
 * continues with the next callback in the chain.
 */
package app.model;

final class NotifyPageThenRun
  implements VoidCallback2
{
  private final HomePopupController page;
  private final VoidCallback2 next;
  
  public NotifyPageThenRun(HomePopupController paramHomePopupController, VoidCallback2 paramVoidCallback2)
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
