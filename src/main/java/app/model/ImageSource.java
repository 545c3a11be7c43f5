/*
 * Names three image sources: the source itself, a transformed version, or none.
 */
package app.model;

public enum ImageSource {
  SOURCE,
  TRANSFORMED,
  NONE
}
