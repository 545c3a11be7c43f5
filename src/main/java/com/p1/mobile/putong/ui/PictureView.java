/*
 * Shows a media item's picture with an overlay of play, loading and pause controls, and adds a
 * video player above the picture the first time a video item is played. A tap on the overlay plays
 * or pauses according to the current state. The player reports back through the VideoStateListener
 * callbacks, which fade the overlay and player and call showState so that only the overlay child
 * whose id matches the state is visible. The square flag, set through init, picks the picture and
 * video urls and makes onMeasure square. setScaleX and setScaleY counter-scale the title and
 * overlay while the whole view scales.
 */
package com.p1.mobile.putong.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.model.VideoMetadata;
import com.p1.mobile.android.media.VideoKit;
import app.model.FileUtils3;
import com.p1.mobile.putong.R;
import app.model.PutongApp;
import app.model.Size2;
import app.model.Media;
import app.model.ProcessingLevel;
import app.model.VideoInfo2;

import v.VDraweeView;
import v.VFrame_ColorFilter;
import v.VProgressBar;
import v.VText;
import v.VideoPlayerView;
import v.VideoStateListener;
import v.util.MeasureSpecs;

public class PictureView extends FrameLayout implements View.OnClickListener,
		VideoStateListener {
	public VDraweeView image;
	public ImageView playButton;
	public ImageView pauseButton;
	public VProgressBar loadingBar;
	public VText caption,title;
	public Media media;
	private boolean square;
	/**
	 * Id of the overlay child that is showing. onClick reads it to decide between play and pause.
	 * It starts at R.id.play.
	 */
	private int state = R.id.play;
	/**
	 * X of the last ACTION_DOWN, or -1 before any touch. getSwipeDirection reads it.
	 */
	float touchX = -1.0f;
	public VFrame_ColorFilter overlay;
	/**
	 * Created by ensureVideoView on the first play and null until then.
	 */
	private VideoPlayerView videoView;

	/**
	 * Finds children by position, so the layout must keep this order: picture at 0, overlay at 1
	 * (play, loading and pause buttons at 0, 1 and 2), then title at 2 and caption at 3. It runs
	 * from onFinishInflate, before ensureVideoView inserts the player at index 1.
	 */
	private void initViews(View mediaView) {
		image = (VDraweeView) ((ViewGroup) mediaView).getChildAt(0);
		overlay = (VFrame_ColorFilter) ((ViewGroup) mediaView).getChildAt(1);
		playButton = (ImageView) ((ViewGroup) ((ViewGroup) mediaView)
				.getChildAt(1)).getChildAt(0);
		loadingBar = (VProgressBar) ((ViewGroup) ((ViewGroup) mediaView)
				.getChildAt(1)).getChildAt(1);
		pauseButton = (ImageView) ((ViewGroup) ((ViewGroup) mediaView)
				.getChildAt(1)).getChildAt(2);
		title = (VText) ((ViewGroup) mediaView).getChildAt(2);
		caption = (VText) ((ViewGroup) mediaView).getChildAt(3);
	}

	public PictureView(Context context) {
		super(context);
	}

	public PictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PictureView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initViews(this);
		overlay.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (state == R.id.play) {
			play();
		} else if (state == R.id.pause) {
			pause();
		} else if (state == R.id.loading) {
			pause();
		}
	}

	@Override
	public void onStop() {
		overlay.animate().alpha(1).setDuration(200)
				.setInterpolator(new LinearInterpolator()).start();
		Log.d("PictureView", "on stop");
		
        // Fade the player out only if it is not already fully transparent.
        if(videoView.getAlpha() != 0){
			videoView.animate().alpha(0).setDuration(400)
					.setInterpolator(new LinearInterpolator()).start();
		}
		showState(R.id.play);
	}

	private void showState(int state) {
		this.state = state;
		// A state that matches no child's id hides every overlay child.
		for (int i = 0; i < overlay.getChildCount(); i++) {
			if (overlay.getChildAt(i).getId() != state) {
				overlay.getChildAt(i).setVisibility(View.INVISIBLE);
			} else {
				overlay.getChildAt(i).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPlay() {
		Log.d("PictureView", "on play");
		// The player is shown and faded in, and the overlay dims to 0.2 over two seconds so the
		// video shows through.
		videoView.setVisibility(VISIBLE);
		if (videoView.getAlpha() < 1.0f) {
			videoView.animate().alpha(1).setDuration(200)
					.setInterpolator(new LinearInterpolator()).start();
		} 
		overlay.animate().alpha(0.2f)
				.setDuration(2000).setInterpolator(new LinearInterpolator())
				.start();

		showState(R.id.pause);
	}

	@Override
	public void onPause() {
		Log.d("PictureView", "on pause");
		showState(R.id.play);
	}

	@Override
	public void onError(int what, int extra) {
		// The report carries the square flag and the player's what and extra codes.
		PutongApp.instance.reportException(new Throwable("play video error "+square+" "+what+" "+extra));
	}

	@Override
	public void onComplete() {
		// reset previewview
		videoView.resetPreview();
		// The overlay returns to full opacity and the controls go back to play. The player fades
		// out over 600 ms, and its preview is reset again 400 ms later.
		overlay.animate().alpha(1.0f).setDuration(200)
				.setInterpolator(new LinearInterpolator()).start();
		onPause();
		videoView.animate().alpha(0).setDuration(600)
				.setInterpolator(new LinearInterpolator()).start();
		postDelayed(this::resetVideo, 400);
	}

	final void  resetVideo() {
		videoView.resetPreview();
	}

	@Override
	public void onResume() {
		Log.d("PictureView", "on resume");
		overlay.animate().alpha(0.2f).setDuration(2000).start();
		showState(R.id.pause);
	}

	@Override
	public void onLoading() {
		Log.d("PictureView", "on loading");
		showState(R.id.loading);
	}

	public void init(boolean square) {
		this.square = square;
	}

	public void setMedia(Media media) {
		// A null media is ignored and the previous one stays.
		if (media != null) {
			this.media = media;
			// Read before any branch changes the overlay, so the non-video case below acts only if
			// the overlay was showing on entry.
			boolean overlayShown = overlay.getVisibility() == View.VISIBLE;
			// Processed, non-square video loads the large picture and lets the loader's boolean
			// toggle the overlay. Square items load the big square picture with the overlay
			// hidden. Raw media loads its own url. Any other combination throws.
			if (this.media.kind != ProcessingLevel.raw) {
				if (media instanceof VideoInfo2 && !square) {
					PutongApp.imageLoader.load(this.image, this.media.image().largeUrl(),
							this::setOverlayVisible);
				} else if (square) {
					overlay.setVisibility(View.INVISIBLE);
					PutongApp.imageLoader.load(this.image, this.media.image().bigSquareUrl(),
							PictureView::acceptFlag);
				} else {
					throw new IllegalStateException("not supported yet");
				}
			} else {
				if (media instanceof VideoInfo2) {
					PutongApp.imageLoader.load(this.image, this.media.url);
				} else {
					throw new IllegalStateException("not supported yet");
				}
			}
			// Video always ends this method with the overlay visible, which overrides the hiding
			// done in the square branch.
			if (media instanceof VideoInfo2) {
				overlay.setVisibility(View.VISIBLE);
			} else {
				// Non-video media hides the overlay and stops any video only when the overlay was
				// showing before this call.
				if(overlayShown){
					overlay.setVisibility(View.INVISIBLE);
					if (videoView != null) {
						videoView.setVisibility(View.INVISIBLE);
						videoView.stop(false);
					}
				}

			}
		}
	}

    final void setOverlayVisible(Boolean visible) {
		if (visible) {
			overlay.setVisibility(View.VISIBLE);
		} else {
			overlay.setVisibility(View.INVISIBLE);
		}
	}

    static void acceptFlag(Boolean b) {
      if (b) {
      }
    }

	/**
	 * Only VideoInfo2 media start the player. Any other media only get the overlay fade.
	 */
	public void play() {
        overlay.animate().alpha(1.0f).setDuration(200).setInterpolator(new LinearInterpolator()).start();

        if (this.media instanceof VideoInfo2) {
            VideoInfo2 realMedia = (VideoInfo2) this.media;

            Log.d("PictureView", "play called");
            ensureVideoView();
            // A raw video with no size is probed once through VideoKit to fill type, size and
            // duration. Later plays skip the probe because size is then set.
            if (realMedia.size == null
                    && realMedia.kind == ProcessingLevel.raw) {
                VideoKit videoKit = new VideoKit(new VideoMetadata(
                        FileUtils3.pathOf(realMedia.url)), square);
                realMedia.description = "video/mp4";
                realMedia.size = new Size2(
                        videoKit.rotatedVideoDimension());
                realMedia.duration = videoKit.duration;
            }
            if (realMedia.size != null) {
                // Height over width, so a 1280x720 size gives 0.5625. If size is still null,
                // nothing plays.
                float ratio = (realMedia.size.height * 1.0f / realMedia.size.width);
                // Square views stream the small url and others the max url, both through proxyUrl.
                if (square) {
                    videoView.play(
                                Uri.parse(PutongApp.proxyUrl(realMedia.smallUrl())),
                                ratio);
                } else {
                    videoView.play(
                            Uri.parse(PutongApp.proxyUrl(realMedia.maxUrl())),
                            ratio);
                }
            }
        }
	}

	private void ensureVideoView() {
		if (videoView == null) {
			videoView = new VideoPlayerView(getContext(), this);
			videoView.setId(R.id.preview_video_view);
			// addViewInLayout does not request a layout pass. When this view is already measured,
			// the player is measured and laid out to full size here. Index 1 puts it above the
			// picture and below the overlay in drawing order.
			if (getMeasuredHeight() > 0) {
				videoView.measure(
						MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
								MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
								MeasureSpec.EXACTLY));
				videoView.layout(0, 0, getMeasuredWidth(),
						getMeasuredHeight());
			}
			addViewInLayout(
					videoView,
					1,
					generateDefaultLayoutParams(), true);
			videoView.getLayoutParams().height = LayoutParams.MATCH_PARENT;
			videoView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
		}
	}

	public void pause() {
		// Does nothing before the first play has created the player.
		if (videoView != null) {
            overlay.animate().alpha(1.0f).setDuration(200).setInterpolator(new LinearInterpolator()).start();
			videoView.pause();
		}
	}

	public void reset(boolean shouldClear) {
		if (videoView != null) {
			videoView.stop(shouldClear);
			// Animations are cancelled before alpha is set so that a running fade cannot overwrite
			// the new value.
			videoView.animate().cancel();
			videoView.setAlpha(0);
			videoView.setVisibility(View.INVISIBLE);
		}
		image.setController(null);
		image.setVisibility(View.VISIBLE);
		showState(R.id.play);
		overlay.animate().cancel();
		overlay.setAlpha(1.0f);
	}

	/**
	 * Returns null when the picture's drawable is not a BitmapDrawable, for example before
	 * anything has loaded.
	 */
	public Bitmap getPictureBitmap() {
		Bitmap nullbitmap = null;
		if (image.getDrawable() instanceof BitmapDrawable) {
			return ((BitmapDrawable) image.getDrawable()).getBitmap();
		} else
			return nullbitmap;
	}

	/**
	 * Walks the whole view tree depth first and pauses every PictureView it finds.
	 */
	public static void pauseAll(View view) {
		if (view instanceof PictureView) {
			((PictureView) view).pause();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				pauseAll(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	public boolean hasVideo() {
		return videoView != null && videoView.isLoaded();
	}

	public int getSwipeDirection() {
		// Returns -1 when the last touch was in the left eighth, 1 when it was past width*5/5.7,
		// and 0 otherwise or before any touch. For an 800 px width, x below 100 gives -1 and x
		// above 701.75 gives 1.
		if (touchX == -1.0f || !(touchX < getWidth() / 8)) {
			if (touchX > (getWidth() * 5 / 5.7)) {
				return 1;
			} else
				return 0;
		} else {
			return -1;
		}

	}
    
    @Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			touchX = event.getX();
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (square) {
			// One square spec is passed for both axes, so width and height come out equal.
			int fixedSpec = MeasureSpecs.squareSpec(widthMeasureSpec,
					heightMeasureSpec);
			super.onMeasure(fixedSpec, fixedSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * Title and overlay get 1/scaleX, so scaleX 2 gives them 0.5 and they keep their on-screen
	 * width. The title pivots at this view's left edge and the overlay at its right edge.
	 */
	@Override
	public void setScaleX(float scaleX) {
		float left = 0;
		float right = 0;
		if (title != null && title.getVisibility() == View.VISIBLE) {
			left = -title.getLeft();
			if (title.getPivotX() != left) {
				title.setPivotX(left);
			}
			title.setScaleX(1.0f / scaleX);
		}
		if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
			right = getWidth() - overlay.getLeft();
			if (overlay.getPivotX() != right) {
				overlay.setPivotX(right);
			}
			overlay.setScaleX(1.0f / scaleX);
		}

		
		super.setScaleX(scaleX);
	}

	@Override
	public void setScaleY(float scaleY) {
		float top = 0;
		float bottom = 0;
		if (title != null && title.getVisibility() == View.VISIBLE) {
			// height minus bottom equals minus top, so both title and overlay pivot at this view's
			// top edge.
			top = title.getHeight() - title.getBottom();
			if (title.getPivotY() != top) {
				title.setPivotY(top);
			}
			title.setScaleY(1.0f / scaleY);
		}
		if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
			bottom = overlay.getHeight() - overlay.getBottom();
			if (overlay.getPivotY() != bottom) {
				overlay.setPivotY(bottom);
			}
			overlay.setScaleY(1.0f / scaleY);
		}

		super.setScaleY(scaleY);
	}

	/**
	 * Centres the caption horizontally with its bottom bottomMargin above this view's measured
	 * bottom. For a 400x600 view, a 100x30 caption and margin 20, the bounds are left 150, top
	 * 550, right 250, bottom 580.
	 */
	public void layoutCaption() {
		this.caption.measure(MeasureSpecs.unspecified(), MeasureSpecs.unspecified());
		int selfHeight = getMeasuredHeight();
		int selfWidth = getMeasuredWidth();
		int captionWidth = caption.getMeasuredWidth();
		int captionHeight = caption.getMeasuredHeight();
		caption.layout(selfWidth / 2 - captionWidth / 2, selfHeight
				- ((LayoutParams) caption.getLayoutParams()).bottomMargin
				- captionHeight, selfWidth / 2 + captionWidth / 2, selfHeight
				- ((LayoutParams) caption.getLayoutParams()).bottomMargin);
	}

}
