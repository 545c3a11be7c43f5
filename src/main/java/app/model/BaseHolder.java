/*
 * Empty public class with only an explicit no-argument constructor and no state.
 */
package app.model;

public class BaseHolder {
    public BaseHolder() {
    }
}
