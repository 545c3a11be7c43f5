/*
 * Four orientations, each a further quarter turn, from none up to 270 degrees.
 */
package app.model;

public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
