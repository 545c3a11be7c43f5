package com.dorviria.mcamera.filtermanager.filterext;

import android.graphics.Bitmap;

import app.model.FilterNode;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class BitmapBlendFilter extends FilterNode {
    public void setBlendBitmap(Bitmap a0) {
        
    }
}
