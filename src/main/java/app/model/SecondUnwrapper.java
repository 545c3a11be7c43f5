package app.model;

/**
 * Stateless, so one shared instance serves all callers; input must be a GiftType2.
 */
final class SecondUnwrapper implements Func1 {
  public static final SecondUnwrapper instance = new SecondUnwrapper();

  public SecondUnwrapper() {
  }

  @Override
  public final Object call(Object o) {
    return GiftType2.access$9000((GiftType2) o);
  }
}
