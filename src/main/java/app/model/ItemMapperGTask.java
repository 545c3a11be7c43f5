/*
 * Stateless mapper casting each input to UserProfile3 and returning TaskConfig.mapUserProfile's
 * result.
 */
package app.model;

public final class ItemMapperGTask implements Func1 {
    public static final ItemMapperGTask INSTANCE = new ItemMapperGTask();

    @Override
    public final Object call(Object o) {
        return TaskConfig.mapUserProfile((UserProfile3) o);
    }
}
