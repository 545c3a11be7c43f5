package app.model;

import android.content.Intent;
import rx.Subscription;
import rx.subjects.BehaviorSubject;

public abstract class PushChannel {
  /** Receives the token and state of every channel; the push receivers skip it while null. */
  public static Callback callback;

  BehaviorSubject<String> tokenSubject = BehaviorSubject.create();
  public BehaviorSubject<Boolean> enabled = BehaviorSubject.create();

  /**
   * Emits only when the token differs from the current value. With no value yet, current is null,
   * so a null token emits nothing.
   */
  final void updateToken(String token) {
    String current = this.tokenSubject.getValue();
    if (token == null ? current != null : !token.equals(current)) {
      this.tokenSubject.onNext(token);
    }

  }

  /**
   * Starts the channel. Channels that only start() or register() keep no subscription, so null
   * is returned for them.
   */
  public Subscription start(boolean enable) {
    start();
    return null;
  }

  public void start() {
    register();
  }

  // registers with the vendor's SDK; a channel overrides this or start()
  public void register() {
  }

  /**
   * Offered the launch intent; true when the channel took it as its clicked notification.
   */
  public boolean handleIntent(Intent intent) {
    return matchesIntent(intent);
  }

  public boolean matchesIntent(Intent intent) {
    return false;
  }

  public abstract String getChannelName();

  public String getName() {
    return getChannelName();
  }

  /**
   * Hands a message the channel received to the push manager, tagged with this channel's name.
   */
  public boolean handleMessage(String custom, boolean clicked) {
    return Analytics.instance.handlePushMessage(custom, clicked, getChannelName());
  }

  public boolean onCustomMessage(String custom, boolean clicked) {
    return handleMessage(custom, clicked);
  }

  public interface Callback {
    void onToken(String channelName, String token);

    void onStateChanged(String channelName, boolean online);

    default void onOnlineState(String channelName, boolean online) {
      onStateChanged(channelName, online);
    }
  }
}
