package app.model;

import android.media.ExifInterface;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;

public final class ExifCopier {
	public static void copyExif(File source, File target, boolean copyOrientation) {
		final String sourcePath = source.getAbsolutePath(), targetPath = target.getAbsolutePath();
		copyExifAttributes(sourcePath, targetPath, copyOrientation);
	}

	/**
	 * Copy exif attributes from one file to another.
	 * Orientation is only copied if {@code copyOrientation} is set to true.
	 */
	public static void copyExifAttributes(String sourcePath, String targetPath,
			boolean copyOrientation) {
		try {
			final ExifInterface source = new ExifInterface(sourcePath);
			final ExifInterface target = new ExifInterface(targetPath);
			// Fields relating to EXIF tags are defined as static fields with name TAG_attribute.
			// Using reflection to get all relevant fields.
			final Field[] attributes = ExifInterface.class.getFields();
			for (Field attr : attributes) {
				String name = attr.getName(); // constant name

				if (!TextUtils.isEmpty(name) && name.startsWith("TAG")) {
					// Retrieve attribute from static field.
					final String fieldValue =
							attr.get(ExifInterface.class).toString(); // constant value
					final String attributeValue =
							source.getAttribute(fieldValue); // real value from image
					if (attributeValue != null) {
						// Without copyOrientation, the target keeps its own orientation tag.
						if (!TextUtils.equals(fieldValue, ExifInterface.TAG_ORIENTATION)
								|| copyOrientation) {
							// Set value of attribute to new file
							target.setAttribute(fieldValue, attributeValue);
						}
					}
				}
			}
			// Writes the target once after every attribute is set. Any failure is swallowed, so
			// callers get no signal.
			target.saveAttributes();
		} catch (Exception e) {
		}
	}
}
