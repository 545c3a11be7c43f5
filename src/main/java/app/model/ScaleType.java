/*
 * Two scale modes, CENTER_INSIDE and CENTER_CROP, with no data or behaviour of their own.
 */
package app.model;

public enum ScaleType {
    CENTER_INSIDE,
    CENTER_CROP
}
