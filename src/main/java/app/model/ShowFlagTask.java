/*
 * Runnable that makes the guide's flag view visible through GuideController.showFlag.
 */
package app.model;

final class ShowFlagTask
  implements Runnable
{
  private final GuideController guide;
  
  public ShowFlagTask(GuideController paramGuideController)
  {
    guide = paramGuideController;
  }
  
  @Override
  public final void run()
  {
    GuideController.showFlag(guide);
  }
}
