package app.model;

/** Joins strings with a separator; the predicates keep one for their text. */
final class Joiner {

    final String separator;

    Joiner(String separator) {
        this.separator = separator;
    }
}
