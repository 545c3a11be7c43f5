package com.p1.mobile.putong.core.ui.home.online;

/**
 * The kinds of message whose unread count AppManager keeps.
 */
public enum MessageType {
    letter
}
