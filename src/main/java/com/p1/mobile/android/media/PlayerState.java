package com.p1.mobile.android.media;

/**
 * Where the chat's audio player stands for the message it plays.
 */
public enum PlayerState {
    idle,
    preparing,
    playing
}
