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

  public abstract Subscription start(boolean enable);

  public boolean handleIntent(Intent intent) {
    return false;
  }

  public abstract String getChannelName();

  public interface Callback {
    void onToken(String channelName, String token);

    void onStateChanged(String channelName, boolean online);

    default void onOnlineState(String channelName, boolean online) {
      onStateChanged(channelName, online);
    }
  }
}
