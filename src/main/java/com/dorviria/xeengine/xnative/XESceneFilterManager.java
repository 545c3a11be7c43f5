/*
 * Wraps scene, camera, recording and tracked-location commands for native code. Each setter puts
 * its call in a Runnable and hands it to XE3DEngine's queueEvent, so the native call runs when the
 * engine runs that Runnable, not during the Java call. getActorLocationFrame is the exception: it
 * reads native state directly on the caller's thread.
 */
package com.dorviria.xeengine.xnative;

import com.dorviria.xeengine.XE3DEngine;

/**
 * 接受动作的接口类封装
 */
public final class XESceneFilterManager {

    /**
     * Arguments are captured as finals and nothing is checked here, so null ids or paths reach the
     * native side unchanged.
     */
    public final void loadSceneWithId(final String sceneId, final String filePath) {
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeLoadSceneWithId(sceneId, filePath);
            }
        });
    }

    public final void setFrontCamera(final boolean frontCamera) {
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeRotateCamera(frontCamera);
            }
        });
    }

    public final void setBeginRecord(final boolean enabled) {
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeEnabledRecoreding(enabled);
            }
        });
    }

    public final void unloadScene(final String sceneId) {
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeUnloadScene(sceneId);
            }
        });
    }

    /**
     * A null array, or one shorter than four floats, returns at once with nothing queued; for
     * example a float[3] is dropped silently. The array is captured by reference, not copied, so
     * any writes to it after this call but before the Runnable runs are what native code sees.
     */
    public final void updateRelationLocation(final float[] locationFrame, final String name) {
        if (locationFrame == null || locationFrame.length < 4) {
            return;
        }
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeUpdateRelationLocationFrame(locationFrame, name);
            }
        });
    }

    /**
     * Same length guard and by-reference array capture as updateRelationLocation, with trackId
     * also passed to native code.
     */
    public final void updateRelationLocationWithTrackId(final int trackId, final float[] locationFrame, final String name) {
        if (locationFrame == null || locationFrame.length < 4) {
            return;
        }
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeUpdateRelationLocationFrameWithTrackId(trackId, locationFrame, name);
            }
        });
    }

    public final void tickTimeLineAndFrameSequence(final float time, final int frameCount, final String sequenceVector) {
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeTickTimeLineAndFrameSequence(time, frameCount, sequenceVector);
            }
        });
    }

    /**
     * Runs synchronously on the calling thread and skips the engine queue, so it can read state
     * before earlier queued updates have been applied.
     */
    public final float[] getActorLocationFrame(String soundName) {
        return nativeGetActorLocationFrame(soundName);
    }

    /**
     * ###################### native interface ###################
     */

    private native void nativeLoadSceneWithId(String sceneId, String path);

    private native void nativeRotateCamera(boolean isFront);

    private native void nativeEnabledRecoreding(boolean enchanted);

    private native void nativeUnloadScene(String sceneId);

    private native void nativeUpdateRelationLocationFrame(float[] locationFrame, String path);

    private native void nativeUpdateRelationLocationFrameWithTrackId(int trackId, float[] locationFrame, String path);

    //状态向量
    private native void nativeTickTimeLineAndFrameSequence(float time, int frameCount, String sequenceVector);

    private native float[] nativeGetActorLocationFrame(String actorName);
}
