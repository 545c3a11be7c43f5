package com.tencent.rtmp.ui;

/** Stand-in for the Tencent LiteAV live streaming SDK (not served by a registry): only what the app calls. */
public class TXCloudVideoView extends android.widget.FrameLayout {

    public TXCloudVideoView(android.content.Context context) {
        super(context);
    }

    public TXCloudVideoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
