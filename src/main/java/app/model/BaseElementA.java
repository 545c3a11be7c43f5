/*
 * Empty subclass of ElementAppender whose constructor only calls the parent constructor.
 */
package app.model;

class BaseElementA extends ElementAppender {
    public BaseElementA() {
        super();
    }
}
