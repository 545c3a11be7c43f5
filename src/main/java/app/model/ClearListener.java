/*
 * An aligner that stops whatever slide it is handed, through one shared instance.
 */
package app.model;

final class ClearListener implements AlignMode.Aligner {
    public static final ClearListener INSTANCE = new ClearListener();
    @Override
    public final void align(Slide slide) {
        slide.stop();
    }
}
