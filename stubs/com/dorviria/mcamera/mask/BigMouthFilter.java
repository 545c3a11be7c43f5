package com.dorviria.mcamera.mask;

import app.model.EffectFilter;

/**
 * Stand-in for the camera/face effects SDK (not served by a registry), a plain stand-in for its
 * "big mouth" face effect: an effect of the chain that draws the frame as it is.
 */
public class BigMouthFilter extends EffectFilter {
}
