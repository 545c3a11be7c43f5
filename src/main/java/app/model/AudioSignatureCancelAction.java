package app.model;

/**
 * The user chose to keep the new recording: the discard dialog closes and the screen stays.
 */
public final class AudioSignatureCancelAction implements LoadCallback {
    public static final AudioSignatureCancelAction INSTANCE = new AudioSignatureCancelAction();

    private AudioSignatureCancelAction() {
    }

    @Override
    public void call() {
        // Nothing to undo: the dialog closes on its own.
    }
}
