package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Baidu Map SDK (not served by a registry): a plain map that keeps its state and overlays, for the app code to run; it draws nothing. */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final BaiduMap getMap() {
        return map;
    }

    public final void showZoomControls(boolean show) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        map.clear();
    }
}
