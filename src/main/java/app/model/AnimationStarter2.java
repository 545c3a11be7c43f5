/*
 * Action1 adapter that casts each received value to int[] and passes it, with the held guide, to
 * GuideController.startAnimation.
 */
package app.model;

public final class AnimationStarter2
  implements Action1
{
  private final GuideController guide;
  
  public AnimationStarter2(GuideController paramGuideController)
  {
    guide = paramGuideController;
  }
  
  @Override
  public final void call(Object paramObject)
  {
    GuideController.startAnimation(guide, (int[])paramObject);
  }
}
