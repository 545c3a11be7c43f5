package com.p1.mobile.putong.api.files;

import android.content.Context;

import java.io.File;

import app.model.PutongApp;

/**
 * Where the app keeps the photos and videos it saves for itself: primaryDir on external storage,
 * secondaryDir in the app's private files. The storage page counts and clears both.
 */
public final class MediaDirs {

    public static final File primaryDir = mediaDir(true);
    public static final File secondaryDir = mediaDir(false);

    private MediaDirs() {
    }

    private static File mediaDir(boolean external) {
        Context context = PutongApp.context;
        File base = external ? context.getExternalFilesDir(null) : null;
        return new File(base != null ? base : context.getFilesDir(), external ? "media" : "media_private");
    }
}
