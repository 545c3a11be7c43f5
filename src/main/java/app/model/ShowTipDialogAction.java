/*
 * Action1 that ignores its argument. It fills a pooled privilege item with the stored type, code
 * and area name, adds the item to the guide dialog's pages, and shows a newly built dialog.
 */
package app.model;

final class ShowTipDialogAction
  implements Action1
{
  private final GuideDialog dialogHost;
  private final String areaName;
  private final int tipCode;
  private final int tipType;
  
  public ShowTipDialogAction(int paramInt1, String paramString, int paramInt2, GuideDialog paramGuideDialog)
  {
    tipType = paramInt1;
    areaName = paramString;
    tipCode = paramInt2;
    dialogHost = paramGuideDialog;
  }
  
  @Override
  public final void call(Object paramObject)
  {
    PrivilegeItemPool localPrivilegeItemPool = PrivilegeItemPool.obtain();
    localPrivilegeItemPool.type = tipType;
    localPrivilegeItemPool.count = 2131100520;
    localPrivilegeItemPool.title = ("\u6bcf\u5929\u4eab\u53d710\u4e2a" + PicksUtils.pageTitle);
    // areaName is spliced into the middle of the subtitle text, while the title appends
    // PicksUtils.pageTitle.
    localPrivilegeItemPool.subtitle = ("\u5468\u56f4\u6700\u597d\u770b\u7684" + areaName + "\u90fd\u5728\u8fd9\u513f\u5566\uff01\u6bcf24\u5c0f\u65f6\u5237\u65b0\uff01");
    localPrivilegeItemPool.position = tipCode;
    PrivilegeItem localPrivilegeItem = localPrivilegeItemPool.toItem();
    // Pages accumulate, because each call appends one more item before the dialog is built.
    dialogHost.pages.add(localPrivilegeItem);
    dialogHost.buildDialog().show();
  }
}
