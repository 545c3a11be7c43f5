/*
 * Decodes an image Uri into a memory-bounded Drawable on a background thread, and offers static
 * helpers that decode, crop, scale or save images. decodeDrawable first reads only the bounds,
 * picks a power-of-two sample size, decodes through decodeSampled and runs
 * BitmapTransform.transform. It leaves the source size in outWidth and outHeight, or -1 on
 * failure. decodeSampled retries with a larger sample after OutOfMemoryError and is shared by
 * saveThumbnail and cropAndResize; scaleBitmap stretches a bitmap to an exact size.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

//
// ASYNCHRONOUSLY DECODE THUMBNAIL IMAGE
//
public class ThumbnailTask extends AsyncTask<Void, Void, Drawable>
{
	/**
	 * Held weakly so a pending task doesn't keep the Context alive; each decode calls get() once.
	 */
	private WeakReference<Context> contextRef;
	private Uri				 uri;							  // image uri

	/**
	 * Their product times 4 caps the pixel count that decodeDrawable allows.
	 */
	int reqWidth;
	int reqHeight;

	/**
	 * Source size from the bounds pass, swapped if the transform flips the aspect, or -1 after any
	 * failure; it is meaningful only after decodeDrawable has run.
	 */
	private int				outWidth;						  // original uri image
	private int				outHeight;						  // original uri image

	protected ThumbnailTask(Context context, Uri uri, int reqWidth, int reqHeight) {
		super();
		this.contextRef = new WeakReference<Context>(context);
		this.uri = uri;
		this.reqWidth = reqWidth;
		this.reqHeight = reqHeight;
	}

	@Override
	protected final Drawable doInBackground(Void... voids) {
		return decodeDrawable(voids);
	}

	/**
	 * DECODE 논리적으로 이미지를 Decode 한다.<br>
	 * Image 크기를 구하려면 image 를 전체 Decode 해야 하는데, 그러면 많은 메모리가 할당되므로,<br>
	 * outOptions.inJustDecodeBounds=true 로 내용은 decode 하지 않고 size 만 decode한다.
	 */
	protected final Drawable decodeDrawable(Void... voids) {
		final BitmapFactory.Options outOptions = new BitmapFactory.Options();
		outOptions.inSampleSize = 1;
		outOptions.inJustDecodeBounds = true;
		// Once the Context is collected there is no resolver to open the Uri, so it reports -1
		// sizes and no drawable.
		final Context context = contextRef.get();
		if (null == context) {
			outWidth = -1;
			outHeight = -1;
			return null;
		}
		try {
			final InputStream is = context.getContentResolver().openInputStream(uri);
			try {
				BitmapFactory.decodeStream(is, null, outOptions);
			} finally {
				if (null != is) try { is.close(); } catch (final IOException ignored) {}
			}
			outWidth = outOptions.outWidth;
			outHeight = outOptions.outHeight;

			int x1 = outWidth * outHeight;

			Runtime.getRuntime().gc();
			// The budget is the pixel count of a 4-byte image in an eighth of the heap, capped at
			// reqWidth*reqHeight*4: a 256 MiB heap gives 8388608, and a 1000x1000 request caps it
			// at 4000000.
			int x2 = (int) (Runtime.getRuntime().maxMemory() / 8 / 4);
			x2 = Math.min(reqWidth * reqHeight * 4, x2); // ARGB8888 = 4byte buffer

			// Each doubling of the sample quarters the count: a 4000x3000 source (12000000) stops
			// at sample 2, with 2000*1500 = 3000000.
			while (x1 > x2) {
				outOptions.inSampleSize = outOptions.inSampleSize *= 2; // insampleSize는 2의 지수승으로 적용됨으로
																		  // 2를 곱해준다.
				x1 = (outWidth / outOptions.inSampleSize) * (outHeight / outOptions.inSampleSize);
			}

			// Must be cleared, or the second decode again returns only the bounds and no bitmap.
			outOptions.inJustDecodeBounds = false;
			final Bitmap bitmap = decodeSampled(context, uri, outOptions);

			if (null == bitmap) {
				outWidth = -1;
				outHeight = -1;
				return null;
			} else {
				final Bitmap transformedBitmap = BitmapTransform.transform(context, uri, bitmap);
				final float outRatio = (float) outWidth / (float) outHeight;
				final float bitmapRatio = (float) transformedBitmap.getWidth() / (float) transformedBitmap.getHeight();
				// Swaps only when the two ratios fall on opposite sides of 1: bounds 4000x3000
				// (1.33) with a 1500x2000 result (0.75) give 3000x4000, while a square on either
				// side swaps nothing.
				if ((outRatio < 1 && bitmapRatio > 1) || (outRatio > 1 && bitmapRatio < 1)) {
					final int tw = outWidth;
					outWidth = outHeight;
					outHeight = tw;
				}
				return new BitmapDrawable(context.getResources(), transformedBitmap);
			}
		} catch (final FileNotFoundException e) {
			// A Uri the resolver can't open ends like a failed decode, with -1 sizes.
			outWidth = -1;
			outHeight = -1;
			return null;
		}
	}

	protected final int getOutWidth() {
		return outWidth;
	}

	protected final int getOutHeight() {
		return outHeight;
	}

	/**
	 * 각종 Option 을 이용하여 비트맵을 구한다. <strong>메모리를 아끼기 위해 지정된 사이즈로 비트맵을 구한다.</strong>
	 */
	protected static Bitmap decodeSampled(Context context, Uri uri, BitmapFactory.Options options) {
		// Each OutOfMemoryError doubles inSampleSize in the caller's options and retries with a
		// fresh stream; starting from 1, that allows ten tries (1 to 512) before 1024 gives up
		// with null.
		while (true) {
			InputStream is = null;
			try {
				// 옵션을 이용하여 비트맵을 구한다.
				is = context.getContentResolver().openInputStream(uri);
				final Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
				// Can be null when the stream isn't a decodable image; the caller sees the final
				// sample size in options.
				return bitmap;
			} catch (final FileNotFoundException e) {
				return null;
			} catch (final OutOfMemoryError e) {
				options.inSampleSize *= 2; // insampleSize는 2의 지수승으로 적용됨으로 2를 곱해준다.
				if (options.inSampleSize >= 1024) {
					Log.d("MakeDrawableTask", "Failed to optimize RAM to receive Bitmap.");
					return null;
				}
			} finally {
				if (null != is) try { is.close(); } catch (final IOException ignored) {}
			}
		}
	}

	/**
	 * 이미지를 지정된 가로 세로로 변환하여 외부 저장소의 임시 JPEG 파일로 저장한다.
	 */
	public static File saveThumbnail(Context context, Uri uri, int reqWidth, int reqHeight) {
		File outFile = null;
		Bitmap bitmap = null;

		BufferedOutputStream bos = null;
		FileOutputStream fos = null;

		try {
			final BitmapFactory.Options outOptions = new BitmapFactory.Options();
			outOptions.inSampleSize = 1;
			// RGB_565 uses 2 bytes per pixel for this decode, which is only an intermediate before
			// scaling.
			outOptions.inPreferredConfig = Bitmap.Config.RGB_565;
			final Bitmap bitmap2 = decodeSampled(context, uri, outOptions);
			if (null == bitmap2) {
				return null;
			}
			// Stretched to exactly reqWidth by reqHeight without keeping the aspect; the source is
			// recycled right after, since only the scaled copy is compressed.
			bitmap = scaleBitmap(bitmap2, reqWidth, reqHeight);

			bitmap2.recycle();

			outFile = new File(Environment.getExternalStorageDirectory(), "tmp_"
					+ SystemClock.elapsedRealtime());

			fos = new FileOutputStream(outFile);
			bos = new BufferedOutputStream(fos);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			fos.flush();
			bos.flush();
			return outFile;
		} catch (final OutOfMemoryError e) {
		} catch (final FileNotFoundException e) {
		} catch (final IOException e) {
		} finally {
			// Also runs on success, which is fine because the JPEG bytes are already written by
			// then.
			if (null != bitmap) {
				bitmap.recycle();
			}
			if (null != bos) 	  try { bos.close(); } catch (final Exception ignored) {}
			if (null != fos) 	  try { fos.close(); } catch (final Exception ignored) {}
		}

		// Reached only after a caught error, so any partly written file is deleted before
		// returning null.
		if (null != outFile) {
			outFile.delete();
		}
		return null;
	}

	/**
	 * Bitmap을 주어지는 가로 세로로 변환한다.
	 */
	protected static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
		// The output is always exactly width by height, and each axis scales on its own: 200x100
		// into 100x100 gives scaleX 0.5 and scaleY 1. The input is neither changed nor recycled.
		final Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

		final float scaleX = (float) width / (float) bitmap.getWidth();
		final float scaleY = (float) height / (float) bitmap.getHeight();

		final Matrix scale = new Matrix();
		scale.setScale(scaleX, scaleY, 0f, 0f);

		final Canvas canvas = new Canvas(out);
		canvas.setMatrix(scale);
		final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		canvas.drawBitmap(bitmap, 0f, 0f, mPaint);

		return out;
	}

	/**
	 * 크롭 영역으로 이미지를 잘라 지정된 크기로 맞춘다. 크롭 정보가 없으면 가운데 정사각형으로 자른다.
	 */
	public static Bitmap cropAndResize(final Context context, final CropImageView.CropState cropState, Uri uri) {

		BitmapFactory.Options options = null;

		if (null != cropState) {
			// IMAGE CROP
			options = new BitmapFactory.Options();
			options.inSampleSize = 1;

			// Doubles the sample until the crop area over the sample squared fits in four times
			// the target pixels, then steps back once: a 4000x4000 crop for 1000x1000 stops at 2
			// and ends at 1, and an 8000x8000 crop stops at 4 and ends at 2.
			final int x1 = (cropState.right - cropState.left) * (cropState.bottom - cropState.top);
			final int x2 = (cropState.width * cropState.height) * 4; // ARGB8888

			int pixels = x1;
			while (pixels > x2) {
				options.inSampleSize *= 2;
				pixels = (x1 / (options.inSampleSize * options.inSampleSize));
			}
			if (options.inSampleSize > 1) {
				options.inSampleSize /= 2;
			}
		} else {
			options = new BitmapFactory.Options();
			options.inSampleSize = 1;
		}

		try {
			final Bitmap bitmap1 = decodeSampled(context, uri, options);
			// A failed decode returns null here without a report.
			if (bitmap1 == null) return null;
			final Bitmap bitmap = BitmapTransform.transform(context, uri, bitmap1);
			Bitmap outBitmap = null;

			Bitmap bitmap2 = null;
			if (null != cropState) {
				// These divisions change the caller's cropState, mapping its coordinates onto the
				// sampled, transformed bitmap.
				cropState.left /= (options.inSampleSize);
				cropState.top /= (options.inSampleSize);
				cropState.right /= (options.inSampleSize);
				cropState.bottom /= (options.inSampleSize);

				int w = cropState.right - cropState.left;
				final int h = cropState.bottom - cropState.top;
				// A rectangle outside the bitmap makes createBitmap throw, and the catch below
				// reports it before returning null.
				bitmap2 = Bitmap.createBitmap(bitmap,   // Source image
						cropState.left, 				// X coordinate of the first pixel in source
						cropState.top, 				// Y coordinate of the first pixel in source
						w, 							// pixel count in each row
						h); 						// pixel count in each column

				// createBitmap can return the same object when nothing is cut off, so the source
				// is recycled only when it differs.
				if (bitmap != bitmap2) {
					bitmap.recycle();
				}

				// Never scales up; if either side is too large, both are stretched to the exact
				// target, so a 1200x900 crop for 1000x1000 becomes 1000x1000.
				if (w <= cropState.width && h <= cropState.height) {
					outBitmap = bitmap2;
				} else {
					outBitmap = scaleBitmap(bitmap2, cropState.width, cropState.height);
					bitmap2.recycle();
				}
			} else {
				// Without crop data, a centered square is cut: 4000x3000 gives x=500, y=0 and a
				// 3000x3000 region.
				int x = 0;
				int y = 0;
				int w = bitmap.getWidth();
				int h = bitmap.getHeight();
				if (w >= h) {
					x = (w - h) / 2;
					w = h;
				} else {
					y = (h - w) / 2;
					h = w;
				}
				bitmap2 = Bitmap.createBitmap(bitmap, x, y, w, h);
				if (bitmap != bitmap2) {
					bitmap.recycle();
				}
				outBitmap = bitmap2;
			}
			return outBitmap;
		} catch (final Throwable e) {
			// Any Throwable, OutOfMemoryError included, is reported, and the method then returns
			// null.
			ErrorLogger2.instance.report(new Throwable("MakeDrawableTask cropImageAndResize: " + e.getMessage(), e));
		}

		return null;
	}
}
