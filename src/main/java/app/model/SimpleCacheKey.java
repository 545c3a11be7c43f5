/*
 * Immutable image cache key made from a URI string, resize options, a rotation spec, decode
 * options, and a postprocessor key and name. The constructor computes a combined hash once. equals
 * compares that stored hash first and then each part, and toString prints the same parts. The
 * caller context and creation time are stored, but they take no part in equality, hashing or the
 * string form.
 */
package app.model;

import android.net.Uri;

import com.facebook.common.internal.Objects;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.common.ResizeOptions;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public final class SimpleCacheKey
implements com.facebook.cache.common.CacheKey {

	@Nullable
	private final com.facebook.cache.common.CacheKey postprocessorCacheKey;
	@Nullable
	private final String postprocessorName;
	@Nullable
	private final ResizeOptions resizeOptions;
	private final int hash;
	private final Object callerContext;
	private final RotationSpec imageDecodeOptions;
	private final ImageDecodeOptions postprocessor;
	private final String uriString;

	private final long createdAtNanos;

	public SimpleCacheKey(String uriString, @Nullable ResizeOptions resizeOptions, RotationSpec imageDecodeOptions, ImageDecodeOptions postprocessor, @Nullable com.facebook.cache.common.CacheKey postprocessorCacheKey, @Nullable String postprocessorName, Object callerContext) {
		// The URI string is required because hashing, equals, containsUri and toString all
		// dereference it.
		if (uriString == null) {
			throw new NullPointerException();
		}

		this.uriString = uriString;
		this.resizeOptions = resizeOptions;
		this.imageDecodeOptions = imageDecodeOptions;
		this.postprocessor = postprocessor;
		this.postprocessorCacheKey = postprocessorCacheKey;
		this.postprocessorName = postprocessorName;

		// Each part's hash is boxed and later read back with Integer.hashCode, which returns the
		// value itself, so k equals uriString.hashCode().
		Integer localInt1 = Integer.valueOf(uriString.hashCode());
		Integer localInt2 = Integer.valueOf(0);
		if (resizeOptions != null) {
			localInt2 = Integer.valueOf(resizeOptions.hashCode());
		}
		// This hashCode call is not guarded, so a null rotation spec throws NullPointerException
		// here.
		Integer localInt3 = Integer.valueOf(imageDecodeOptions.hashCode());
		ImageDecodeOptions localImageDecodeOptions = this.postprocessor;
		com.facebook.cache.common.CacheKey localCacheKey2 = this.postprocessorCacheKey;

        int k;
        if (localInt1== null) {
            k = 0;
        } else {
            k = localInt1.hashCode();
        }

		int m;
        if (localInt2 == null) {
			m = 0;
		} else {
			m = localInt2.hashCode();
		}

		int i1;
		if (localInt3 == null) {
			i1 = 0;
		} else {
			i1 = localInt3.hashCode();
		}

		int i2;
		if (localImageDecodeOptions == null) {
			i2 = 0;
		} else {
			i2 = localImageDecodeOptions.hashCode();
		}

		int i3;
		if (localCacheKey2 == null) {
			i3 = 0;
		} else {
			i3 = localCacheKey2.hashCode();
		}

		int i4;
		if (postprocessorName == null) {
			i4 = 0;
		} else {
			i4 = postprocessorName.hashCode();
		}

		// Standard 31-multiplier combination in int arithmetic, where overflow simply wraps. If
		// every part hashes to 0, the hash is 31^6 = 887503681. k is scaled by 31^5, while i4 is
		// added unscaled.
		this.hash = ((((((k + 31) * 31 + m) * 31 + i1) * 31 + i2) * 31 + i3) * 31 + i4);

		this.callerContext = callerContext;
		// The creation time comes from the realtime-since-boot clock, which does not change when
		// the wall clock is changed.
		this.createdAtNanos = RealtimeSinceBootClock.get().now();
	}

	@Override
	public final boolean equals(Object obj) {
		// Null or any other type is unequal, and since the class is final no subclass can match.
		if (!(obj instanceof SimpleCacheKey)) {
			return false;
		}

		SimpleCacheKey localSimpleCacheKey = (SimpleCacheKey)obj;

		// A hash mismatch rejects cheaply before the field checks. Objects.equal treats two nulls
		// as equal, so keys that both omit the same optional parts still match.
		if ((this.hash == localSimpleCacheKey.hash) &&
				this.uriString.equals(localSimpleCacheKey.uriString) &&
				(Objects.equal(this.resizeOptions, localSimpleCacheKey.resizeOptions)) &&
				(Objects.equal(this.imageDecodeOptions, localSimpleCacheKey.imageDecodeOptions)) &&
				(Objects.equal(this.postprocessor, localSimpleCacheKey.postprocessor)) &&
				(Objects.equal(this.postprocessorCacheKey, localSimpleCacheKey.postprocessorCacheKey)) &&
				(Objects.equal(this.postprocessorName, localSimpleCacheKey.postprocessorName))) {
			return true;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return this.hash;
	}

	@Override
	public final boolean containsUri(Uri uri) {
		// This is a substring match on the string forms, so a key for "img/1.png?w=2" contains the
		// URI "img/1.png". A null uri throws NullPointerException.
		return this.uriString.contains(uri.toString());
	}

	@Override
	public final String getUriString() {
		return this.uriString;
	}

	@Override
	public final String toString() {
		Object[] arrayOfObject = new Object[7];
		arrayOfObject[0] = this.uriString;
		arrayOfObject[1] = this.resizeOptions;
		arrayOfObject[2] = this.imageDecodeOptions;
		arrayOfObject[3] = this.postprocessor;
		arrayOfObject[4] = this.postprocessorCacheKey;
		arrayOfObject[5] = this.postprocessorName;
		arrayOfObject[6] = Integer.valueOf(this.hash);

		// A null Locale applies no localization. The parts are joined by underscores, with the
		// hash in decimal.
		return String.format((Locale)null, "%s_%s_%s_%s_%s_%s_%d", arrayOfObject);
	}
}
