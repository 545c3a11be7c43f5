/*
 * Makes an animator value holder that drives a float from 0f to 1f on a PathPropertyWrapper built
 * from the given PointF property and path.
 */
package app.model;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

class PropertyValuesHolderFactory implements PropertyValuesHolderFactoryBase {


    @Override
    public PropertyValuesHolder createValues(Property<?, PointF> property, Path path) {
        return PropertyValuesHolder.ofFloat(new PathPropertyWrapper(property, path), 0f, 1f);
    }
}
