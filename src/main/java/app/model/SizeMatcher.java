package app.model;

/**
 * Subclasses decide whether a match holds for a Matcher2 and two ints.
 */
abstract class SizeMatcher extends Matcher2 {
    abstract boolean matches(Matcher2 matcher2, int i, int i2);
}
