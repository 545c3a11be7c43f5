/*
 * Empty subclass of BaseLeafRoot that adds no state or behavior.
 */
package app.model;

class BaseLeafB extends BaseLeafRoot {
    public BaseLeafB() {
        super();
    }
}
