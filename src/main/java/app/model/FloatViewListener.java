package app.model;

/**
 * What the live float window tells its host: a tap on the window, a tap on close, and the voice
 * button's new state.
 */
public interface FloatViewListener {

  void onClick();

  void onClose();

  void onVoiceToggled(boolean on);
}
