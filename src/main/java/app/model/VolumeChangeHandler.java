/*
 * Passes two Integer values to MusicTrimView.access$9000 for the trim view it was built with.
 */
package app.model;

final class VolumeChangeHandler implements Action2 {
    private final MusicTrimView owner;

    public VolumeChangeHandler(MusicTrimView owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o, Object o2) {
        MusicTrimView.access$9000(this.owner, (Integer)o, (Integer)o2);
    }
}
