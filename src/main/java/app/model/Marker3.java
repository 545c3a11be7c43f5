/*
 * Empty marker interface; it declares no members at all.
 */
package app.model;

public interface Marker3 {}
