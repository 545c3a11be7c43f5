package com.p1.mobile.putong.ui.crush;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.putong.ui.secretcrush.SecretCrushAct;

import app.model.LocalMessage;

/**
 * Shows a secret crush reminder: it opens the secret crush screen, from any context.
 */
public final class CrushDialog {
    private CrushDialog() {
    }

    public static void show(Context context, LocalMessage message) {
        Intent intent = new Intent(context, SecretCrushAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
