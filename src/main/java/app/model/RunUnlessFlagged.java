/*
 * Callback that runs the next step only while element 0 of the shared array is false. Once another
 * holder of the array sets that element to true, calls do nothing.
 */
package app.model;

final class RunUnlessFlagged
  implements VoidCallback2
{
  private final boolean[] flags;
  private final VoidCallback2 next;
  
  public RunUnlessFlagged(boolean[] paramArrayOfBoolean, VoidCallback2 paramVoidCallback2)
  {
    flags = paramArrayOfBoolean;
    next = paramVoidCallback2;
  }
  
  @Override
  public final void call()
  {
    boolean[] arrayOfBoolean = flags;
    VoidCallback2 localVoidCallback2 = next;
    if (!arrayOfBoolean[0]) {
      localVoidCallback2.call();
    }
  }
}
