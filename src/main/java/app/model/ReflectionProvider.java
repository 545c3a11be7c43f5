package app.model;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Does the reflection work behind ReflectionLoader and the factories: finds classes by name,
 * makes instances and lists fields. ReflectionLoader picks one when it loads
 * (DefaultReflectionProvider unless /mirror.properties names another class).
 */
public interface ReflectionProvider {
    /**
     * Finds the class with the given fully qualified name.
     */
    ClassHandle forClassName(String className);

    /**
     * Makes an instance of the class through its no-argument constructor.
     */
    <T> T newInstance(Class<T> clazz);

    /**
     * Lists the fields the class declares, then those of its superclasses.
     */
    List<Field> fields(Class<?> clazz);

    /**
     * A class found by name.
     */
    interface ClassHandle {
        Class<?> toClass();
    }
}
