/*
 * Func1 that casts its argument to RelationType and returns its code; INSTANCE and instance share
 * one object.
 */
package app.model;

final class ModelUnwrapper implements Func1 {
    public static final ModelUnwrapper INSTANCE = new ModelUnwrapper();
    public static final ModelUnwrapper instance = INSTANCE;

    public ModelUnwrapper() {
    }

    @Override
    public final Object call(Object o) {
        return ((RelationType) o).code;
    }
}
