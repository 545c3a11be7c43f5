/*
 * Describes a face triangulation: a landmark count, a flat index array for the whole mesh, and
 * separate index arrays picking out regions such as eyes, pupils, lips, teeth, eyebrows and
 * skin-smoothing areas, plus four int bounds. FaceParameter reads eyesSamplePoint from the
 * TYPE_FACE entity that FaceMesh.getTrianglesEntity returns when it computes eye boxes. All
 * members are plain accessors that share array references without copying, and every array is null
 * until set.
 */
package com.talvetra.doki.media.entity;

/**
 * Each accessor name mirrors its field, underscores included, so renaming a field here means
 * renaming its get and set pair as well.
 */
public final class FaceTriangulationEntity {
    /**
     * Stored as a plain int; nothing here checks that the index arrays stay below it.
     */
    private int landmarks;
    /**
     * Each entry is a short, so an index above 32767 cannot be held in this or any of the region
     * arrays.
     */
    private short[] indexes;
    private short[] left_eye;
    private short[] right_eye;
    private short[] left_pupil;
    private short[] right_pupil;
    private short[] teeth;
    private short[] lips;
    private short[] lip_with_chin;
    private short[] foreheadForSkinSmoothing;
    private short[] eyesAreaForSkinSmoothing;
    private short[] nasolabialFoldsAreaForSkinSmoothing;
    private short[] left_eyebrow;
    private short[] right_eyebrow;
    private short[] lipsSample;
    /**
     * Read by FaceParameter.getEyeBoundBox as the landmark indices whose bounds become the eye
     * boxes.
     */
    private short[] eyesSamplePoint;
    /**
     * Four integer bounds kept apart from the index arrays; nothing here enforces left not above
     * right or top not above bottom.
     */
    private int left;
    private int right;
    private int top;
    private int bottom;



    public final int getLandmarks() {
        return this.landmarks;
    }


    public final void setLandmarks(int landmarks) {
        this.landmarks = landmarks;
    }

    /**
     * Returns the array itself, so edits through it change the entity for every reader.
     */
    public final short[] getIndexes() {
        return this.indexes;
    }


    public final void setIndexes(short[] indexes) {
        this.indexes = indexes;
    }


    public final short[] getLeft_eye() {
        return this.left_eye;
    }


    public final void setLeft_eye(short[] left_eye) {
        this.left_eye = left_eye;
    }


    public final short[] getRight_eye() {
        return this.right_eye;
    }


    public final void setRight_eye(short[] right_eye) {
        this.right_eye = right_eye;
    }


    public final short[] getLeft_pupil() {
        return this.left_pupil;
    }

    public final void setLeft_pupil(short[] left_pupil) {
        this.left_pupil = left_pupil;
    }


    public final short[] getRight_pupil() {
        return this.right_pupil;
    }


    public final void setRight_pupil(short[] right_pupil) {
        this.right_pupil = right_pupil;
    }


    public final short[] getTeeth() {
        return this.teeth;
    }


    public final void setTeeth(short[] teeth) {
        this.teeth = teeth;
    }

    public final short[] getLips() {
        return this.lips;
    }


    public final void setLips(short[] lips) {
        this.lips = lips;
    }


    public final short[] getLip_with_chin() {
        return this.lip_with_chin;
    }


    public final void setLip_with_chin(short[] lip_with_chin) {
        this.lip_with_chin = lip_with_chin;
    }


    public final short[] getForeheadForSkinSmoothing() {
        return this.foreheadForSkinSmoothing;
    }


    public final void setForeheadForSkinSmoothing(short[] foreheadForSkinSmoothing) {
        this.foreheadForSkinSmoothing = foreheadForSkinSmoothing;
    }


    public final short[] getEyesAreaForSkinSmoothing() {
        return this.eyesAreaForSkinSmoothing;
    }


    public final void setEyesAreaForSkinSmoothing(short[] eyesAreaForSkinSmoothing) {
        this.eyesAreaForSkinSmoothing = eyesAreaForSkinSmoothing;
    }


    public final short[] getNasolabialFoldsAreaForSkinSmoothing() {
        return this.nasolabialFoldsAreaForSkinSmoothing;
    }


    public final void setNasolabialFoldsAreaForSkinSmoothing(short[] nasolabialFoldsAreaForSkinSmoothing) {
        this.nasolabialFoldsAreaForSkinSmoothing = nasolabialFoldsAreaForSkinSmoothing;
    }


    public final short[] getLeft_eyebrow() {
        return this.left_eyebrow;
    }


    public final void setLeft_eyebrow(short[] left_eyebrow) {
        this.left_eyebrow = left_eyebrow;
    }


    public final short[] getRight_eyebrow() {
        return this.right_eyebrow;
    }


    public final void setRight_eyebrow(short[] right_eyebrow) {
        this.right_eyebrow = right_eyebrow;
    }


    public final short[] getLipsSample() {
        return this.lipsSample;
    }


    public final void setLipsSample(short[] lipsSample) {
        this.lipsSample = lipsSample;
    }


    /**
     * Returns null if never set, and getEyeBoundBox passes that value straight on to
     * FaceMesh.computeRegionBounds.
     */
    public final short[] getEyesSamplePoint() {
        return this.eyesSamplePoint;
    }


    public final void setEyesSamplePoint(short[] eyesSamplePoint) {
        this.eyesSamplePoint = eyesSamplePoint;
    }


    public final int getLeft() {
        return this.left;
    }


    public final void setLeft(int left) {
        this.left = left;
    }


    public final int getRight() {
        return this.right;
    }


    public final void setRight(int right) {
        this.right = right;
    }


    public final int getTop() {
        return this.top;
    }


    public final void setTop(int top) {
        this.top = top;
    }


    public final int getBottom() {
        return this.bottom;
    }


    /**
     * Like the other bound setters, it accepts any int, including negatives.
     */
    public final void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
