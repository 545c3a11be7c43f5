package app.model;

import android.media.MediaPlayer;

/**
 * The call ringtone's listeners: once prepared, the tone loops until the manager stops it.
 */
public final class RingtoneListeners {
    private RingtoneListeners() {
    }

    public static MediaPlayer.OnPreparedListener forManager(VoiceCallManager manager) {
        return player -> {
            if (manager.ringing && player == manager.ringtonePlayer) {
                player.setLooping(true);
                player.start();
            }
        };
    }
}
