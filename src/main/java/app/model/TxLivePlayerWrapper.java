/*
 * Adapts TXLivePlayer to the LivePlayer interface. The constructor creates the player and applies
 * its play config. getIntSetting installs a play listener and starts playing a URL, and setMuted
 * removes that listener and stops playback. Events reach whichever PlayerListener setListener last
 * stored, because the installed listener reads the field on every event, so it can be swapped or
 * cleared at any time.
 */
package app.model;

import android.os.Bundle;
import android.view.View;

import com.p1.mobile.android.app.Act;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TxLivePlayerWrapper implements LivePlayer {
    private static final String TAG = "aPs";
    private PlayerListener listener;
    private int configState;
    private TXLivePlayer player;
    private TXLivePlayConfig playConfig;

    public TxLivePlayerWrapper(Act act) {
        this.player = new TXLivePlayer(act);
        this.playConfig = new TXLivePlayConfig();
        this.playConfig.setConnectRetryCount(10);
        this.playConfig.setConnectRetryInterval(5);
        // configState starts at 0, so this block runs once and records mode 1. The switch then
        // takes the case 1 branch: auto-adjusted cache time with both bounds at 1.0.
        if (this.configState != 1) {
            this.configState = 1;
            switch (1) {
                case 2:
                    this.playConfig.setAutoAdjustCacheTime(false);
                    this.playConfig.setMaxAutoAdjustCacheTime(5.0f);
                    this.playConfig.setMinAutoAdjustCacheTime(5.0f);
                    break;
                case 3:
                    this.playConfig.setAutoAdjustCacheTime(true);
                    this.playConfig.setMaxAutoAdjustCacheTime(5.0f);
                    this.playConfig.setMinAutoAdjustCacheTime(1.0f);
                    break;

                case 1:
                    this.playConfig.setAutoAdjustCacheTime(true);
                    this.playConfig.setMaxAutoAdjustCacheTime(1.0f);
                    this.playConfig.setMinAutoAdjustCacheTime(1.0f);
                    break;
            }
        }
        // The config is applied last, so the player gets the retry and cache settings above.
        this.player.enableHardwareDecode(true);
        this.player.setRenderRotation(0);
        this.player.setRenderMode(0);
        this.player.setConfig(this.playConfig);
    }

    @Override
    public final void setListener(PlayerListener playerListener) {
        this.listener = playerListener;
    }

    /**
     * Replaces any earlier play listener, then starts playing url with type i and returns
     * startPlay's result code.
     */
    @Override
    public final int getIntSetting(String url, int i) {
        this.player.setPlayListener(new ITXLivePlayListener() {
            public final void onPlayEvent(int i, Bundle bundle) {
                // Events are dropped while no PlayerListener is set.
                if (listener == null) {
                    return;
                }
                // Each listed event code maps to one PlayerListener callback; codes not listed are
                // ignored.
                if (i == 2002) {
                    listener.onResumed();
                } else if (i == 2004) {
                    listener.onRecovered();
                } else if (i == 2006) {
                    listener.onLiveEnded();
                } else if (i == 2103) {
                    listener.onStopped();
                } else if (i == -2301) {
                    listener.onPaused();
                } else if (i == 2007) {
                    listener.onFirstFrame();
                } else if (i == 2003) {
                    listener.onPlayStarted();
                } else if (i == 2104) {
                    listener.onNetUnstable();
                } else if (i == 2105) {
                    listener.onBlocked();
                }
            }

            // Network status bundles are passed through unchanged whenever a listener is set.
            public final void onNetStatus(Bundle bundle) {
                if (listener != null) {
                    listener.onNetStatus(bundle);
                }
            }
        });
        return player.startPlay(url, i);
    }

    /**
     * Stops playback. The play listener and PlayerListener are cleared first so that any event
     * during the stop is dropped, then stopPlay(z) runs and its result is returned. setListener is
     * needed again before the next start if events are wanted.
     */
    @Override
    public final int setMuted(boolean z) {
        this.player.setPlayListener(null);
        this.listener = null;
        int stopPlay = this.player.stopPlay(z);
        return stopPlay;
    }

    @Override
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public final void pause() {
        this.player.pause();
    }

    @Override
    public final void resume() {
        this.player.resume();
    }

    /**
     * The view must be a TXCloudVideoView, or the cast throws ClassCastException.
     */
    @Override
    public final void attachView(View view) {
        this.player.setPlayerView((TXCloudVideoView) view);
    }
}
