package app.model;

/**
 * Listens to the quick audio chat's call (QuickAudioAct): told when its flags in AudioState
 * change. The chat's page registers itself (AudioState.listener, the session's event bus) while it
 * is open.
 */
public interface ChatListener {
    void onCallChanged();
}
