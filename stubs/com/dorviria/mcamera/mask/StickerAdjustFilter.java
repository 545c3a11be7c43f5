package com.dorviria.mcamera.mask;

import android.media.SoundPool;
import app.model.StickerFinishListener;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class StickerAdjustFilter {
    public interface StickerMaskFinishListener {
    }

    public void clearMaskWithModelType(int a0) {
        
    }

    public void setBigEye(float a0) {
        
    }

    public void setFinishListener(StickerFinishListener a0) {
        
    }

    public void setIsUseStickerOptimization(boolean a0) {
        
    }

    public void setRunableCalledWhenLoaded(int a0, SecondarySoundPlayRunnable a1) {
        
    }

    public Object setRunableCalledWhenLoaded(int a0, SoundPlayRunnable a1) {
        return null;
    }

    public void setStickerStateChangeListener(VideoRecorder2.StickerStateListener a0) {
        
    }

    public void setThinFace(float a0) {
        
    }

    public void stopGestureDetect() {
        
    }

    public void updateSoundPoolLoadedStatus(SoundPool a0, int a1, int a2) {
        
    }

    public void updateplayStatus(Sticker a0, int a1, int a2) {
        
    }

    public Object filtersToDestroy;

    public Object finishListener;

    public Object mBigEye;

    public Object mEffectGroupFilter;

    public Object mStickerFilterMap;

    public Object mThinFace;

    public int soundPool;

    public Object stickerStateChangeListener;

    public void removeEffectFilter(Object a0) {
        
    }
}
