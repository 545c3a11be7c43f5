/*
 * Composite renderable that forwards width, height and destroy calls to each filter in its public
 * list, in list order. A group counts as enabled only while that list is non-empty. destroyFilters
 * also empties the list after destroying every member, while destroy leaves the destroyed members
 * in place.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterGroup3 implements Renderable {
    public List<Renderable> filters = (List<Renderable>) new ArrayList<Renderable>();

    @Override
    public final void setWidth(int width) {
        for (Renderable t : filters) {
            t.setWidth(width);
        }
    }

    @Override
    public final void setHeight(int height) {
        for (Renderable t : filters) {
            t.setHeight(height);
        }
    }

    @Override
    public final void destroy() {
        for (Renderable t : filters) {
            t.destroy();
        }
    }

    public final void destroyFilters() {
        for (Renderable t : filters) {
            t.destroy();
        }
        filters.clear();
    }

    @Override
    public boolean isEnabled() {
        return !filters.isEmpty();
    }

}
