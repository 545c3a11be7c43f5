/*
 * Empty subclass of BaseLeafC and the direct parent of ElementAppender.
 */
package app.model;

class BaseLeafD extends BaseLeafC {
    public BaseLeafD() {
        super();
    }
}
