/*
 * Callback that first emits true on the home fragment's centerTabActive stream and then runs the
 * next callback. Subscribers therefore see the centre tab as active before the chained step runs.
 */
package app.model;

final class NotifyFrameThenRun
  implements VoidCallback2
{
  private final HomePopupController page;
  private final VoidCallback2 next;
  
  public NotifyFrameThenRun(HomePopupController paramHomePopupController, VoidCallback2 paramVoidCallback2)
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
