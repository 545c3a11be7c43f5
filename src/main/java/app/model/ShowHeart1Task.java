/*
 * Runnable that reveals the guide's first heart view through GuideController.showHeart1.
 */
package app.model;

final class ShowHeart1Task
  implements Runnable
{
  private final GuideController guide;
  
  public ShowHeart1Task(GuideController paramGuideController)
  {
    guide = paramGuideController;
  }
  
  @Override
  public final void run()
  {
    GuideController.showHeart1(guide);
  }
}
