package com.core.glcore.util;

/** Stand-in for the GL camera core SDK (not served by a registry): whether face rigging is used. */
public class FacerigHelper {
    private static boolean useFacerig;
    private static boolean useAnimojiFaceRig;

    public static boolean isUseFacerig() {
        return useFacerig;
    }

    public static boolean getUseAnimojiFaceRig() {
        return useAnimojiFaceRig;
    }

    public static void setUseAnimojiFaceRig(boolean use) {
        useAnimojiFaceRig = use;
    }
}
