/*
 * Empty subclass of BaseLeafB; construction passes straight to the parent.
 */
package app.model;

class BaseLeafC extends BaseLeafB {
    public BaseLeafC() {
        super();
    }
}
