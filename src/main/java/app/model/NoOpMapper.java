/*
 * Shared mapper that ignores its input and always returns DefaultHolder.INSTANCE.
 */
package app.model;

import app.model.dWL;

public final class NoOpMapper implements dWL {
  public static final NoOpMapper instance = new NoOpMapper();

  @Override
  public final Object ˋᶥ(Object arg) {
    return DefaultHolder.INSTANCE;
  }
}
