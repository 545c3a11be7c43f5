/*
 * Predicate that returns the negation of a TaskItem's ended flag, so unfinished tasks pass.
 */
package app.model;

public final class NotEndedFilter
  implements Func1
{
  public static final NotEndedFilter notEnded = new NotEndedFilter();
  
  @Override
  public final Object call(Object paramObject)
  {
    return Boolean.valueOf(!((TaskItem)paramObject).ended);
  }
}
