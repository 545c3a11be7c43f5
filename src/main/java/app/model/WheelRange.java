package app.model;

/**
 * The items of a wheel that can be chosen: count items from first on.
 */
public final class WheelRange {

  public final int first;
  public final int count;

  public WheelRange(int first, int count) {
    this.first = first;
    this.count = count;
  }

  public int last() {
    return first + count - 1;
  }

  public boolean contains(int index) {
    return index >= first && index <= last();
  }
}
