/*
 * Standalone empty class with a no-argument constructor and no state.
 */
package app.model;

class BaseLeafA {
    public BaseLeafA() {
        super();
    }
}
