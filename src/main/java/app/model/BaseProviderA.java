/*
 * Empty subclass of BaseProviderC that adds no state or behavior.
 */
package app.model;

class BaseProviderA extends BaseProviderC {

    public BaseProviderA() {
        super();
    }
}
