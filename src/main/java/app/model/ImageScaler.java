/*
 * Reads only an image's header to work out how far to shrink it, then writes a downscaled copy to
 * a cache file. The constructor fixes sampleSize, scale and targetSize from the bounds and EXIF
 * data. resizeToCache then decodes with the sample size, finishes the fractional scale with a
 * matrix, compresses at quality 95 and copies the EXIF tags across.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import lombok.SneakyThrows;

// Downscales an image file and re-encodes it into a cache file
public final class ImageScaler {
	/**
	 * Side length used by the one- and two-argument constructors: 960 on low-end devices, 1440
	 * otherwise.
	 */
	public static final int DEFAULT_MAX_SIDE = AppContext2.isLowEndDevice ? 960 : 1440;
	private final int sampleSize;
	private final String sourcePath;
	private final Bitmap.CompressFormat format;
	private final float scale;
	private final int[] originalSize;
	public final int[] targetSize;
	public String outputMimeType; // mime type of output image
	public final String mimeType; // mime type of original image
	private final boolean skipResize;

	/** @param path path of the input image file */
	public ImageScaler(String path) {
		this(path, DEFAULT_MAX_SIDE, 0, Bitmap.CompressFormat.JPEG, true);
	}
	public ImageScaler(String path, int scaledWidth) {
		this(path, scaledWidth, 0, Bitmap.CompressFormat.JPEG, true);
	}

	public ImageScaler(String inputPath, int scaledSideLength, int fitType,
			Bitmap.CompressFormat compressFormat, boolean toJpeg) {
		this.sourcePath = inputPath;
		this.format = compressFormat;
		final BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(inputPath, opts); // load image info without reading content
		final int height = opts.outHeight, width = opts.outWidth;
		originalSize = new int[] {width, height};
		int scaledPixels = scaledSideLength * scaledSideLength;
		// fitType 1 limits the longest side to scaledSideLength,
		// any other value limits the pixel count to scaledSideLength squared
		if (fitType == 1) {
			final int maxSideLength = opts.outWidth > opts.outHeight ?
					opts.outWidth : opts.outHeight;
			scale = maxSideLength > scaledSideLength ?
					maxSideLength * 1.0f / scaledSideLength : 1;
		}
		else {
			// Example: 4000x3000 with side 1440 is 12,000,000 > 2,073,600 pixels, so scale =
			// sqrt(5.787) ≈ 2.406; an image inside the budget keeps scale 1.
			scale = width * height > scaledPixels ? (float) Math.sqrt(width * 1.0f * height /
					scaledPixels) : 1;
		}
		// Largest power of two not above scale, and at least 1, matching how BitmapFactory applies
		// inSampleSize; for 2.406, log2 ≈ 1.27 floors to 1, so sampleSize is 2.
		sampleSize = Math.max((int) Math.pow(2,
				(int) Math.floor(Math.log(scale) / Math.log(2))), 1);
		mimeType = opts.outMimeType;
		outputMimeType = toJpeg ? "image/jpeg" : mimeType;
		ExifInterface exif = null;
		try {
			exif = new ExifInterface(inputPath);
		} catch (IOException e) {}
		final int targetWidth = Math.round(width / scale), targetHeight = Math.round(height / scale);
		if (exif != null) {
			final String warpStr = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
			if (warpStr != null) {
				final int warp = Integer.parseInt(warpStr);
				// EXIF orientations 6 and 8 are quarter turns, so the displayed size has width and
				// height swapped.
				if (warp == 6 || warp == 8) {
					targetSize = new int[] {targetHeight, targetWidth};
				} else {
					targetSize = new int[] {targetWidth, targetHeight};
				}
			} else {
				targetSize = new int[] {targetWidth, targetHeight};
			}
		} else {
			targetSize = new int[] {targetWidth, targetHeight};
		}
		// Only a JPEG that needs no shrinking is returned as is; other formats are re-encoded even
		// at scale 1.
		skipResize = scale <= 1 && "image/jpeg".equals(mimeType);
	}

	@SneakyThrows
	public final String resizeToCache() throws IOException {
		if (skipResize) return sourcePath; // no scale or coding required
		final File tempFile = FileUtils3.getTempFile("cache");
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		final File originalFile = new File(sourcePath);
		final Bitmap bitmap1;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(originalFile);
			bitmap1 = BitmapFactory.decodeStream(fis, null, options);
		} finally {
			if (fis != null) {
				try {fis.close();} catch (IOException ignored) {}
			}
		}
		if (bitmap1 == null) throw new IOException("Cannot decode image: " + sourcePath);
		final Matrix matrix = new Matrix();
		// Decoding already divided each side by sampleSize, so this finishes the scale: 2 / 2.406
		// ≈ 0.831 turns the decoded 2000x1500 into about 1663x1247.
		final float a = sampleSize / scale;
		matrix.postScale(a, a);
		Bitmap bitmap2;
		try {
			bitmap2 = Bitmap.createBitmap(bitmap1, 0, 0, bitmap1.getWidth(), bitmap1.getHeight(),
					matrix, true);
			// createBitmap may hand back the same bitmap, so the original is recycled only when a
			// new one was made.
			if (bitmap2 != bitmap1) bitmap1.recycle();
		} catch (final OutOfMemoryError ignored) {
			// Without memory for the scaled copy, the sample-decoded bitmap is written as is,
			// larger than targetSize.
			bitmap2 = bitmap1;
		}
		System.gc();
		final FileOutputStream fos = new FileOutputStream(tempFile);
		try {
			bitmap2.compress(format, 95, fos);
		} finally {
			fos.close();
		}
		// The pixels are not rotated, so copying orientation keeps the result displayed the same
		// way as the source.
		ExifCopier.copyExif(originalFile, tempFile, true);
		return tempFile.getAbsolutePath();
	}
}
