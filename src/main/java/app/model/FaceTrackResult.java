/*
 * Holds one frame's face-tracking output. The caller fills videoInfo. prepareFaces then rebuilds
 * the face list and the per-face arrays of matrices, rectangles, landmarks and feature bytes from
 * videoInfo.facesinfo_, and it may overwrite landmark fields on the SingleFaceInfo objects
 * themselves. getFace reads that list, so it sees stale faces or none until prepareFaces runs.
 */
package app.model;

import com.momocv.SingleFaceInfo;
import com.momocv.beauty.BodyWarpInfo;
import com.momocv.videoprocessor.VideoInfo;

import java.util.ArrayList;
import java.util.List;

public class FaceTrackResult {

    public boolean active = false;
    public int frameIndex = 0;

    public int orientation = 0;
    public int width = 0;
    public int height = 0;

    public byte[] imageData;

    public FaceParams2 faceParams;
    float[][] modelviewMatrices;
    float[][] projectionMatrices;
    float[][] faceRects;
    byte[][] featureBytes;
    public float[][] origLandmarks96;
    public float[][] origFaceRects;
    public float[] srcWarpPoints;
    public float[] dstWarpPoints;


    private List<FaceEntry> faces = new ArrayList<FaceEntry>();

    public VideoInfo videoInfo = new VideoInfo();
    public BodyWarpInfo bodyWarpInfo;

    public final boolean hasWarpPoints(){
        if(this.bodyWarpInfo == null)
            return false;
        return this.bodyWarpInfo.src_warp_points_ != null && this.bodyWarpInfo.dst_warp_points_ != null;
    }

    public final void prepareFaces(int withAttribute) {
        this.faces.clear();

        // Returning here leaves the list empty, while the per-face arrays keep the previous
        // frame's values.
        if(this.videoInfo == null || this.videoInfo.facesinfo_ == null)
            return;

        int len = this.videoInfo.facesinfo_.length;

        // The loop replaces these preallocated rows with references to each face's own arrays, so
        // the rows alias the face data.
        modelviewMatrices = new float[len][16];
        projectionMatrices = new float[len][16];
        faceRects = new float[len][4];
        // Resetting this means a frame without usable features keeps no earlier feature bytes. It
        // is allocated only when some face has quality-1 features.
        featureBytes = null;
        origLandmarks96 = new float[len][4];
        origFaceRects = new float[len][4];
        srcWarpPoints = videoInfo.src_warp_points_;
        dstWarpPoints = videoInfo.dst_warp_points_;

        for (int i = 0; i < len; ++i) {
            FaceEntry entry = new FaceEntry();
            SingleFaceInfo info = this.videoInfo.facesinfo_[i];
            entry.landmarkInfo = info;	//single face info
            // Attributes are attached only when the array is non-empty, and the array is then
            // indexed per face.
            if(videoInfo.faces_attributes_ != null && videoInfo.faces_attributes_.length > 0){
                entry.warpOutput = this.videoInfo.faces_attributes_[i]; //single face attribute info
            }
            this.faces.add(i, entry);

            modelviewMatrices[i] = info.modelview_matrix_;
            projectionMatrices[i] = info.projection_matrix_opengl_;
            faceRects[i] = info.face_rect_;
            origLandmarks96[i] = info.orig_landmarks_96_;
            origFaceRects[i] = info.orig_face_rect_;
            // Keeps the unwarped 104 landmarks before the warped set may replace them.
            info.orig_landmarks_104_ = info.landmarks_104_;
            // Any nonzero flag requires faces_attributes_ to hold an entry for every face.
            if(withAttribute != 0){
                if (videoInfo.faces_attributes_[i].warped_landmarks68_ != null) {
                    info.landmarks_68_ = videoInfo.faces_attributes_[i].warped_landmarks68_;
                }
                if (videoInfo.faces_attributes_[i].warped_landmarks96_ != null) {
                    info.landmarks_96_ = videoInfo.faces_attributes_[i].warped_landmarks96_;
                }
                if (videoInfo.faces_attributes_[i].warped_landmarks104_ != null) {
                    info.landmarks_104_ = videoInfo.faces_attributes_[i].warped_landmarks104_;
                }
            }
            if(info.features_quality_ == 1 && info.features_ != null && info.features_.length > 0){
                if(featureBytes == null){
                    featureBytes = new byte[len][];
                }
                featureBytes[i] = info.features_;
            }
        }
    }

    public final FaceEntry getFace(int index) {
        // An out-of-range index falls back to face 0. With two faces, getFace(5) returns the first
        // face, and with no faces it returns null.
        if ( index >= this.faces.size() ) {
            return this.faces.size() > 0 ? this.faces.get(0) : null;
        }
        return this.faces.size() > 0  ? this.faces.get(index) : null;
    }
}
