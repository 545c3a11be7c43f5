/*
 * Turns a list of conversations into a Pair of the list's size and the size of the list that
 * CollectionUtils.filterToList returns with ChatEnabledMapper.
 */
package app.model;

import android.util.Pair;

import java.util.List;

public final class PairCountMapper
  implements Func1
{
  public static final PairCountMapper pairCounter = new PairCountMapper();
  
  @Override
  public final Object call(Object paramObject)
  {
    List localList1 = (List)paramObject;
    List localList2 = CollectionUtils.filterToList(localList1, ChatEnabledMapper.chatEnabled);
    return new Pair(Integer.valueOf(localList1.size()), Integer.valueOf(localList2.size()));
  }
}
