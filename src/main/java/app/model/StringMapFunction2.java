package app.model;

/**
 * Func1 mapping a Label, with the fixed key, through SwipeCardView.access$26000.
 */
final class StringMapFunction2 implements Func1 {
  private final String key;

  public StringMapFunction2(String key) {
    this.key = key;
  }

  public final Object call(Object obj) {
    return SwipeCardView.access$26000(this.key, (Label) obj);
  }
}
