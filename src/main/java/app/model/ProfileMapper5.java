/*
 * Func1 that casts each item to ProductEntry and returns PickCardFactory.extractProduct for it.
 */
package app.model;

final class ProfileMapper5 implements Func1 {

    public static final ProfileMapper5 INSTANCE = new ProfileMapper5();

    public ProfileMapper5() {
    }

    @Override
    public Object call(Object item) {
        return PickCardFactory.extractProduct((ProductEntry) item);
    }
}
