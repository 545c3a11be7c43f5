/*
 * Logs each allocation and release while enabled is true. On allocate it keeps a new Throwable
 * keyed by the object, which holds the call stack at that point, and onRelease removes the entry
 * again.
 */
package app.model;

import java.util.HashMap;
import rx.Subscription;

public final class AllocationTracker
{
  private static final HashMap<Object, Throwable> allocations = new HashMap();
  private static boolean enabled = false;
  private static Subscription logger;
  
  public static void onAllocate(Object object)
  {
    if (enabled)
    {
      Logger4.i("onAllocate " + object);
      allocations.put(object, new Throwable());
    }
  }
  
  public static void onRelease(Object object)
  {
    if (enabled)
    {
      Logger4.i("onRelease " + object);
      allocations.remove(object);
    }
  }
}
