/*
 * API-category reporter that uses NetworkReporter's upload behaviour unchanged.
 */
package app.model;

public final class ApiReporter extends NetworkReporter {
}
