package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a decoded bitmap upright by the EXIF orientation of the image at uri. An image without
 * EXIF data, or one that can't be read again, is returned as it was decoded.
 */
final class BitmapTransform {
	private BitmapTransform() {}

	/** Told once the bitmap for a uri is decoded, or why it could not be. */
	interface ImageLoadListener {
		void onBitmapLoaded(Uri uri, Bitmap bitmap);

		void onLoadFailed(Throwable t);
	}

	private static final BitmapTransform INSTANCE = new BitmapTransform();

	/** Guards listeners and loadedFiles. */
	final Object lock = new Object();
	/** The listener waiting for each uri being loaded; a load's result goes to the one there when it ends. */
	final Map<Uri, ImageLoadListener> listeners = new HashMap<>();
	/** Local copies of web images, kept for later loads of the same uri. */
	final Map<Uri, File> loadedFiles = new HashMap<>();

	static BitmapTransform getInstance() {
		return INSTANCE;
	}

	/**
	 * Decodes uri at about width x height off the main thread. While a load of the uri runs, a new
	 * listener replaces the waiting one instead of starting another load.
	 */
	void load(Context context, Uri uri, int width, int height, ImageLoadListener listener) {
		boolean running;
		synchronized (lock) {
			running = listeners.containsKey(uri);
			listeners.put(uri, listener);
		}
		if (!running) {
			new BitmapLoadTask(context, uri, width, height).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * The image at uri (a web image is first copied to the cache dir), sampled down by powers of two
	 * while it stays at least width x height, and turned upright.
	 */
	Bitmap decodeBitmap(Context context, Uri uri, int width, int height) throws IOException {
		Uri source = uri;
		if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
			File file;
			synchronized (lock) {
				file = loadedFiles.get(uri);
			}
			if (file == null) {
				file = File.createTempFile("crop", null, context.getCacheDir());
				try (InputStream in = new URL(uri.toString()).openStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1; ) {
						out.write(buffer, 0, n);
					}
				} catch (IOException | RuntimeException e) {
					file.delete();
					throw e;
				}
				synchronized (lock) {
					loadedFiles.put(uri, file);
				}
			}
			source = Uri.fromFile(file);
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		decode(context, source, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new CropLoadException("Not an image: " + uri);
		}
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
		return transform(context, source, decode(context, source, options));
	}

	private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
		try (InputStream in = context.getContentResolver().openInputStream(uri)) {
			if (in == null) {
				throw new CropLoadException("Could not open " + uri);
			}
			return BitmapFactory.decodeStream(in, null, options);
		}
	}

	public static Bitmap transform(Context context, Uri uri, Bitmap bitmap) {
		if (context == null || bitmap == null) return bitmap;
		int orientation = ExifInterface.ORIENTATION_NORMAL;
		InputStream in = null;
		try {
			in = context.getContentResolver().openInputStream(uri);
			if (in != null) {
				orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			}
		} catch (final IOException | RuntimeException e) {
			return bitmap;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (final IOException ignored) {
				}
			}
		}

		final Matrix matrix = new Matrix();
		switch (orientation) {
			case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
				matrix.setScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				matrix.setRotate(180);
				break;
			case ExifInterface.ORIENTATION_FLIP_VERTICAL:
				matrix.setScale(1, -1);
				break;
			case ExifInterface.ORIENTATION_TRANSPOSE:
				matrix.setRotate(90);
				matrix.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_90:
				matrix.setRotate(90);
				break;
			case ExifInterface.ORIENTATION_TRANSVERSE:
				matrix.setRotate(-90);
				matrix.postScale(-1, 1);
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				matrix.setRotate(-90);
				break;
			default:
				return bitmap;
		}
		final Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		if (result != bitmap) bitmap.recycle();
		return result;
	}
}
