package app.model;

/**
 * Runs refreshCountdown, which reposts this task each minute.
 */
final class CountdownTask
  implements Runnable
{
  private final GuideController guide;
  
  public CountdownTask(GuideController paramGuideController)
  {
    guide = paramGuideController;
  }
  
  @Override
  public final void run()
  {
    guide.refreshCountdown();
  }
}
