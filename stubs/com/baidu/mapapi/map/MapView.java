package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK (not served by a registry): only what the app calls. */
public class MapView extends android.widget.FrameLayout {

    public MapView(android.content.Context context) {
        super(context);
    }

    public MapView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
