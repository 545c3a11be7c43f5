/*
 * Contract for a stream pusher: init with a Context, startLive with a camera controller and stream
 * URL returning an int result, stopLive, and a pushing flag to read and set.
 */
package app.model;

import android.content.Context;
import android.os.Bundle;

public interface PushController {

    boolean isPushing();

    void init(Context context);

    void setPushing(boolean pushing);

    int startLive(BeautyCameraController controller, String url);

    void stopLive();

    //定义推流的一些状态回调
    interface PushCallback {

        void onStart();

        void onSuccess(Bundle params);

        void onStop();

        void onNetStatus(Bundle status);

        void onPause();

        void onResume();

        void onDestroy();

        void onFinish();

        void onReady(Bundle bundle);
    }
}
