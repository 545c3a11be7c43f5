package com.talvetra.mediacore.audio;


import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the media core SDK (not served by a registry): the voice effects are a device's
 * work and leave the samples as they are; the frames of the far side queue here until the
 * microphone's frame is mixed with them.
 */
public class AudioProcess {
    private final ConcurrentLinkedQueue<AudioFrame> surroundFrames = new ConcurrentLinkedQueue<>();

    public Object SabineEffectReset() {
        return null;
    }

    public Object SabineEffectSet(int a0, int a1, float a2) {
        return null;
    }

    public void adjustEQ(int a0, boolean a1) {
        
    }

    public void adjustEf(int a0, int a1) {
        
    }

    public void adjustTune(int a0, boolean a1) {
        
    }

    public void clear() {
        surroundFrames.clear();
    }

    public void clearSurroundFrames() {
        surroundFrames.clear();
    }

    /** The oldest queued frame of the far side, or null when none waits. */
    public AudioFrame getSurroundData() {
        return surroundFrames.poll();
    }

    public void putSurroundData(AudioFrame frame) {
        if (frame != null) {
            surroundFrames.add(frame);
        }
    }

    /** Adds two frames of 16-bit little-endian samples, clipped to the sample range. */
    public byte[] normalize_mixGame(byte[] first, byte[] second, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i + 1 < length; i += 2) {
            int a = (short) ((first[i] & 0xff) | (first[i + 1] << 8));
            int b = (short) ((second[i] & 0xff) | (second[i + 1] << 8));
            int sum = Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, a + b));
            out[i] = (byte) sum;
            out[i + 1] = (byte) (sum >> 8);
        }
        return out;
    }

    public void openSabineEf(int a0, int a1, int a2) {
        
    }

    /** The processed samples: with no effect running, a copy of the first length bytes. */
    public byte[] processAudioData(byte[] data, int length) {
        return Arrays.copyOf(data, length);
    }

    public void release() {
        
    }

    public void setMasterAudioLevel(float a0) {
        
    }

    public void setSlaveAudioGain(float a0) {
        
    }

    public void setSlaveAudioLevel(float a0) {
        
    }
}
