/*
 * Runs a TXLivePusher stream behind the PushController interface. init must come first because it
 * creates the pusher and its config. startLive begins pushing to an address, routes camera frames
 * through sendTexture and turns push event codes into PushCallback calls. stopLive detaches the
 * listener and stops.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;

/**
 * Push 管理模块
 */
public class LivePusher implements PushController {
  private static final String TAG = "aME";
  /**
   * Null until init runs. The static sendTexture reads it.
   */
  TXLivePusher pusher;
  private Action3<Integer, Integer, Integer> textureListener;
  private PushCallback listener;
  private TXLivePushConfig pushConfig;

  public LivePusher(PushCallback listener) {
    this.listener = listener;
  }

  @Override public final void init(Context context) {
    pusher = new TXLivePusher(context);
    pushConfig = new TXLivePushConfig();
    // Screen height picks the resolution preset: a 720-pixel-high screen gets 13 and a 1080 one
    // gets 1.
    if (ViewUtils.getScreenHeight() <= 720) {
      pushConfig.setVideoResolution(13);
    } else {
      pushConfig.setVideoResolution(1);
    }
    pushConfig.setAutoAdjustStrategy(0);
    pushConfig.setCustomModeType(2);
    pusher.setVideoQuality(3, true, true);
    pusher.setConfig(pushConfig);
  }

  @Override public final boolean isPushing() {
    return pusher.isPushing();
  }

  @Override public final int startLive(BeautyCameraController mb, String address) {
    int ret = pusher.startPusher(address);
    // A non-zero start code is returned unchanged, and then neither the frame callback nor the
    // event listener is installed.
    if (ret != 0) {
      return ret;
    }
    textureListener = new FilterChangeCallback(this);
    mb.setFrameCallback(textureListener);
    pusher.setPushListener(new ITXLivePushListener() {
      public final void onPushEvent(int code, Bundle bundle) {
        // Events that arrive while no callback is set are dropped, and codes not listed below are
        // ignored.
        if (listener == null) {
          return;
        }
        if (code == 1001) {
          listener.onResume();
        } else if (code == 1002) {
          listener.onPause();
        } else if (code == -1313) {
          listener.onSuccess(bundle);
        } else if (code == -1307) {
          listener.onReady(bundle);
        } else if (code == 1101) {
          listener.onStop();
        } else if (code == 3004) {
          listener.onStart();
        } else if (code == -1303 || code == -1304) {
          // fall back to software encoding
          pushConfig.setHardwareAcceleration(0);
          // The software-encoding config is set on the pusher again before the callback's
          // onFinish.
          pusher.setConfig(pushConfig);
          listener.onFinish();
        } else if (code == 1102
            || code == 3001
            || code == 3002
            || code == 3003) {
          listener.onDestroy();
        }
      }

      @Override public final void onNetStatus(Bundle bundle) {
        if (listener != null) {
          listener.onNetStatus(bundle);
        }
      }
    });
    return 0;
  }

  @Override public final void stopLive() {
    pusher.stopBGM();
    // The listener is removed before stopping, so events raised by stopPusher reach no callback.
    pusher.setPushListener(null);
    pusher.stopPusher();
  }

  @Override public final void setPushing(boolean mirror) {
    // The flag is inverted: setPushing(true) turns mirroring off and false turns it on.
    pusher.setMirror(!mirror);
  }

  static void sendTexture(LivePusher livePusher, Integer textureId, Integer width, Integer height) {
    // Does nothing if init has not created the pusher yet.
    if (livePusher.pusher != null) {
      livePusher.pusher.sendCustomVideoTexture(textureId, width, height);
    }
  }
}
