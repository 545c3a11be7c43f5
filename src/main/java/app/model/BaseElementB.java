/*
 * Empty subclass of BaseElementA; construction passes straight to the parent.
 */
package app.model;

class BaseElementB extends BaseElementA {
    public BaseElementB() {
        super();
    }
}
