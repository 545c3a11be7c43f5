/*
 * Exposes a target object and nests an interface that redeclares toString.
 */
package app.model;

public interface Targetable {

    public interface Describable {
        @Override
        String toString();
    }

    Object getTarget();
}
