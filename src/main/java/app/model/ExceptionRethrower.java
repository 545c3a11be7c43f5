/*
 * Rethrows a throwable unchanged when it is of the declared type, an Error or a RuntimeException,
 * and returns normally for null or for any other throwable.
 */
package app.model;

import javax.annotation.Nullable;

public final class ExceptionRethrower {

  public static <X extends Throwable> void propagate(
      @Nullable Throwable throwable, Class<X> declaredType) {

    try {
      if (throwable != null && declaredType.isInstance(throwable)) {
        throw declaredType.cast(throwable);
      }
      if (throwable != null && Error.class.isInstance(throwable)) {
        throw Error.class.cast(throwable);
      }
      if (throwable != null && RuntimeException.class.isInstance(throwable)) {
        throw RuntimeException.class.cast(throwable);
      }
    } catch (Throwable unexpected) {
      // This catch also receives the throws above, and rethrowUnchecked sends the same object on,
      // so no throws clause is needed.
      throw rethrowUnchecked(unexpected);
    }
  }

  /**
   * The cast to T is erased at runtime, so any throwable, checked or not, leaves unchanged. The
   * RuntimeException return type lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
