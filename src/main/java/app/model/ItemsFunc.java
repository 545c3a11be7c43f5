/*
 * Shared function that maps a CardPair to the result of its isSticky().
 */
package app.model;

final class ItemsFunc implements dWL {
    public static final ItemsFunc ITEMS = new ItemsFunc();

    @Override
    public Object ˋᶥ(final Object o) {
        return ((CardPair) o).isSticky();
    }
}
