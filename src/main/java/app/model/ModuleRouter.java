package app.model;

/**
 * The module router under its short name: ˊ() is getInstance, ˎ(path) build and ˊ(target) inject.
 */
public final class ModuleRouter extends ServiceRouter {

    private ModuleRouter() {
    }

    public static ServiceRouter ˊ() {
        return getInstance();
    }

    public static Postcard ˎ(String path) {
        return build(path);
    }

    public static void ˊ(Object target) {
        inject(target);
    }
}
