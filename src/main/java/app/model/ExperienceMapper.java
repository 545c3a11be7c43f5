/*
 * Adapts a Label into whatever UserProfile4.access$10800 returns, exposed as a shared Func1
 * singleton.
 */
package app.model;

final class ExperienceMapper implements Func1 {
    public static final ExperienceMapper INSTANCE = new ExperienceMapper();

    public ExperienceMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return UserProfile4.access$10800((Label) obj);
    }
}
