/*
 * Action1 that appends each received item to the shared raw List, with no element type check.
 */
package app.model;

import java.util.List;

public final class ListAddConsumer implements Action1 {
  private final List list;

  public ListAddConsumer(List list) {
    this.list = list;
  }

  @Override
  public final void call(Object item) {
    list.add(item);
  }
}
