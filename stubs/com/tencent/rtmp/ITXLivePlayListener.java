package com.tencent.rtmp;

import android.os.Bundle;

/** Stand-in for the Tencent LiteAV live streaming SDK (not served by a registry), a plain stand-in for a streaming device: nothing is played or pushed, and a start answers failure (-1). */
public interface ITXLivePlayListener {

    void onPlayEvent(int event, Bundle params);

    void onNetStatus(Bundle status);
}
