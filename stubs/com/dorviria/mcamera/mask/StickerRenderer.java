package com.dorviria.mcamera.mask;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class StickerRenderer {
    /** Hears a sticker finish drawing; index is its place among the renderer's stickers. */
    public interface RenderListener {
        void onStickerRendered(int index, Sticker sticker);
    }
}
