package com.talvetra.svgaplayer.setting;

import com.talvetra.svgaplayer.adapter.SVGAResLoadAdapter;

/** Stand-in for the SVGA player SDK (not served by a registry): its settings, with the loader of animation resources. */
public class SVGASetting {
    public static final SVGASetting Companion = new SVGASetting();

    private SVGAResLoadAdapter resLoadAdapter;

    /** The settings. */
    public SVGASetting init() {
        return this;
    }

    public SVGASetting setSVGAResLoadAdapter(SVGAResLoadAdapter adapter) {
        this.resLoadAdapter = adapter;
        return this;
    }

    public SVGAResLoadAdapter getSVGAResLoadAdapter() {
        return resLoadAdapter;
    }
}
