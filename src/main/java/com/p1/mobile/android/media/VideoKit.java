/*
 * Prepares a picked video for upload by cropping, rotating and downscaling it, and grabs JPEG
 * cover frames from it. The constructor works out one crop window (x, y, inWidth, inHeight), an
 * output size and an ffmpeg transpose filter from the metadata, and every later call reuses them.
 * compress uses either VideoCompressor or the native ffmpeg run and records which one made the
 * file, so rotatedVideoPreprocessDimension can report that file's size afterwards. Native runs are
 * serialized by locking on the class.
 */
package com.p1.mobile.android.media;

import android.os.Build;

import java.io.File;
import java.util.Random;

import app.model.FileUtils3;
import app.model.Mp4VideoInfo;
import app.model.LibraryLoader;
import app.model.VideoCompressor;
import app.model.VideoMetadata;

public final class VideoKit {
    public static final String TAG = "VideoKit";
    public static final String MINE_TYPE = "video/mp4";
    public static final String IMAGE_MINE_TYPE = "image/jpeg";
    private static final float PREFERRED_VIDEO_COVER_SIZE = 960.0F;
    private static Random sRandom;
    /**
     * Top-left corner of the crop window in source pixels; it is nonzero only in square mode,
     * where it centers the crop on the longer side.
     */
    public final int x;
    public final int y;
    public final int inWidth;
    public final int inHeight;
    public final int outWidth;
    public final int outHeight;
    public final String transpose;
    public final long duration;
    public final VideoMetadata info;
    private final boolean isSquare;
    /**
     * True when the last compress result came from ffmpeg, false when VideoCompressor made it;
     * rotatedVideoPreprocessDimension uses it to pick where the size comes from.
     */
    private boolean isFFmPreprocess = true;
    public Mp4VideoInfo mp4VideoInfo;

    public final int[] rotatedImageDimension() {
        // A 90 or 270 degree rotation swaps the axes, because the transpose filter turns the frame
        // before it is scaled.
        return this.info.rotation != 90 && this.info.rotation != 270 ? new int[]{this.inWidth, this.inHeight} : new int[]{this.inHeight, this.inWidth};
    }

    public final int[] rotatedVideoDimension() {
        return this.info.rotation != 90 && this.info.rotation != 270 ? new int[]{this.outWidth, this.outHeight} : new int[]{this.outHeight, this.outWidth};
    }

    public VideoKit(VideoMetadata info, boolean isSquare) {
        this.mp4VideoInfo = new Mp4VideoInfo(info.path);
        this.info = info;
        this.duration = info.duration;
        this.isSquare = isSquare;
        this.isFFmPreprocess = true;
        if(isSquare) {
            // For 1280x720, size is 720, x is (1280-720)/2 = 280 and y is 0, so the crop is
            // 720x720 and the output is capped at 480x480.
            int size = Math.min(info.width, info.height);
            if(info.width > info.height) {
                this.x = (info.width - size) / 2;
                this.y = 0;
            } else {
                this.x = 0;
                this.y = (info.height - size) / 2;
            }

            this.outWidth = this.outHeight = Math.min(this.inWidth = this.inHeight = Math.min(info.width, info.height), 480);
        } else {
            this.x = this.y = 0;
            this.inWidth = info.width;
            this.inHeight = info.height;
            // Scale down to about 480x480 pixels in area, keeping even dimensions
            float ratio = (float)Math.sqrt(230400.0F / (float)(this.inWidth * this.inHeight));
            // For 1920x1080 the ratio is sqrt(230400/2073600) = 1/3, giving 640x360; a 320x240
            // source gives a ratio above 1 and keeps 320x240. The /2*2 rounds each side down to
            // even, so 321 becomes 320.
            if(ratio > 1.0F) {
                this.outWidth = this.inWidth / 2 * 2;
                this.outHeight = this.inHeight / 2 * 2;
            } else {
                this.outWidth = (int)((float)this.inWidth * ratio) / 2 * 2;
                this.outHeight = (int)((float)this.inHeight * ratio) / 2 * 2;
            }
        }

        this.transpose = getTranspose(info);
    }

    public final int[] rotatedVideoPreprocessDimension() {
        if(this.isFFmPreprocess) {
            return this.rotatedVideoDimension();
        } else {
            Mp4VideoInfo info = this.mp4VideoInfo;
            return info.rotation != 90 && info.rotation != 270 ? new int[]{info.width, info.height} : new int[]{info.height, info.width};
        }
    }

    public final String compress() {
        String embedded;
        // VideoCompressor is tried only for non-square videos on API 18 or later that mp4VideoInfo
        // accepts; everything else goes through ffmpeg.
        if(!this.isSquare && Build.VERSION.SDK_INT >= 18 && this.mp4VideoInfo.canCompress(this.info)) {
            if(Build.VERSION.SDK_INT <= 20 && (this.info.rotation == 90 || this.info.rotation == 270)) {
                embedded = this.compressByFFmpeg();
                this.isFFmPreprocess = true;
            } else {
                embedded = this.compressByVideoCompressor(this.mp4VideoInfo);
                this.isFFmPreprocess = false;
                // An empty string is VideoCompressor's failure result, so ffmpeg runs as a
                // fallback and the flag goes back to true.
                if(embedded.equals("")) {
                    embedded = this.compressByFFmpeg();
                    this.isFFmPreprocess = true;
                }
            }

            return embedded;
        } else {
            embedded = this.compressByFFmpeg();
            this.isFFmPreprocess = true;
            return embedded;
        }
    }

    public final String compressByFFmpeg() {
        // The source path is returned untouched when it already fits the output size, has rotation
        // 0 and is video/mp4; any crop, scale, rotation or container change needs a re-encode.
        if(this.outWidth != -1 && this.info.width > this.outWidth || this.outHeight != -1 && this.info.height > this.outHeight || this.info.rotation != 0 || !"video/mp4".equals(this.info.mimeType)) {
            // AAC or unknown audio is copied as is; any other codec is re-encoded to AAC at 48k.
            boolean copyAudio = this.info.audioCodec == null || this.info.audioCodec.equals("aac");
            String acodec = copyAudio?"copy":"aac";
            String output = FileUtils3.createTempFile("mp4").getAbsolutePath();
            String scale = this.transpose == null?"":"," + this.transpose;
            int[] wh = this.rotatedVideoDimension();
            // The class lock makes ffmpeg runs from all instances, frame grabs included, run one
            // after another.
            synchronized(VideoKit.class) {
                // The filters run crop, then transpose, then scale to the rotated size; rotate=0
                // is written because the pixels are already turned, so players must not turn them
                // again.
                run(new String[]{"ffmpeg", "-report", "-i", this.info.path, "-vf", "crop=" + this.inWidth + ":" + this.inHeight + ":" + this.x + ":" + this.y + scale + ",scale=" + wh[0] + ":" + wh[1], "-preset", "veryfast", "-tune", "fastdecode", "-tune", "zerolatency", "-y", "-c:v", "libx264", "-c:a", acodec, "-b:a", "48k", "-strict", "-2", "-metadata:s:v:0", "rotate=0", output});
                return output;
            }
        } else {
            return this.info.path;
        }
    }

    /**
     * ffmpeg transpose=1 turns clockwise and transpose=2 counterclockwise, so two counterclockwise
     * turns make 180; any other rotation yields null and no transpose.
     */
    private static String getTranspose(VideoMetadata info) {
        String s = null;
        if(info.rotation == 90) {
            s = "transpose=1";
        } else if(info.rotation == 180) {
            s = "transpose=2,transpose=2";
        } else if(info.rotation == 270) {
            s = "transpose=2";
        }

        return s;
    }

    public final String compressByVideoCompressor(Mp4VideoInfo mp4VideoInfo) {
        String output = FileUtils3.createTempFile("mp4").getAbsolutePath();
        // Returns the temp file path on success and an empty string on failure; compress relies on
        // that empty string to fall back to ffmpeg.
        return VideoCompressor.getInstance().compress(mp4VideoInfo, output)?output:"";
    }

    public final String extractRandomFrame() {
        // Picks 20, 40, 60 or 80 percent of the duration in whole seconds: a 10000 ms video with
        // nextInt returning 2 gives 10 * 3 / 5 = 6 seconds.
        int second = (int)(1.0F * (float)this.info.duration / 1000.0F * (float)(sRandom.nextInt(4) + 1) / 5.0F);
        return this.extractFrame(second);
    }

    public final String extractFrameBySquareOrNot() {
        return this.isSquare?this.extractRandomFrame():this.extractFrame(0);
    }

    public final String extractFrame(int second) {
        String output = FileUtils3.createTempFile("jpg").getAbsolutePath();
        String scale = this.transpose == null?"":"," + this.transpose;
        // The image starts from the crop size, not the downscaled video size, and is then capped
        // at 960 on its longer side.
        int[] wh = this.rotatedImageDimension();
        this.adjustImageSize(wh);
        synchronized(VideoKit.class) {
            File dir = new File("/sdcard/.mediacache");
            dir.mkdir();
            // -ss before -i seeks the input, and -frames:v 1 writes a single frame.
            run(new String[]{"ffmpeg", "-report", "-ss", String.valueOf(second), "-i", this.info.path, "-vf", "crop=" + this.inWidth + ":" + this.inHeight + ":" + this.x + ":" + this.y + scale + ",scale=" + wh[0] + ":" + wh[1], "-frames:v", "1", "-y", output});
            return output;
        }
    }

    private void adjustImageSize(int[] wh) {
        float w = (float)wh[0];
        float h = (float)wh[1];
        // Scales the longer side down to 960 and keeps the aspect ratio: 1920x1080 becomes 960x540
        // and 1080x1920 becomes 540x960. A square over 960 takes the else branch and becomes
        // 960x960; sizes at or under 960 are left alone.
        if(w > PREFERRED_VIDEO_COVER_SIZE || h > PREFERRED_VIDEO_COVER_SIZE) {
            float ratio = w / h;
            if(w > h) {
                wh[0] = 960;
                wh[1] = (int)(960.0F / ratio);
            } else {
                wh[0] = (int)(960.0F * ratio);
                wh[1] = 960;
            }
        }

    }

    /**
     * Takes argv-style arguments with the program name first; every caller here holds the class
     * lock.
     */
    public static native void run(String[] args);

    static {
        // The native library must be loaded before run() can be called.
        // Where it is absent the class still loads, and run() stays unbound.
        try {
            LibraryLoader.loadLibrary("videokit");
        } catch (UnsatisfiedLinkError absent) {
        }
        sRandom = new Random();
    }
}
