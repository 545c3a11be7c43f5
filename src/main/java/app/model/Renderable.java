/*
 * The minimal contract a filter group uses to check, size and destroy its entries.
 */
package app.model;

public interface Renderable {

    public boolean isEnabled();

    public void setWidth(int width);

    public void setHeight(int height);

    public void destroy();

}
