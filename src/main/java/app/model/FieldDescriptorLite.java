package app.model;

/**
 * Describes one field of a message: its number orders the fields, and a repeated field holds a
 * list.
 */
interface FieldDescriptorLite<T extends FieldDescriptorLite<T>> extends Comparable<T> {
    int getNumber();

    boolean isRepeated();
}
