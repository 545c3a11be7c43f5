/*
 * Turns per-frame face tracking results into native face records and hands them to the engine on
 * its render thread. setFaceInfo builds each record on the calling thread through a chain of
 * native calls, where each call takes the handle returned by the previous one. It then queues one
 * nativeSetFaces call carrying all the handles. The public static hasFaceLost flag, shared across
 * calls, makes a lost face get reported to native code once rather than on every frame.
 */
package com.dorviria.xeengine.xnative;

import com.dorviria.xeengine.XE3DEngine;
import com.dorviria.xeengine.bean.XEFaceInfo;

import java.util.List;

public final class XEFace {

    /**
     * True once an empty or null face list has been reported, and cleared again whenever faces are
     * sent.
     */
    public static boolean hasFaceLost = false;
    private static final int STATE_OPEN = 0x01;
    private static final int STATE_CLOSE = 0x02;
    private static final int POINTS_LENGTH = 68;

    private static int mouseOpenState = STATE_CLOSE;

    private static int INDEX_FACE_LEFT = 0;
    private static int INDEX_FACE_RIGHT = 16;
    private static int INDEX_MOUSE_DOWN = 66;
    private static int INDEX_MOUSE_UP = 62;

    private native static long nativeSetTrackId(long me, int trackId);
    private native static long nativeSetEuler(long me, float pitch, float yaw, float roll);
    private native static long nativeBounds(long me, float x, float y, float w, float h);
    private native static long nativeLandMarks(long me, float[] landmarks);
    private native static void nativeSetFaces(long[] me);
    private native static long nativeSetType(int meType);
    private native static long nativEexpression(long me, int expression);
    private native static long nativeCameraMatrix(long me,float[] cameraMatrix);
    private native static long nativeRotationMatrix(long me,float[] rotationMatrix);
    private native static long nativeRotationVector(long me,float x,float y,float z);
    private native static long nativeTranslationVector(long me,float x,float y,float z);
    private native static long nativeProjectionMatrix(long me, float[] projectionMatrix);
    private native static long nativeModelViewMatrix(long me, float[] modelViewMatrix);
    private native static long nativeFacerigStates(long me, float[] facerigStates);
    /**
     * Returns without queuing anything while the engine is stopped.
     */
    public static void setFaceInfo(final List<XEFaceInfo> faces) {
        if (!XE3DEngine.getInstance().isRunning()) {
            return;
        }
        // Only the first empty update after faces were present queues nativeSetFaces(null). For
        // example, the sequence faces, empty, empty, faces queues a face array, then null, then
        // nothing, then a face array.
        if (faces == null || faces.isEmpty()) {
            if (!hasFaceLost) {
                hasFaceLost = true;
                XE3DEngine.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        nativeSetFaces(null);
                    }
                });
            }
            return;
        }
        // There is one handle slot per face, kept in list order.
        final int len = faces.size();
        final long[] faceInfos = new long[len];
        for (int i = 0; i < len; ++i) {
            XEFaceInfo faceInfo = faces.get(i);
            // The chain starts from nativeSetType, whose handle seeds every later call. Each step
            // reassigns xeFaceInfo, so the last handle returned is the one that gets stored.
            long xeFaceInfo = nativeSetTrackId(nativeSetType(faceInfo.meType), faceInfo.trackId);
            xeFaceInfo = nativeSetEuler(xeFaceInfo, faceInfo.pitch, faceInfo.yaw, faceInfo.roll);
            float[] bounds = faceInfo.faceBounds;
            // Optional data is attached only when present with enough values: four for bounds,
            // nine for the camera and rotation matrices, sixteen for the projection and model-view
            // matrices, and thirty-six for facerig states. Landmarks only need to be non-empty.
            if (bounds != null && bounds.length >= 4) {
                xeFaceInfo = nativeBounds(xeFaceInfo, bounds[0], bounds[1], bounds[2], bounds[3]);
            }

            if (faceInfo.landmarks96 != null && faceInfo.landmarks96.length > 0) {
                xeFaceInfo = nativeLandMarks(xeFaceInfo, faceInfo.landmarks96);
            }

            xeFaceInfo = nativEexpression(xeFaceInfo, faceInfo.expression);
            if (faceInfo.cameraMatrix != null && faceInfo.cameraMatrix.length>= 9){
                xeFaceInfo = nativeCameraMatrix(xeFaceInfo,faceInfo.cameraMatrix);
            }

            if (faceInfo.rotationMatrix != null && faceInfo.rotationMatrix.length>=9){
                xeFaceInfo = nativeRotationMatrix(xeFaceInfo,faceInfo.rotationMatrix);
            }

            float[] rotationVector = faceInfo.rotationVector;
            // Both vectors read indices 0 to 2 whenever the array is non-null, so callers must
            // supply at least three values.
            if (rotationVector != null){
                xeFaceInfo = nativeRotationVector(xeFaceInfo,rotationVector[0],rotationVector[1],rotationVector[2]);
            }

            float[] translationVector = faceInfo.translationVector;
            if (translationVector != null){
                xeFaceInfo = nativeTranslationVector(xeFaceInfo,translationVector[0],translationVector[1],translationVector[2]);
            }

            if (faceInfo.projectionMatrix != null && faceInfo.projectionMatrix.length >= 16){
                xeFaceInfo = nativeProjectionMatrix(xeFaceInfo, faceInfo.projectionMatrix);
            }

            if (faceInfo.modelViewMatrix != null && faceInfo.modelViewMatrix.length >= 16){
                xeFaceInfo = nativeModelViewMatrix(xeFaceInfo, faceInfo.modelViewMatrix);
            }

            if (faceInfo.facerigStates != null && faceInfo.facerigStates.length >= 36){
                xeFaceInfo = nativeFacerigStates(xeFaceInfo, faceInfo.facerigStates);
            }

            faceInfos[i] = xeFaceInfo;
        }
        // Cleared before queuing, so the next empty update is reported again.
        hasFaceLost = false;
        // faceInfos is captured by the runnable, which passes it to native code on the render
        // thread during a later frame.
        XE3DEngine.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                nativeSetFaces(faceInfos);
            }
        });
    }

    private static int updateMouseState(float[] landmarks){
        if (landmarks == null){
            return mouseOpenState;
        }

        float lx1 = landmarks[INDEX_FACE_LEFT];
        float ly1 = landmarks[INDEX_FACE_LEFT + POINTS_LENGTH];
        float lx17 = landmarks[INDEX_FACE_RIGHT];
        float ly17 = landmarks[INDEX_FACE_RIGHT + POINTS_LENGTH];

        float lx67 = landmarks[INDEX_MOUSE_DOWN];
        float ly67 = landmarks[INDEX_MOUSE_DOWN + POINTS_LENGTH];

        float lx63 = landmarks[INDEX_MOUSE_UP];
        float ly63 = landmarks[INDEX_MOUSE_UP + POINTS_LENGTH];

        // 现在采用的是嘴巴平均开启位置与面部整体横向位置的比例
        float faceLen = (float)Math.hypot(lx1 - lx17, ly1 - ly17);
        float openDis = (float)Math.hypot(lx63 - lx67, ly63 - ly67);

        if (mouseOpenState == STATE_OPEN) {
            if (openDis <  (faceLen * 1.f) / 14.0) {
                mouseOpenState = STATE_CLOSE;
            }
        } else {
            if (openDis > (faceLen * 1.f) / 10) {
                mouseOpenState = STATE_OPEN;
            } else {
                mouseOpenState = STATE_CLOSE;
            }
        }
        return mouseOpenState;
    }

}
