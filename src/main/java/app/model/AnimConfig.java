package app.model;

/**
 * The app's shared animation settings: one spring that screens' enter animations share. A
 * screen that sets its config changes it for every later user of the spring.
 */
public final class AnimConfig {
    private static AnimConfig instance;

    private BounceSpring spring;

    private AnimConfig() {
    }

    public static synchronized AnimConfig getInstance() {
        if (instance == null) {
            instance = new AnimConfig();
        }
        return instance;
    }

    /** The shared spring, made on first use. */
    public final BounceSpring getSpring() {
        if (spring == null) {
            spring = BounceSpringSystem.create().createSpring();
        }
        return spring;
    }
}
