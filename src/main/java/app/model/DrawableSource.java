package app.model;

import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.image.CloseableImage;

import javax.annotation.Nullable;

public interface DrawableSource {

	/**
	 * Returns a drawable for the given image.
	 *
	 * @param image image to draw
	 * @return Drawable, or null
	 */
	@Nullable
	Drawable getDrawable(CloseableImage image);

	/**
	 * Tells whether this DrawableSource can draw the given image.
	 *
	 * @param image image to draw
	 * @return if {@code true}, this DrawableSource can draw the image
	 */
	boolean canProvide(CloseableImage image);
}
