/*
 * Lists the modes for appending; APPEND is the only constant.
 */
package app.model;

public enum AppendMode
{
  APPEND
}
