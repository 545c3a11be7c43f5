/*
 * Runs when a sign toggles. Selecting a sign while select-all is on turns select-all off, and
 * otherwise a twelfth selected sign turns it on. Deselecting changes nothing, and clickCallback
 * runs in every case if set.
 */
package app.model;

final class ZodiacSelectionCallback implements Action1 {

    private final ZodiacGridView owner;

    public ZodiacSelectionCallback(final ZodiacGridView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(final Object obj) {
        final Boolean isSelected = (Boolean) obj;
        if (isSelected) {
            if (owner.selectAllItem.isSelected()) {
                owner.selectAllItem.setSelected(Boolean.FALSE);
            } else if (CollectionUtils.filterToList(owner.items, ZodiacItemSelectedFilter.INSTANCE).size() == 12) {
                owner.selectAllItem.setSelected(Boolean.TRUE);
            }
        }
        if (owner.clickCallback != null) {
            owner.clickCallback.call();
        }
    }
}
