package com.talvetra.svgaplayer.adapter;

import com.talvetra.svgaplayer.adaptercallback.SVGAResLoadCallBack;

/** Stand-in for the SVGA player SDK (not served by a registry): loads an animation resource. */
public interface SVGAResLoadAdapter {

    void loadSVGARes(boolean flag, String url, SVGAResLoadCallBack callBack);
}
