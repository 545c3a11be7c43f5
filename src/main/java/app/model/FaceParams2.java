package app.model;

import com.momocv.videoprocessor.VideoInfo;

/** Face rig output for one frame; its videoInfo replaces the tracked one. */
public final class FaceParams2 {
    public VideoInfo videoInfo;
}
