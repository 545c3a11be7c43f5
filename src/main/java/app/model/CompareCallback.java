package app.model;

/** Hears the answer to a face compare of the certification service. */
public interface CompareCallback {
}
