package app.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reflection provider used unless /mirror.properties names another: plain java.lang.reflect.
 * Failures surface as ReflectionException.
 */
public final class DefaultReflectionProvider implements ReflectionProvider {

    @Override
    public ClassHandle forClassName(final String className) {
        return new ClassHandle() {
            @Override
            public Class<?> toClass() {
                try {
                    return Class.forName(className);
                } catch (ClassNotFoundException ex) {
                    throw new ReflectionException("could not load class " + className, ex);
                }
            }
        };
    }

    @Override
    public <T> T newInstance(Class<T> clazz) {
        try {
            Constructor<T> constructor = clazz.getDeclaredConstructor();
            // Non-public constructors are reached as well.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception ex) {
            throw new ReflectionException("could not create an instance of " + clazz.getName(), ex);
        }
    }

    @Override
    public List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<Field>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Collections.addAll(result, c.getDeclaredFields());
        }
        return result;
    }
}
