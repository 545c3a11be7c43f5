/*
 * Declares a final class that defines no fields or methods.
 */
package app.model;

public final class Constants {
}
