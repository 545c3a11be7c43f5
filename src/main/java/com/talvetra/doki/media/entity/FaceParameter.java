/*
 * Holds what is tracked for one detected face. This covers raw, warp and effect landmark arrays,
 * Euler angles and bounds, estimated age, gender and skin quality, the chosen style and makeup,
 * four corner points, and several state flags. Nearly all members are plain accessors that store
 * and return the given reference without copying, so callers share the arrays and objects with
 * this instance. Four getters (face mesh, 137-point mesh, teeth mesh and eye boxes) instead
 * rebuild their result through FaceMesh from pointLandMark104 or pointLandMark137 on each call.
 * Those point arrays must therefore be set before the derived getters return current data.
 * Strings, corner points, makeup and beauty params start non-null, and their setters route the
 * argument through Check.checkNotNull.
 */
package com.talvetra.doki.media.entity;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.HashMap;

import app.model.Check;
import app.model.FaceMesh;

/**
 * Fields are read and written with no synchronization, so any sharing of one instance across
 * threads has to be coordinated by its callers.
 */
public final class FaceParameter {
    private float[] landMark104;//人脸特征点
    private float[] faceWarpLandMark104;//人脸特征点
    private float[] effectLandMark104;//人脸特征点
    private float[] effectLandMark137;//人脸特征点
    private float[] landMark137;//人脸特征点
    private float[] eulerAngles;//欧拉角
    private float[] pointVertexCoord104;
    private float[] pointVertexCoord137;
    /**
     * Source for getFaceArray and getEyeBoundBox; while it is null those getters skip rebuilding
     * and return whatever they last stored.
     */
    private float[] pointLandMark104;//人脸特征点
    /**
     * Source for getFaceArray137 and getTeethArray137, with the same rule when null.
     */
    private float[] pointLandMark137;//人脸特征点
    /**
     * Holds the last mesh built by getFaceArray; its setter is private, so outside code can change
     * it only by calling that getter.
     */
    private float[][] faceArray;//三角化网格
    private float[][] faceArray137;//三角化网格
    private float[] faceBoundArray;//人脸边界值
    /**
     * Can be set directly, but getEyeBoundBox replaces it whenever pointLandMark104 is non-null.
     */
    private RectF[] eyeBoundBox;//眼睛边界值
    /**
     * Can be set directly, but getTeethArray137 replaces it whenever pointLandMark137 is non-null.
     */
    private float[][] teethArray137;//三角化网格
    private int faceID;//人脸ID，唯一标识
    private boolean isErrorFace;//人脸追踪是是否出错
    private boolean isParamsChanged;//参数是否改变
    private boolean isFirstDetect;
    private boolean isApplicationFirstDetect;
    private boolean isFaceDetectComplete = false;//人脸是否检测并设置相关属性完成
    private boolean isHide;
    private boolean showAnim;//是否显示动画
    private int age;//年龄
    /**
     * Defaults to the MALE code, which the Gender static block sets to 1, rather than UNCERTAIN
     * (0).
     */
    private int gender = Gender.INSTANCE.getMALE();//性别
    private float skinQuality;//皮肤质量
    private int faceShape;
    /**
     * An int, not a boolean, even though its getter is named isShowLable; any int value can be
     * stored.
     */
    private int isShowLable;
    private int recognizeNum;
    /**
     * Starts as an empty string rather than null.
     */
    private String userId = "";
    /**
     * Three separate FaceBeautyParams sets, each created up front so its getter returns an object
     * before any setter has run.
     */
    private FaceBeautyParams xCameraWarpLevelParams = new FaceBeautyParams();
    private FaceBeautyParams xCameraWarpLevelParams1 = new FaceBeautyParams();
    private FaceBeautyParams xCameraWarpLevelParams2 = new FaceBeautyParams();
    private MakeUp makeUp = new MakeUp();
    private int style;
    private String styleId = "none";   //对应风格的唯一id
    private String styleName = "";  //名字
    private String userNickName = "";
    /**
     * Starts at -1 until setStyleVersion is called.
     */
    private int styleVersion = -1;
    /**
     * All four corners start at (0, 0). Their setters keep the PointF reference they are given
     * rather than copying coordinates, so a caller that later mutates that PointF also moves this
     * face's corner.
     */
    private PointF topLeft = new PointF(0, 0);
    private PointF topRight = new PointF(0, 0);
    private PointF bottomLeft = new PointF(0, 0);
    private PointF bottomRight = new PointF(0, 0);
    /**
     * detectTime and createTime are stored exactly as passed; no clock or unit is applied here.
     */
    private long detectTime;
    private long createTime;
    private String finderColor = ""; // 特效标签颜色
    private boolean isLoadDefaultStyleComplete;//默认风格是否加载完成
    /**
     * Preview size fields stay 0 until set.
     */
    private int previewWidth;
    private int previewHeight;
    private float[] data1k;//回调人脸数据
    private byte[] data10k;//回调人脸数据
    private HashMap<String, Integer> makeupvalueMap = new HashMap<>(); //每一个栏目子项  菜单标识（D/E...） ——》 子项默认index位置

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        // Each setter for a field that starts non-null passes the argument to Check.checkNotNull
        // before assigning it; "<set-?>" is only the label handed to that check.
        Check.checkNotNull(userId, "<set-?>");
        this.userId = userId;
    }


    /**
     * Returns the stored int unchanged; no boolean conversion takes place.
     */
    public final int isShowLable() {
        return this.isShowLable;
    }


    public final void setShowLable(int isShowLable) {
        this.isShowLable = isShowLable;
    }


    public final int getRecognizeNum() {
        return this.recognizeNum;
    }


    public final void setRecognizeNum(int recognizeNum) {
        this.recognizeNum = recognizeNum;
    }


    public final boolean getShowAnim() {
        return this.showAnim;
    }

    public final void setShowAnim(boolean showAnim) {
        this.showAnim = showAnim;
    }

    public final int getAge() {
        return this.age;
    }

    public final void setAge(int age) {
        this.age = age;
    }

    public final float getSkinQuality() {
        return this.skinQuality;
    }

    public final void setSkinQuality(float skinQuality) {
        this.skinQuality = skinQuality;
    }


    public final int getFaceShape() {
        return this.faceShape;
    }


    public final void setFaceShape(int faceShape) {
        this.faceShape = faceShape;
    }

    public final int getFaceID() {
        return this.faceID;
    }

    public final void setFaceID(int faceID) {
        this.faceID = faceID;
    }

    public final int getGender() {
        return this.gender;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Returns the stored array itself, not a copy, so writes into it are seen by every holder of
     * this face.
     */
    public final float[] getLandMark104() {
        return this.landMark104;
    }

    /**
     * Keeps the caller's array; later edits by the caller show up here too.
     */
    public final void setLandMark104(float[] landMark104) {
        this.landMark104 = landMark104;
    }

    public final float[] getFaceWarpLandMark104() {
        return this.faceWarpLandMark104;
    }

    public final void setFaceWarpLandMark104(float[] faceWarpLandMark104) {
        this.faceWarpLandMark104 = faceWarpLandMark104;
    }


    public final float[] getEffectLandMark104() {
        return this.effectLandMark104;
    }

    public final float[] getEffectLandMark137() {
        return this.effectLandMark137;
    }


    public final void setEffectLandMark104(float[] effectLandMark104) {
        this.effectLandMark104 = effectLandMark104;
    }

    public final void setEffectLandMark137(float[] effectLandMark137) {
        this.effectLandMark137 = effectLandMark137;
    }


    public final float[] getLandMark137() {
        return this.landMark137;
    }


    public final void setLandMark137(float[] landMark137) {
        this.landMark137 = landMark137;
    }

    /**
     * Reads the same landMark104 that setLandMark104 writes, and calls Check.throwNpe when it is
     * null, whereas getLandMark104 returns the null with no check.
     */
    public final float[] getWarpLandmark104() {
        float[] returnValue = landMark104;
        if (returnValue == null) {
            Check.throwNpe();
        }
        return returnValue;
    }


    // Setting is ignored; the value is only checked for null
    public final void setWarpLandmark104(float[] value) {
        Check.checkNotNull(value, "value");
    }


    // Returns the 104-point landmarks, the same as getWarpLandmark104()
    public final float[] getWarpLandmark137() {
        float[] returnValue = landMark104;
        if (returnValue == null) {
            Check.throwNpe();
        }
        return returnValue;
    }


    public final void setWarpLandmark137(float[] value) {
    }

    public final float[] getEulerAngles() {
        return this.eulerAngles;
    }


    public final void setEulerAngles(float[] eulerAngles) {
        this.eulerAngles = eulerAngles;
    }

    public final float[] getPointVertexCoord104() {
        return this.pointVertexCoord104;
    }

    public final void setPointVertexCoord104(float[] pointVertexCoord104) {
        this.pointVertexCoord104 = pointVertexCoord104;
    }

    public final float[] getPointVertexCoord137() {
        return this.pointVertexCoord137;
    }

    public final void setPointVertexCoord137(float[] pointVertexCoord137) {
        this.pointVertexCoord137 = pointVertexCoord137;
    }

    public final float[] getPointLandMark104() {
        return this.pointLandMark104;
    }

    public final void setPointLandMark104(float[] pointLandMark104) {
        this.pointLandMark104 = pointLandMark104;
    }

    public final float[] getPointLandMark137() {
        return this.pointLandMark137;
    }

    public final void setPointLandMark137(float[] pointLandMark137) {
        this.pointLandMark137 = pointLandMark137;
    }


    private void setFaceArray(float[][] faceArray) {
        this.faceArray = faceArray;
    }

    /**
     * Rebuilds the face mesh from pointLandMark104 on every call, passing the previous faceArray
     * as the third argument, and stores the result. If pointLandMark104 is null, the stored array
     * (null until the first build) comes back unchanged. Because it writes a field, calling this
     * getter is not read-only.
     */
    public final float[][] getFaceArray() {
        if (pointLandMark104 != null) {
            faceArray = FaceMesh.buildTriangleVertices(pointLandMark104, FaceMesh.TYPE_FACE, faceArray);
        }
        return faceArray;
    }


    private void setFaceArray137(float[][] faceArray137) {
        this.faceArray137 = faceArray137;
    }


    /**
     * Follows the same rebuild-on-read pattern as getFaceArray, but is fed from pointLandMark137
     * with FaceMesh.TYPE_104 and stores into faceArray137.
     */
    public final float[][] getFaceArray137() {
        if (pointLandMark137 != null) {
            faceArray137 = FaceMesh.buildTriangleVertices(pointLandMark137, FaceMesh.TYPE_104, faceArray137);
        }
        return faceArray137;
    }


    public final float[] getFaceBoundArray() {
        return this.faceBoundArray;
    }


    public final void setFaceBoundArray(float[] faceBoundArray) {
        this.faceBoundArray = faceBoundArray;
    }


    public final void setEyeBoundBox(RectF[] eyeBoundBox) {
        this.eyeBoundBox = eyeBoundBox;
    }


    /**
     * Fetches the eye sample indices from the TYPE_FACE triangulation
     * (FaceTriangulationEntity.getEyesSamplePoint). It then computes region bounds over
     * pointLandMark104, passing the previous boxes in, and stores the result. A value given to
     * setEyeBoundBox survives only while pointLandMark104 is null.
     */
    public final RectF[] getEyeBoundBox() {
        if (pointLandMark104 != null) {
            short[] eyesSamplePoint = FaceMesh.getTrianglesEntity(FaceMesh.TYPE_FACE).getEyesSamplePoint();
            eyeBoundBox = FaceMesh.computeRegionBounds(pointLandMark104, eyesSamplePoint, eyeBoundBox);
        }
        return this.eyeBoundBox;
    }


    public final void setTeethArray137(float[][] teethArray137) {
        this.teethArray137 = teethArray137;
    }


    /**
     * Builds the TYPE_LIP_TEETH mesh from pointLandMark137 on each call and overwrites whatever
     * setTeethArray137 stored.
     */
    public final float[][] getTeethArray137() {
        if (pointLandMark137 != null) {
            teethArray137 = FaceMesh.buildTriangleVertices(pointLandMark137, FaceMesh.TYPE_LIP_TEETH, teethArray137);
        }
        return teethArray137;
    }


    /**
     * Returns the live object, so changes made through it alter this face's parameters directly;
     * the same holds for the other two parameter sets.
     */
    public final FaceBeautyParams getXCameraWarpLevelParams() {
        return this.xCameraWarpLevelParams;
    }


    public final void setXCameraWarpLevelParams(FaceBeautyParams xCameraWarpLevelParams) {
        Check.checkNotNull(xCameraWarpLevelParams, "<set-?>");
        this.xCameraWarpLevelParams = xCameraWarpLevelParams;
    }


    public final FaceBeautyParams getXCameraWarpLevelParams1() {
        return this.xCameraWarpLevelParams1;
    }


    public final void setXCameraWarpLevelParams1(FaceBeautyParams xCameraWarpLevelParams1) {
        Check.checkNotNull(xCameraWarpLevelParams1, "<set-?>");
        this.xCameraWarpLevelParams1 = xCameraWarpLevelParams1;
    }


    public final FaceBeautyParams getXCameraWarpLevelParams2() {
        return this.xCameraWarpLevelParams2;
    }


    public final void setXCameraWarpLevelParams2(FaceBeautyParams xCameraWarpLevelParams2) {
        Check.checkNotNull(xCameraWarpLevelParams2, "<set-?>");
        this.xCameraWarpLevelParams2 = xCameraWarpLevelParams2;
    }


    /**
     * Returns the live MakeUp, which starts empty; layer changes made through it apply to this
     * face at once.
     */
    public final MakeUp getMakeUp() {
        return this.makeUp;
    }


    public final void setMakeUp(MakeUp makeUp) {
        Check.checkNotNull(makeUp, "<set-?>");
        this.makeUp = makeUp;
    }


    public final int getStyle() {
        return this.style;
    }


    public final void setStyle(int style) {
        this.style = style;
    }

    public final String getStyleId() {
        return this.styleId;
    }


    public final void setStyleId(String styleId) {
        Check.checkNotNull(styleId, "<set-?>");
        this.styleId = styleId;
    }


    public final String getStyleName() {
        return this.styleName;
    }


    public final void setStyleName(String styleName) {
        Check.checkNotNull(styleName, "<set-?>");
        this.styleName = styleName;
    }


    public final String getUserNickName() {
        return this.userNickName;
    }

    public final void setUserNickName(String userNickName) {
        Check.checkNotNull(userNickName, "<set-?>");
        this.userNickName = userNickName;
    }


    public final int getStyleVersion() {
        return this.styleVersion;
    }


    public final void setStyleVersion(int styleVersion) {
        this.styleVersion = styleVersion;
    }


    public final boolean isErrorFace() {
        return this.isErrorFace;
    }


    public final void setErrorFace(boolean isErrorFace) {
        this.isErrorFace = isErrorFace;
    }

    public final boolean isParamsChanged() {
        return this.isParamsChanged;
    }


    /**
     * Only stores the flag; nothing in this class raises it when other setters run, so callers
     * that change parameters must set it themselves.
     */
    public final void setParamsChanged(boolean isParamsChanged) {
        this.isParamsChanged = isParamsChanged;
    }


    public final PointF getTopLeft() {
        return this.topLeft;
    }


    public final void setTopLeft(PointF topLeft) {
        Check.checkNotNull(topLeft, "<set-?>");
        this.topLeft = topLeft;
    }


    public final PointF getTopRight() {
        return this.topRight;
    }


    public final void setTopRight(PointF topRight) {
        Check.checkNotNull(topRight, "<set-?>");
        this.topRight = topRight;
    }


    public final PointF getBottomLeft() {
        return this.bottomLeft;
    }


    public final void setBottomLeft(PointF bottomLeft) {
        Check.checkNotNull(bottomLeft, "<set-?>");
        this.bottomLeft = bottomLeft;
    }


    public final PointF getBottomRight() {
        return this.bottomRight;
    }


    public final void setBottomRight(PointF bottomRight) {
        Check.checkNotNull(bottomRight, "<set-?>");
        this.bottomRight = bottomRight;
    }


    public final long getDetectTime() {
        return this.detectTime;
    }


    public final void setDetectTime(long detectTime) {
        this.detectTime = detectTime;
    }


    public final long getCreateTime() {
        return this.createTime;
    }


    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final String getFinderColor() {
        return this.finderColor;
    }


    public final void setFinderColor(String finderColor) {
        Check.checkNotNull(finderColor, "<set-?>");
        this.finderColor = finderColor;
    }

    public final boolean isFirstDetect() {
        return this.isFirstDetect;
    }


    public final void setFirstDetect(boolean isFirstDetect) {
        this.isFirstDetect = isFirstDetect;
    }


    public final boolean isApplicationFirstDetect() {
        return this.isApplicationFirstDetect;
    }


    public final void setApplicationFirstDetect(boolean isApplicationFirstDetect) {
        this.isApplicationFirstDetect = isApplicationFirstDetect;
    }


    public final boolean isFaceDetectComplete() {
        return this.isFaceDetectComplete;
    }


    /**
     * The field starts false and this setter is the only place in the class that changes it.
     */
    public final void setFaceDetectComplete(boolean isFaceDetectComplete) {
        this.isFaceDetectComplete = isFaceDetectComplete;
    }


    public final int getPreviewWidth() {
        return this.previewWidth;
    }

    public final void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }


    public final int getPreviewHeight() {
        return this.previewHeight;
    }


    public final void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }


    public final boolean isLoadDefaultStyleComplete() {
        return this.isLoadDefaultStyleComplete;
    }


    public final void setLoadDefaultStyleComplete(boolean isLoadDefaultStyleComplete) {
        this.isLoadDefaultStyleComplete = isLoadDefaultStyleComplete;
    }

    public final float[] getData1k() {
        return this.data1k;
    }


    public final void setData1k(float[] data1k) {
        this.data1k = data1k;
    }

    public final byte[] getData10k() {
        return this.data10k;
    }


    public final void setData10k(byte[] data10k) {
        this.data10k = data10k;
    }


    public final boolean isHide() {
        return this.isHide;
    }

    public final void setHide(boolean isHide) {
        this.isHide = isHide;
    }

    /**
     * Returns the live map, which starts empty; entries a caller puts into it become part of this
     * face's state.
     */
    public final HashMap<String, Integer> getMakeupvalueMap() {
        return this.makeupvalueMap;
    }

    public final void setMakeupvalueMap(HashMap<String, Integer> makeupvalueMap) {
        Check.checkNotNull(makeupvalueMap, "<set-?>");
        this.makeupvalueMap = makeupvalueMap;
    }
}
