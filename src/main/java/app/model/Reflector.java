package app.model;

import java.lang.reflect.Field;

/**
 * Reaches a class's hidden fields, such as a toolbar's menu view.
 */
public final class Reflector {

    private final Class<?> type;

    public Reflector(Class<?> type) {
        this.type = type;
    }

    /** The named field of the class, made accessible; null where the class has no such field. */
    public final Field field(String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            return null;
        }
    }
}
