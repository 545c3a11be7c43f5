package com.dorviria.mcamera.filtermanager;

import android.app.Application;
import android.content.Context;
import java.io.File;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MMPresetFilterStore {
    public static void generateFilter(Application a0, File a1, MMPresetFilter a2) {
        
    }

    public static void generateFilter(Context a0, File a1, MMPresetFilter a2) {
        
    }
}
