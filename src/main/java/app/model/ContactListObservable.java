/*
 * An RxJava Observable that preprocesses a list of media items when subscribed. It copies the
 * items and fills in file sizes for videos and images that are already handled. Raw videos are
 * trimmed, with their cover regenerated when needed, and raw images are rescaled into cached
 * files; each raw item is then marked preprocessed. The OnSubscribe also serves as the
 * Subscription, so the field holding the subscriber is the only unsubscribe state. A subscriber
 * may get the list after each video's cover step, then the final list and completion, or an
 * IOException through onError.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.p1.mobile.android.media.FFmpegCommand.CommandFailedException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public final class ContactListObservable extends Observable<List<Media>> {

	public ContactListObservable(List<Media> media, boolean highQuality) {
		// The cast selects the constructor without an account key, so a failed trim always shows
		// the error toast.
		super(new PreprocessOnSubscribe(media, highQuality, (String) null));
	}

	public ContactListObservable(List<Media> mediaParts, boolean highQuality, String accountKey) {
		super(new PreprocessOnSubscribe(mediaParts, highQuality, accountKey));
	}

	public ContactListObservable(List<Media> media, int width, int height, Bitmap.CompressFormat format, boolean alpha) {
		// This variant never sets the full-load flag and passes no account key.
		super(new PreprocessOnSubscribe(media, false, width, height, format, alpha, null));
	}

	/**
	 * One instance holds at most one subscriber at a time, since it is both the subscribe logic
	 * and the Subscription handed to that subscriber.
	 */
	static final class PreprocessOnSubscribe implements Observable.OnSubscribe, Subscription {
		private final List<Media> sourceItems;
		private final boolean isFullLoad;
		/**
		 * Non-null while subscribed; unsubscribe clears it, and processing checks it before each
		 * later emission.
		 */
		private Subscriber<? super List<Media>> downstream;
		private int width;
		private int height;
		private final String accountKey;
		private Bitmap.CompressFormat format;
		private boolean useAlpha;
		private static long decodeKey;
		private static char[] encodedChars;

		public PreprocessOnSubscribe(List<Media> mp, boolean hq, String accountKey) {
			// Defaults are the scaler's maximum side, height 0, JPEG and alpha enabled.
			this(mp, hq, ImageScaler.DEFAULT_MAX_SIDE, 0, Bitmap.CompressFormat.JPEG, true, accountKey);
		}

		public PreprocessOnSubscribe(List<Media> mp, boolean hq, int maxWidth, int maxHeight, Bitmap.CompressFormat _format, boolean alpha, String accountKey) {
			this.sourceItems = new ArrayList<Media>(mp.size());
			this.isFullLoad = hq;
			this.width = maxWidth;
			this.height = maxHeight;
			this.format = _format;
			useAlpha = alpha;
			this.accountKey = accountKey;

			// Work on copies so the caller's items stay untouched
			for (Media p : mp) {
				sourceItems.add(p.copy());
			}
		}

		@Override
		public void unsubscribe() {
			downstream = null;
		}

		@Override
		public boolean isUnsubscribed() {
			return downstream == null;
		}

		@Override
		public void call(final Object observer) {
			Subscriber subscriber = (Subscriber) observer;
			// A second subscription while one is still attached throws, because downstream is
			// shared per instance.
			if (downstream != null) {
				throw new IllegalStateException(decodeString(29, 0, '\0').intern());
			}
			downstream = subscriber;
			// Adding this means the subscriber's own unsubscription clears downstream.
			subscriber.add(this);

			boolean was_mechanical = false;

			// First pass: fill in missing file sizes and find out whether anything has to be processed
			for (Media p : sourceItems) {
				if (p.kind != ProcessingLevel.raw) {
					if (!(p instanceof VideoInfo2) && !(p instanceof ImageInfo)) {
						continue;
					}
					if (p.url != null) {
						// An already-handled video or image gets its file size when none is
						// recorded and the URL lacks the decoded prefix.
						if (!p.url.startsWith(decodeString(4, 29, '\udfb1').intern()) && p.lastModified <= 0L) {
							p.lastModified = FileUtils.getFileSize(FileUtils3.toLocalPath(p.url));
						}
					}
					continue;
				}

				if (p instanceof AudioTrack) {
					p.kind = ProcessingLevel.preprocessed;
				} else if (p instanceof VideoInfo2 || p instanceof ImageInfo) {
					was_mechanical = true;
				}
			}

			// Example: a list holding only audio tracks and preprocessed images is emitted once
			// and completed without touching any file.
			if (!was_mechanical) {
				subscriber.onNext(sourceItems);
				subscriber.onCompleted();
				return;
			}

			try {
				for (Media p : sourceItems) {
					if (p.kind != ProcessingLevel.raw) {
						continue;
					}
					if (p instanceof AudioTrack) {
						p.kind = ProcessingLevel.preprocessed;
						continue;
					}

					if (p instanceof VideoInfo2) {
						// An existing positive start time is kept; only zero or negative values
						// are replaced.
						if (p.startTime <= 0L) {
							p.startTime = SystemClock.uptimeMillis();
						}

						VideoInfo2 vi = (VideoInfo2) p;
						String localPath = FileUtils3.toLocalPath(vi.url);
						VideoInfo4 vct = new VideoInfo4(localPath);
						VideoProcessor2 vp = new VideoProcessor2(vct, isFullLoad,
								ExperimentFlags.isVideoResolutionTreatment());

						// Regenerate the cover when it is missing or its file is gone
						if (vi.cover == null || vi.cover.url == null || !new File(FileUtils3.toLocalPath(vi.cover.url)).exists()) {
							vi.cover = new ImageInfo();
							try {
								if (vi.range != null) {
									// With a range, the cover comes from the range start, cast to
									// int; otherwise from frame 0.
									vi.cover.url = FileUtils3.toUrl(vp.extractThumbnail((int) vi.range.start));
								} else {
									vi.cover.url = FileUtils3.toUrl(vp.extractFrameAt(0));
								}
							} catch (CommandFailedException e) {
								// Cover extraction failures are rethrown as a processing exception
								// that keeps the original message and cause.
								throw new FileUtils.ProcessingException(e.getMessage(), e.getCause());
							}
							int[] cropSize = vp.getCropSize();
							VideoProcessor2.normalizeSize(cropSize);
							vi.cover.size = new Size2(cropSize);
							vi.cover.description = decodeString(10, 33, '\uea9d').intern();
							PutongApp.imageLoader.invalidate(p.url);
						}

						vi.cover.coverUrl = vi.cover.url;
						// Emits the list with the new cover before trimming, so the cover is
						// available while the slower trim runs.
						if (downstream != null) {
							downstream.onNext(sourceItems);
						}
						SystemClock.uptimeMillis();

						try {
							if (vi.range != null) {
								vi.url = FileUtils3.toUrl(vp.trimVideo(vi.range.start, vi.range.end));
							} else {
								vi.url = FileUtils3.toUrl(vp.trimVideo(-1L, -1L));
							}
						} catch (CommandFailedException vcf) {
							// The toast shows when no account key was given, or when the logged-in
							// account still matches it; the failure is rethrown either way.
							if (accountKey == null || PutongApp.accountManager.isLoggedIn() && accountKey.equals(PutongApp.accountManager.getAccountKey())) {
								ToastUtil.showErrorToast(R.string.errors_unknown_error);
							}
							throw vcf;
						}
						vi.lastModified = FileUtils.getFileSize(FileUtils3.toLocalPath(vi.url));
						vi.endTime = SystemClock.uptimeMillis();

						int[] outputSize;
						if (vp.scaled) {
							outputSize = vp.getScaledSize();
						} else {
							// Swap the source dimensions for portrait rotations
							VideoInfo4 streamInfo = vp.streamInfo;
							// Example: a 1920x1080 stream rotated 90 gives {1080, 1920}; rotation
							// 0 or 180 keeps {1920, 1080}.
							outputSize = streamInfo.rotation != 90 && streamInfo.rotation != 270
									? new int[]{streamInfo.width, streamInfo.height}
									: new int[]{streamInfo.height, streamInfo.width};
						}
						vi.size = new Size2(outputSize);
						// Integer division, so a duration of 12345 gives 12.
						vi.ratio = vp.duration / 1000L;
						vi.mimeType = decodeString(9, 43, '\0').intern();
					} else if (p instanceof ImageInfo) {
						if (p.startTime <= 0L) {
							p.startTime = SystemClock.uptimeMillis();
						}
						String localPath = FileUtils3.toLocalPath(p.url);
						ImageScaler scaler = new ImageScaler(localPath, width, height, format, useAlpha);
						p.url = FileUtils3.toUrl(scaler.resizeToCache());
						((ImageInfo) p).size = new Size2(scaler.targetSize);
						p.description = scaler.mimeType;
						p.lastModified = FileUtils.getFileSize(FileUtils3.toLocalPath(p.url));
						p.endTime = SystemClock.uptimeMillis();
						PutongApp.imageLoader.invalidate(p.url);
					}

					// Any raw item reaching here is marked preprocessed, including one that is
					// neither video nor image.
					p.kind = ProcessingLevel.preprocessed;
				}

				// After unsubscription during processing, nothing further is emitted.
				if (downstream == null) {
					return;
				}
				downstream.onNext(sourceItems);
				// onNext can trigger unsubscription, so downstream is checked again before
				// completing.
				if (downstream != null) {
					downstream.onCompleted();
				}
			} catch (IOException error) {
				// IOExceptions reach onError only while a subscriber is still attached.
				if (downstream != null) {
					downstream.onError(error);
				}
			}
		}

		private static String decodeString(int length, int offset, char salt) {
			if (encodedChars.length == 0) return ""; // the packed table is absent: nothing is decoded
			char[] r = new char[length];
			int i = 0;

			while (i < length) {
				// Each output char is the table char at offset plus i, XORed with the low bits of
				// i times decodeKey and with salt.
				r[i] = (char) (encodedChars[offset + i] ^ (i * decodeKey) ^ salt);
				++i;
			}

			return new String(r);
		}

		static {
			decodeKey = -6059935142491473687L;

			encodedChars = new char[]{};
		}
	}
}
