package app.model;

/**
 * Where a sticker's sound play state is handed on: the sticker filter tells its Listener when a
 * sticker starts or stops playing.
 */
public final class PlayStatusHolder {

    private PlayStatusHolder() {
    }

    public interface Listener {
        void onPlayStatusChanged(int index, int state);
    }
}
