/*
 * When select-all toggles on, sets every item in owner.items, itself included, to select-all's
 * selected state; turning it off leaves the signs unchanged. Either way, clickCallback runs
 * afterward if set.
 */
package app.model;

final class ZodiacSelectAllCallback implements Action1 {

    private final ZodiacGridView owner;

    public ZodiacSelectAllCallback(final ZodiacGridView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        final Boolean isSelected = (Boolean) obj;
        if (isSelected) {
            for (final TabItemView item : owner.items) {
                item.setSelected(owner.selectAllItem.isSelected());
            }
        }
        if (owner.clickCallback != null) {
            owner.clickCallback.call();
        }
    }
}
