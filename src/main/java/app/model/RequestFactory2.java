/*
 * Builds a Response from a Request3 through its single create method.
 */
package app.model;

public interface RequestFactory2 {
    Response create(Request3 request);
}
