package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class MaskRenderer {
    public BitmapCallback bitmapCallback;

    public Object effectResource;

    public boolean hasBackground;

    public Object height;

    public Object sceneId;

    public Object simpleRender;

    public Object textureId;

    public Object texture_in;

    public Object viewport;

    public Object viewportHeight;

    public Object viewportWidth;

    public Object width;
}
