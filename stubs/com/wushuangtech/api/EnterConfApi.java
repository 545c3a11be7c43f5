package com.wushuangtech.api;

import android.content.Context;

/** Stand-in for the Wushuangtech (3T) RTC SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class EnterConfApi {
    public enum RoomMode {
        ROOM_MODE_COMMUNICATION, ROOM_MODE_LIVE, ROOM_MODE_GAME
    }

    public static class AudioLevel {
    }

    public static class VideoPosRation {
        public double x;
        public double y;
        public double w;
        public double h;
    }

    private static final EnterConfApi INSTANCE = new EnterConfApi();

    public static EnterConfApi getInstance() {
        return INSTANCE;
    }


    public void applySpeakPermission(boolean a0) {
        
    }

    public void changeUserRole(int a0) {
        
    }

    public void closeDeviceVideo(long a0, String a1) {
        
    }

    public void enableAudio(boolean a0) {
        
    }

    public void enterRoom(String a0, long a1, long a2, int a3, String a4) {
        
    }

    public void exitRoom() {
        
    }

    public void exitRoom(boolean a0, int a1) {
        
    }

    public void grantSpeakPermission(long a0) {
        
    }

    public void mixAndSetSubVideoPos(long a0, String a1, boolean a2, VideoPosRation a3) {
        
    }

    public void muteAllRemoteAudio(boolean a0) {
        
    }

    public void muteAllRemoteVideo(boolean a0) {
        
    }

    public void muteLocalAudio(boolean a0) {
        
    }

    public void muteLocalVideo(boolean a0) {
        
    }

    public void muteRemoteAudio(long a0, boolean a1) {
        
    }

    public void openDeviceVideo(long a0, String a1) {
        
    }

    public void renewChannelKey(String a0) {
        
    }

    public void setAudioLevelReportInterval(int a0) {
        
    }

    public void setEnterConfApiCallback(EnterConfApiCallback a0) {
        
    }

    public void setSei(String a0, Object a1) {
        
    }

    public void setSpeakerphoneOn(boolean a0) {
        
    }

    public void setup(String a0, Context a1, int a2) {
        
    }

    public void uploadLocalVideo(boolean a0) {
        
    }

    public void useHighQualityAudio(boolean a0) {
        
    }

    public void setRoomMode(RoomMode a0) {
        
    }

    public void setRoomMode(RoomMode a0, boolean a1) {
        
    }
}
