package app.model;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflection on one value: its fields and methods are found by name in its class or the classes
 * above it, private ones included. A Class given as the value stands for its static members.
 */
public class Invocation {

    /** The value reflected on, such as a call's result; a Class for static members. */
    public final Object value;
    public final Object result;
    private final Class<?> type;

    public Invocation(Object value) {
        this.value = value;
        this.result = value;
        this.type = value instanceof Class ? (Class<?>) value : value != null ? value.getClass() : Object.class;
    }

    public static Class<?> forName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The named field, made accessible. */
    public Field getField(String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new RuntimeException(new NoSuchFieldException(name));
    }

    /** The named field's value, to reflect on further. */
    public Invocation field(String name) {
        Field field = getField(name);
        try {
            return new Invocation(field.get(Modifier.isStatic(field.getModifiers()) ? null : value));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Calls the named method whose parameters take args; its result is reflected on further. */
    public Invocation call(String name, Object... args) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    try {
                        Object target = Modifier.isStatic(method.getModifiers()) ? null : value;
                        return new Invocation(method.invoke(target, args));
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(name));
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            if (args[i] != null && !wrap(params[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
