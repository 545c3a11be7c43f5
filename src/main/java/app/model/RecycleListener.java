/*
 * An aligner that has each slide it is handed close its player, passing true.
 */
package app.model;

final class RecycleListener implements AlignMode.Aligner {
    public static final RecycleListener INSTANCE = new RecycleListener();
    @Override
    public final void align(Slide slide) {
        slide.closePlayer(true);
    }
}
