package com.p1.mobile.putong.core.ui.onlinematch.audio.act;

import android.media.MediaPlayer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;

/**
 * What one audio chat holds while its page is open: the player of its sounds, the timer that
 * runs its clock and its tasks, the notes on screen (items) and those waiting for their turn
 * (queue). QuickAudioAct.finish releases and clears them.
 */
public final class ChatSession {
    public MediaPlayer player;
    public Timer timer;
    public final List<ChatItem> items = new ArrayList<>();
    public final Queue<ChatItem> queue = new ArrayDeque<>();
    /** When the call connected (0 while it has not). */
    public long startTime;
}
