/*
 * Predicate that returns a TaskItem's ended flag as a Boolean, so finished tasks pass.
 */
package app.model;

public final class EndedFilter
  implements Func1
{
  public static final EndedFilter ended = new EndedFilter();
  
  @Override
  public final Object call(Object paramObject)
  {
    return Boolean.valueOf(((TaskItem)paramObject).ended);
  }
}
