package app.model;

/**
 * Where a decoder's input comes from, as the decoder holds it.
 */
public interface ProgressSource {

    /** The side of the source that a decoder is handed with setSource and drops on release. */
    interface ProgressListener {
    }
}
