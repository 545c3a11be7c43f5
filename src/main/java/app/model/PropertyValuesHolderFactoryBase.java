package app.model;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

/** Makes the values holder that animates a point property along a path. */
interface PropertyValuesHolderFactoryBase {

    PropertyValuesHolder createValues(Property<?, PointF> property, Path path);
}
