package app.model;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

/**
 * A float property from 0 to 1 that stands for the distance along a path: setting it sets the
 * wrapped point property to the path's point at that fraction of its length.
 */
final class PathPropertyWrapper<T> extends Property<T, Float> {

    private final Property<T, PointF> property;
    private final PathMeasure pathMeasure;
    private final float pathLength;
    private final float[] position = new float[2];
    private final PointF point = new PointF();
    private float fraction;

    PathPropertyWrapper(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.property = property;
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = pathMeasure.getLength();
    }

    @Override
    public Float get(T object) {
        return fraction;
    }

    @Override
    public void set(T target, Float value) {
        fraction = value;
        pathMeasure.getPosTan(pathLength * value, position, null);
        point.x = position[0];
        point.y = position[1];
        property.set(target, point);
    }
}
