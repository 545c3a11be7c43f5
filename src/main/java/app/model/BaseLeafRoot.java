/*
 * Stateless root of the BaseLeafB, BaseLeafC, BaseLeafD inheritance chain.
 */
package app.model;

class BaseLeafRoot {
    public BaseLeafRoot() {
        super();
    }
}
