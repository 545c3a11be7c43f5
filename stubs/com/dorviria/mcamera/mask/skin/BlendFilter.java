package com.dorviria.mcamera.mask.skin;

import app.model.TextureFilter;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry), a plain stand-in for the
 * skin stage that joins the detail with the source: a two-input GL filter (inputs placed with
 * registerFilterLocation) that draws its first input.
 */
public class BlendFilter extends TextureFilter {

    public BlendFilter() {
        super(2);
    }
}
