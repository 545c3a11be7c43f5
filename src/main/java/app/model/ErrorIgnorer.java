package app.model;

/**
 * Accepts any argument and does nothing.
 */
public final class ErrorIgnorer
  implements Action1
{
  public static final ErrorIgnorer ignored = new ErrorIgnorer();
  
  @Override
  public final void call(Object paramObject) {}

  /** The one ignorer, under the name the live square's home page reads it by. */
  public static final ErrorIgnorer INSTANCE = ignored;
}
