/*
 * Action1 that takes each emitted UserProfile7 and marks as revealed every Bubble in the adapter's
 * items whose user id equals that user's id. It then notifies each such position so that position
 * rebinds and plays its reveal.
 */
package app.model;

final class RevealOnMatch implements Action1 {
    private final SeeBubbleAdapter adapter;

    @Override
    public void call(Object value) {
        SeeBubbleAdapter adapter = this.adapter;
        UserProfile7 user = (UserProfile7)value;

        // Plain filler Objects fail the instanceof test and are skipped; the equals call requires
        // the emitted user's id to be non-null.
        for(int i = 0; i < adapter.items.size(); ++i) {
            if(adapter.items.get(i) instanceof SeeBubbleAdapter.Bubble && user.id.equals(((SeeBubbleAdapter.Bubble)adapter.items.get(i)).user.id)) {
                ((SeeBubbleAdapter.Bubble)adapter.items.get(i)).revealed = true;
                adapter.notifyItemChanged(i);
            }
        }
    }

    public RevealOnMatch(SeeBubbleAdapter adapter) {
        this.adapter = adapter;
    }

}
