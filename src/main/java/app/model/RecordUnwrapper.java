/*
 * Stateless Func1 that casts its argument to ProfileSection and returns ProfileSection.access$9000
 * of it; INSTANCE is a shared instance.
 */
package app.model;

final class RecordUnwrapper implements Func1 {
  public static final RecordUnwrapper INSTANCE = new RecordUnwrapper();

  public RecordUnwrapper() {}

  @Override public final Object call(Object profileSection) {
    return ProfileSection.access$9000((ProfileSection) profileSection);
  }
}
