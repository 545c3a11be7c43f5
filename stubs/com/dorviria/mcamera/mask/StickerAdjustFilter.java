package com.dorviria.mcamera.mask;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.FilterNode;
import app.model.PlayStatusHolder;

/**
 * Stand-in for the camera effects SDK (not served by a registry), a plain stand-in for the GL
 * sticker and face warp filter: it keeps the settings and listeners the app hands it and draws
 * nothing.
 */
public class StickerAdjustFilter extends FilterNode {

    /** Hears a sticker finish rendering. */
    public interface StickerMaskFinishListener {
        void stickerRenderFinished(int index, Sticker sticker);
    }

    public StickerMaskFinishListener finishListener;
    public StickerBlendFilter.StickerStateChangeListener stickerStateChangeListener;
    public SoundPool soundPool;
    public Object mEffectGroupFilter;
    public final List<Object> filtersToDestroy = new ArrayList<>();
    public final Map<Object, Object> mStickerFilterMap = new HashMap<>();
    public float mBigEye;
    public float mThinFace;
    private boolean stickerOptimization;
    private final Map<Integer, Runnable> runOnLoaded = new HashMap<>();
    public final Context context;
    public PlayStatusHolder.Listener playStatusListener;
    public int scaleWidth;
    public int scaleHeight;
    public boolean frontCamera;

    public StickerAdjustFilter(Context context) {
        this.context = context;
    }

    public void setScaleWidth(int width) {
        scaleWidth = width;
    }

    public void setScaleHeight(int height) {
        scaleHeight = height;
    }

    public void setDefaultCameraDirection(boolean front) {
        frontCamera = front;
    }

    public void setplayStatusListener(PlayStatusHolder.Listener listener) {
        playStatusListener = listener;
    }

    public void setFinishListener(StickerMaskFinishListener listener) {
        finishListener = listener;
    }

    public void setStickerStateChangeListener(StickerBlendFilter.StickerStateChangeListener listener) {
        stickerStateChangeListener = listener;
    }

    public void setIsUseStickerOptimization(boolean use) {
        stickerOptimization = use;
    }

    public void setBigEye(float value) {
        mBigEye = value;
    }

    public void setThinFace(float value) {
        mThinFace = value;
    }

    /** Drops the masks of a model type. */
    public void clearMaskWithModelType(int modelType) {
        mStickerFilterMap.clear();
    }

    public void stopGestureDetect() {
    }

    public void removeEffectFilter(Object filter) {
    }

    /** Runs the task once the sound is loaded. */
    public void setRunableCalledWhenLoaded(int soundId, Runnable task) {
        runOnLoaded.put(soundId, task);
    }

    /** A sound finished loading: runs the task waiting on it. */
    public void updateSoundPoolLoadedStatus(SoundPool pool, int soundId, int status) {
        Runnable task = runOnLoaded.remove(soundId);
        if (task != null && status == 0) {
            task.run();
        }
    }

    /** A sticker started or stopped its sound. */
    public void updateplayStatus(Sticker sticker, int index, int state) {
        if (stickerStateChangeListener != null) {
            stickerStateChangeListener.stickerStateChanged(index, state);
        }
        if (playStatusListener != null) {
            playStatusListener.onPlayStatusChanged(index, state);
        }
    }
}
