/*
 * Builds loading drawables by numeric type: it looks up a registered class and creates it by
 * reflection through either a one-argument Context constructor or a no-argument one.
 */
package app.model;

import android.content.Context;
import android.util.SparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class DrawableFactory {
    private static final SparseArray<Class<? extends LoadingDrawable2>> rendererClasses = new SparseArray<>();

    static {
        rendererClasses.put(4, DotLoadingDrawable.class);
    }

    public static LoadingDrawable2 create(Context context, int type) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Class<? extends LoadingDrawable2> clazz = rendererClasses.get(type);
        // The first declared constructor of either shape wins, and setAccessible lets private ones
        // such as DotLoadingDrawable's be called. An unregistered type leaves clazz null, so this
        // call throws NullPointerException; a class with neither shape ends in
        // InstantiationException.
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            Class<?>[] paramTypes = constructor.getParameterTypes();
            if (paramTypes != null) {
                if (paramTypes.length == 1 && paramTypes[0].equals(Context.class)) {
                    constructor.setAccessible(true);
                    return (LoadingDrawable2) constructor.newInstance(context);
                } else if (paramTypes.length == 0) {
                    constructor.setAccessible(true);
                    return (LoadingDrawable2) constructor.newInstance();
                }
            }
        }
        throw new InstantiationException();
    }

}
