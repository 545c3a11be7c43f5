/*
 * Stateless root of the BaseProviderB, BaseProviderC, BaseProviderA inheritance chain.
 */
package app.model;

class BaseProviderRoot {

    public BaseProviderRoot() {
        super();
    }
}
