package com.p1.mobile.putong.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.p1.mobile.android.app.Act;

import app.model.Moment;
import app.model.PopupDialogs;
import app.model.UiHandler;

/**
 * The long-press menus of moments, answers and chats: the moment menu, and copy actions that put
 * the pressed text on the clipboard.
 */
public final class MomentMenu {

    private MomentMenu() {
    }

    /**
     * Opens the moment's long-press menu (block, copy and mute entries as the flags say).
     */
    public static void open(Act act, String userId, Moment moment, boolean showBlock, boolean showCopy, boolean showMute) {
        PopupDialogs.showMomentMenu(act, userId, moment, null, null, showBlock, showCopy, showMute);
    }

    public static void show(Act act, String userId, Moment moment, boolean showBlock, boolean showCopy, boolean showMute) {
        open(act, userId, moment, showBlock, showCopy, showMute);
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

    /** The long-press items of a chat message's picture or video: the media's own actions (save …). */
    public static java.util.List buildItems(Act act, app.model.Media media, app.model.Comment message) {
        return PopupDialogs.buildMediaActions(act, media, null);
    }

    /** The menu of a chat prompt's user: block, without copy or mute. */
    public static void show(Act act, app.model.UserProfile7 user) {
        open(act, user == null ? null : user.id, null, true, false, false);
    }

    /** Marks the chat with the user read (the old conversation row's menu). */
    public static void markRead(Act act, String userId) {
        app.model.ChatMessage message = new app.model.ChatMessage();
        message.otherUser = userId;
        act.bind(app.model.PutongApp.userSession.messageSender.markRead(userId, message, null), true).subscribe(read -> {
        }, error -> {
        });
    }

    /** Asks before taking the conversation with the user away (the old conversation row's menu). */
    public static void delete(Act act, String userId) {
        PopupDialogs.showNamedConfirmDialog(act, userId, null, null);
    }
}
