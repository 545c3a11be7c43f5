package com.core.glcore.util;

/** Stand-in for the GL camera core SDK (not served by a registry): only what the app calls. */
public class SegmentHelper {

}
