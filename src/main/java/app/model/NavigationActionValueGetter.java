/*
 * Returns a NavigationAction2's code as an Integer; NavigationAction2's EnumIndexSerializer uses
 * it as the value getter.
 */
package app.model;

final class NavigationActionValueGetter implements Func1 {
    public static final NavigationActionValueGetter INSTANCE = new NavigationActionValueGetter();

    public NavigationActionValueGetter() {
    }

    @Override
    public final Object call(Object obj) {
        return Integer.valueOf(((NavigationAction2) obj).code);
    }
}
