package com.dorviria.xscan.utils;

import java.io.File;

/** Stand-in for the face scan SDK (not served by a registry): its folders, under the app's cache. */
public class MDir {
    /** The folder of the images taken during a scan. */
    public static File mn_images = new File(System.getProperty("java.io.tmpdir"), "mn_images");
}
