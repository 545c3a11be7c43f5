/*
 * Empty subclass of BaseProviderRoot and the parent of BaseProviderC.
 */
package app.model;

class BaseProviderB extends BaseProviderRoot {

    public BaseProviderB() {
        super();
    }
}
