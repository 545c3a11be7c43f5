/*
 * Value object that ties an interface type to required and direct flags held as ints; equals and
 * hashCode use all three fields, so two instances match only when the same Class object and both
 * int codes agree.
 */
package app.model;

/**
 * Describes a dependency on an interface type.
 */
public final class Dependency {
  /** The type of the dependency. */
  final Class<?> anInterface;

  /** 1 if the dependency is required. */
  private final int required;

  /** 0 if the dependency is direct. */
  private final int direct;

  public Dependency(Class<?> anInterface, int required, int direct) {
    if (anInterface == null) {
      throw new NullPointerException(String.valueOf("Null dependency anInterface."));
    }
    this.anInterface = anInterface;
    this.required = required;
    this.direct = direct;
  }

  public final boolean isRequired() {
    // Only the exact value 1 means required: 0, 2 or -1 all give false.
    return required == 1;
  }

  public final boolean isDirect() {
    // Encoded the other way round from required: only 0 means direct, so 1 means indirect.
    return direct == 0;
  }

  public final boolean equals(Object o) {
    if (o instanceof Dependency) {
      Dependency that = (Dependency) o;
      // Class objects are compared by reference, which matches for the same class loaded by one
      // loader.
      return (this.anInterface == that.anInterface)
          && (this.required == that.required)
          && (this.direct == that.direct);
    }
    return false;
  }

  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= anInterface.hashCode();
    h *= 1000003;
    h ^= required;
    h *= 1000003;
    h ^= direct;
    return h;
  }

  /**
   * Prints the decoded booleans, so required codes 0 and 2 print alike even though equals tells
   * them apart.
   */
  public final String toString() {
    return "Dependency{"
        + "anInterface="
        + anInterface
        + ", "
        + "required="
        + (required == 1)
        + ", "
        + "direct="
        + (direct == 0)
        + "}";
  }
}
