/*
 * Function object that hands a UserScore to ItemList.copy and returns the ItemList it gives back;
 * INSTANCE is a shared instance.
 */
package app.model;

final class ArsCopier implements Func1<UserScore, ItemList> {
    public static final ArsCopier INSTANCE = new ArsCopier();

    public ArsCopier() {
    }

    @Override
    public ItemList call(UserScore it) {
        return ItemList.copy(it);
    }
}
