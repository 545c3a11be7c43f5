package com.huawei.android.hms.agent;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Huawei HMS push SDK (not served by a registry). The HMS services cannot be
 * reached here: connecting and token requests answer with an error code.
 */
public class HMSAgent {

    public static final int AGENT_ERROR = -1000;

    /** Answers a call with a result code. */
    public interface Handler {
        void onResult(int resultCode);
    }

    public static boolean init(Context context) {
        return true;
    }

    public static void destroy() {
    }

    public static void connect(Activity activity, Handler handler) {
        if (handler != null) {
            handler.onResult(AGENT_ERROR);
        }
    }

    public static final class Push {
        public static void getToken(Handler handler) {
            if (handler != null) {
                handler.onResult(AGENT_ERROR);
            }
        }

        public static void getPushState(Handler handler) {
            if (handler != null) {
                handler.onResult(AGENT_ERROR);
            }
        }
    }
}
