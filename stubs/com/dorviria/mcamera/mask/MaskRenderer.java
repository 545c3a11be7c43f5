package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MaskRenderer {
    public BitmapCallback bitmapCallback;

    /** Where the 3D engine finds the effect's scene. */
    public static class EffectResource {
        private String xengineResRelativePath;

        public String getXengineResRelativePath() {
            return xengineResRelativePath;
        }
    }

    public EffectResource effectResource;

    public boolean hasBackground;

    public int height;

    public String sceneId;

    public static boolean simpleRender;

    public int textureId;

    public int texture_in;

    public Object viewport;

    public int viewportHeight;

    public int viewportWidth;

    public int width;
}
