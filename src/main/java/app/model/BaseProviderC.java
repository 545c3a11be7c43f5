/*
 * Empty subclass of BaseProviderB and the parent of BaseProviderA.
 */
package app.model;

class BaseProviderC extends BaseProviderB {

    public BaseProviderC() {
        super();
    }
}
