package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): only what the app calls. */
public class BodyWarpFilter extends GLFilterBase {

}
