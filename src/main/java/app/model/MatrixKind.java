package app.model;

/**
 * The transform a video track is written with; DEFAULT is the identity (no rotation).
 */
enum MatrixKind {
    DEFAULT
}
