/*
 * Plans a crop and downscale for a video from its VideoInfo4 and runs ffmpeg through FFmpegCommand
 * to write either a re-encoded mp4 or one JPEG frame to a temp file. The constructor fixes the
 * crop rectangle and an output size with sides that are multiples of 8, capped by maxSide.
 * getCropSize and getOutputSize swap those pairs for 90 and 270 degree rotations, and trimVideo
 * and extractFrameAt build their filter strings from them. Each ffmpeg call holds a lock on the
 * class, so calls from any instance run one at a time.
 */
package app.model;

import com.p1.mobile.android.media.FFmpegCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public final class VideoProcessor2 {
	public MediaSource source;
	public final VideoInfo4 info;
	/** The source's stream: size and rotation as read from the file. */
	public final VideoInfo4 streamInfo;
	/** Set by trimVideo: true when the video was encoded again at the output size. */
	public boolean scaled;
	public final long duration;
	private final boolean cropToSquare;
	public final int x, y; // x, y offset for crop
	public final int outWidth, outHeight; // scaled output dimensions
	public boolean enabled = true;
	public final int cropWidth, cropHeight; // crop dimensions
	/** contains rotation part of the ffmpeg filter corresponding to info.rotation. */
	public final String rotateFilter;
	private final int maxSide;
	private static Random random = new Random();

	public VideoProcessor2(VideoInfo4 info, boolean cropToSquare, boolean feedbackMode) {
		this.source = new MediaSource(info.path);
		this.info = info;
		this.streamInfo = info;
		duration = info.duration;
		this.cropToSquare = cropToSquare;
		enabled = true;

		maxSide = feedbackMode ? 720 : 480;
		// Example: a 1920x1080 source gives a centred 1080x1080 square at x = 420, y = 0, output
		// 480x480, or 720x720 in feedback mode.
		if (cropToSquare) {
			final int minDimension = Math.min(info.width, info.height);
			if (info.width > info.height) {
				x = (info.width - minDimension) / 2;
				y = 0;
			} else {
				x = 0;
				y = (info.height - minDimension) / 2;
			}
			cropWidth = cropHeight = Math.min(info.width, info.height);
			outWidth = outHeight =
					Math.min(cropWidth / 8 * 8, maxSide); // maxSide or lower if source is smaller
		} else {
			x = y = 0;
			cropWidth = info.width;
			cropHeight = info.height;
			// Fits a pixel budget of maxSide squared: 1280x720 with maxSide 480 gives sqrt(230400
			// / 921600) = 0.5, so output 640x360. A smaller source keeps its size, rounded down to
			// multiples of 8.
			final float scale = (float) Math.sqrt(maxSide * maxSide * 1f / (cropWidth * cropHeight));
			if (scale > 1) {
				outWidth = cropWidth / 8 * 8;
				outHeight = cropHeight / 8 * 8;
			} else {
				outWidth = (int) (cropWidth * scale) / 8 * 8; // keep ratio, keep 8x for performance
				outHeight = (int) (cropHeight * scale) / 8 * 8;
			}
		}
		// @formatter:off
		String rotateFilter = null;
		if (info.rotation == 90) rotateFilter = "transpose=1";
		else if (info.rotation == 180) rotateFilter = "transpose=2,transpose=2";
		else if (info.rotation == 270) rotateFilter = "transpose=2";
		this.rotateFilter = rotateFilter;
		// @formatter:on
	}

	public final int[] getCropSize() {
		if (info.rotation == 90 || info.rotation == 270) return new int[] {cropHeight, cropWidth};
		return new int[] {cropWidth, cropHeight};
	}

	public final int[] getOutputSize() {
		if (info.rotation == 90 || info.rotation == 270) return new int[] {outHeight, outWidth};
		return new int[] {outWidth, outHeight};
	}

	public final String trimVideo(long startTimeMs, long endTimeMs) {
		// The source path is returned untouched, with scaled false, only when it already fits the
		// output size, has no rotation, is mp4 and endTimeMs is -1.
		if ((outWidth == -1 || info.width <= outWidth) && (outHeight == -1 || info.height <= outHeight)
				&& info.rotation == 0 && "video/mp4".equals(info.mimeType)
				&& endTimeMs == -1) { // small mp4 video with no rotation and no trimming
			scaled = false;
			return info.path;
		}
		final String outputPath;
		final File outputFile = FileUtils3.getTempFile("mp4");
		outputPath = outputFile.getAbsolutePath();
		final int[] cropSize = getCropSize(), outputSize = getOutputSize();
		final VideoInfo4 info = this.info;
		if (info.path == null || info.width <= 0 || info.height <= 0) {
			throw new RuntimeException("Bad or not supported video");
		}
		synchronized (VideoProcessor2.class) {
			final String[] params =
					new String[] {"ffmpeg", "-probesize", "32M", "-analyzeduration",
							"10000000", "-i", this.info.path, "-vf", "crop=" + cropSize[0] + ":" + cropSize[1]
							+ ":" + x + ":" + y + ",scale=" + outputSize[0] + ":" + outputSize[1],
							"-preset", "veryfast", "-tune", "fastdecode", "-tune", "zerolatency",
							"-y", "-c:v", "libx264", "-c:a", "aac", "-b:a", "48k", "-strict", "-2",
							"-metadata:s:v:0", "rotate=0"
					};
			final List<String> list = new ArrayList<>(Arrays.asList(params));
			// Trimming needs both bounds. -ss and -t come after -i, so ffmpeg treats them as
			// output options applied while writing. If either bound is -1, the whole video is
			// encoded.
			if (startTimeMs != -1 && endTimeMs != -1) {
				list.add("-ss");
				list.add(TextUtils2.formatDuration(startTimeMs));
				list.add("-t");
				list.add(TextUtils2.formatDuration(endTimeMs - startTimeMs));
			}
			list.add(outputPath);
			FFmpegCommand.execute(list.toArray(new String[0]));
		}
		scaled = true;
		return outputPath;
	}

	public final String extractThumbnail(int position) {
		if (cropToSquare) { // choose a frame at 20%-80%
			// duration / 1000 is taken as seconds, and the factor is 1 to 4 fifths; a duration of
			// 30000 picks 6, 12, 18 or 24.
			position = (int) (1f * info.duration / 1000 * (random.nextInt(4) + 1) / 5f);
		} else if (position <= 0) {
			position = 0;
		}
		return extractFrameAt(position);
	}

	/** @param position video position in seconds */
	public final String extractFrameAt(int position) {
		final String outputPath;
		final File outputFile = FileUtils3.getTempFile("jpg");
		outputPath = outputFile.getAbsolutePath();
		final VideoInfo4 info = this.info;
		String inputPath;
		if (info.path != null && info.width > 0 && info.height > 0) {
			inputPath = info.path;
		} else {
			throw new RuntimeException("Bad or not supported video");
		}
		final int[] cropSize = getCropSize();
		final int sourceWidth = cropSize[0];
		final int sourceHeight = cropSize[1];
		// limitToMaxSide rewrites cropSize in place, so the source sizes are read first. The scale
		// step is added only when the limit changed them.
		limitToMaxSide(cropSize);
		final int targetWidth = cropSize[0];
		final int targetHeight = cropSize[1];
		String filter = "crop=" + sourceWidth + ":" + sourceHeight + ":" + x + ":" + y;
		if (sourceWidth != targetWidth || sourceHeight != targetHeight) {
			filter += ",scale=" + targetWidth + ":" + targetHeight;
		}
		synchronized (VideoProcessor2.class) {
			FFmpegCommand.execute(
					new String[] {"ffmpeg", "-probesize", "32M", "-analyzeduration",
							"10000000", "-ss", TextUtils2.formatDuration(position), "-i",
							inputPath, "-vf", filter, "-frames:v", "1", "-y", outputPath});
		}
		return outputPath;
	}

	public static void normalizeSize(int[] sizes) {
		limitToMaxSide(sizes);
	}

	/** The size trimVideo encodes to. */
	public final int[] getScaledSize() {
		return getOutputSize();
	}

	public static void limitToMaxSide(int[] sizes) {
		float w = sizes[0], h = sizes[1];
		// Caps the longer side at 960 in place, keeping the ratio: 2000x1000 becomes 960x480. A
		// side of exactly 960 is left alone.
		if (w > 960 || h > 960) {
			final float ratio = w / h;
			if (w > h) {
				sizes[0] = 960;
				sizes[1] = (int) (960 / ratio);
			} else {
				sizes[0] = (int) (960 * ratio);
				sizes[1] = 960;
			}
		}
	}

	/**
	 * Grabs the frame at position seconds with no crop or scale, and returns the outputPath it was
	 * given.
	 */
	public static String extractFrameTo(String outputPath, String inputPath, int position) {
		synchronized (VideoProcessor2.class) {
			FFmpegCommand.execute(
					new String[] {"ffmpeg", "-probesize", "32M", "-analyzeduration", "10000000",
							"-ss", TextUtils2.formatDuration(position), "-i", inputPath,
							"-frames:v", "1", "-y", outputPath});
		}
		return outputPath;
	}

	public static String extractFrame(String outputPath, String inputPath, int position) {
		return extractFrameTo(outputPath, inputPath, position);
	}
}
