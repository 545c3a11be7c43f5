package app.model;

import java.util.Map;
import rx.Emitter;
import com.p1.mobile.putong.live.util.LiveSdkHelper;

/**
 * Hands the cv resources' answer (resource id to loaded) to the emitter of the load.
 */
public final class CvResListener implements CvResManager.Listener {
    private final Emitter emitter;

    public CvResListener(final Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onLoaded(final Map<Integer, Boolean> result) {
        LiveSdkHelper.onCvResLoaded(this.emitter, result);
    }
}
