package com.p1.mobile.putong.ui;

import android.app.Activity;
import android.text.TextUtils;

import app.model.UiHandler;

/**
 * The long-press menus of moments, answers and chats. So far it holds the copy actions: the
 * pressed text goes to the clipboard.
 */
public final class MomentMenu {

    private MomentMenu() {
    }

    /**
     * Copies the shown text of an answer; empty text copies nothing.
     */
    public static void showCopyMenu(Activity act, String text) {
        copyText(act, text);
    }

    /**
     * Copies a moment's text; empty text copies nothing.
     */
    public static void copyText(Activity act, String text) {
        if (act == null || TextUtils.isEmpty(text)) {
            return;
        }
        UiHandler.copyToClipboard(text);
    }
}
