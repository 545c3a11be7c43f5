/*
 * Shows one feed moment either as a full-width swipeable pager of its photos and videos (photo
 * mode) or as a caption plus a grid of tiles laid out three per row. onFinishInflate resolves the
 * child views by fixed index paths. bind must then be called with a data source, the moment, a
 * source tag, a page map shared between views and the mode; it sizes the pager or lays out the
 * grid, restores the last page seen for that moment, and returns whether a moment whose id lacks
 * the fake_id_ prefix replaced a different one. PhotoPagerAdapter creates one picture page per
 * media item and tags each with its position, so findPageView can reach live pages for playback.
 * The static handlers react to taps by liking on a double tap, paging by touch position on a
 * single tap, or opening the detail screen, reading the moment, adapter and touchDownX state left
 * by bind and dispatchTouchEvent.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.graphics.Point;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.photoalbum.MomentDetailAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import v.VPagerCircleIndicator;

public class MomentPhotoView extends TouchInterceptLayout implements ViewPager.OnPageChangeListener {
    /**
     * Persisted flag that stays false until the double-like tip has been shown once;
     * updateTipVisibility reads it and sets it, so the tip appears on only one bind.
     */
    public static final BooleanPreference DOUBLE_LIKE_TIP_FLAG = new BooleanPreference("double_like_tip_shown", false);

    /**
     * bind sets this from its argument when photo mode has media. bind and autoPlayIfNeeded both
     * reset it to false after acting, so a request to start playing is honored at most once.
     */
    boolean autoPlay = false;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /** The view layoutListener is registered on (the pager). */
    public PhotoPager contentLayout;
    /**
     * Set only by bind. It chooses the pager layout (true) over the caption-and-grid layout
     * (false), and instantiateItem reads it to pick the image URL.
     */
    private boolean photoMode;
    /**
     * Map from moment id to the last selected page index, supplied by bind and shared across
     * views. onPageSelected writes it and bind reads it, so a recycled view reopens a moment on
     * the page the user left.
     */
    private HashMap<String, Integer> pageTagMap;
    /**
     * Optional callback run by dispatchVideoComplete; while it is null, a finished video triggers
     * nothing.
     */
    VoidCallback2 onVideoComplete;

    // Find views
    public View photoContainer, footerView;
    public TouchClickView pagerHost;
    public GestureTracker pagerRow;
    public PhotoPager pager;
    public VPagerCircleIndicator pageIndicator;
    public EmoticonTextView clickableArea;
    public LikeAnimView likeButton;
    public EmoticonTextView actionButton;

    public GestureTracker photoRow;
    public ExpandableTextLayout momentText;
    public EmoticonTextView captionView;
    public FrameLayout photoGrid;
    public ZoomLayout photoItemView;
    public ContainerView actionIcon1, actionIcon2;
    /**
     * Points back at this view; only the new-UI branch of onFinishInflate assigns it.
     */
    public MomentPhotoView momentView;

    public MomentPhotoView(Context context) {super(context);}

    public MomentPhotoView(Context context, AttributeSet attrs) {super(context, attrs);}

    public MomentPhotoView(Context context, AttributeSet attrs, int defStyle) {super(context, attrs, defStyle);}

    /**
     * Side margin and tile gap in dp, chosen once at construction by the UI experiment.
     */
    private final int sideMarginDp = UiExperiment.isNewUiNotFeedNorAdd() ? 68 : 80;
    private final int tileGapDp = UiExperiment.isNewUiNotFeedNorAdd() ? 2 : 4;
    /**
     * Widest that a grid or a single image may be: the screen width minus the side margin.
     * Assuming 3 px per dp on a 1080 px screen with the 80 dp and 4 dp values, this is 1080 − 240
     * = 840 px, and each of three tiles is (840 − 2·12) / 3 = 272 px.
     */
    private final int maxTileSize = ViewUtils.getScreenWidth() - DisplayUtils.dpToPx(sideMarginDp);
    private final int tileSize = (maxTileSize - DisplayUtils.dpToPx(tileGapDp) * 2) / 3;
    /**
     * Fixed 160 dp square used in the new UI for a single image, instead of scaling it by its
     * aspect ratio.
     */
    private final Point maxImageSize = new Point(DisplayUtils.dpToPx(160.0F), DisplayUtils.dpToPx(160.0F));

    /**
     * Resolves every child by a fixed index path, so the inflated layout must keep this exact
     * nesting. Child 0 is the photo container. Child 1 holds the pager section at 0, the grid
     * section at 1 and the footer at 2, and grid child 9 holds the zoom item and the action icons.
     * Any layout change that shifts an index makes these casts throw.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // This branch first fills the *Ref and *Inner fields and then copies them into the public
        // fields. It also fills actionIcon1, which the other branch leaves null, and takes
        // actionIcon2 from grid item child 2 rather than child 1.
        if (UiExperiment.isNewUiNotFeedNorAdd()) {
            momentView = this;
            MomentPhotoView self = this;

            photoContainerRef = ((ViewGroup) self).getChildAt(0);
            pagerHostRef = (TouchClickView) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(0);
            pagerRowRef = (GestureTracker) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(0)).getChildAt(0);
            pagerRef = (PhotoPager) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
            indicatorRef = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            clickableRef = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(0)).getChildAt(1);
            likeButtonRef = (LikeAnimView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(0)).getChildAt(2);
            actionButtonRef = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(0)).getChildAt(3);
            photoRowInner= (GestureTracker) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(1);
            momentTextInner = (ExpandableTextLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(1)).getChildAt(0);
            captionInner = (EmoticonTextView)  ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(1)).getChildAt(1);
            photoGridInner = (FrameLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(1)).getChildAt(2);
            photoItemRef = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(0);
            actionIcon1 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(1);
            actionIcon2Ref = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(2);
            footerInner = ((ViewGroup) ((ViewGroup) self).getChildAt(1)).getChildAt(2);

            pagerHost = pagerHostRef;
            pagerRow = pagerRowRef;
            photoContainer = photoContainerRef;
            pager = pagerRef;
            contentLayout = pager;
            pageIndicator = indicatorRef;
            clickableArea = clickableRef;
            likeButton = likeButtonRef;
            actionButton = actionButtonRef;
            photoRow = photoRowInner;
            momentText = momentTextInner;
            captionView = captionInner;
            photoGrid = photoGridInner;
            photoItemView = photoItemRef;
            actionIcon2 = actionIcon2Ref;
            footerView = footerInner;
        } else {
            ViewGroup self = this;

            photoContainer = self.getChildAt(0);

            pagerHost = (TouchClickView) ((ViewGroup) self.getChildAt(1)).getChildAt(0);
            pagerRow = (GestureTracker) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(0)).getChildAt(0);
            pager = (PhotoPager) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0);
            contentLayout = pager;
            pageIndicator = (VPagerCircleIndicator) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(1);
            clickableArea = (EmoticonTextView) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(0)).getChildAt(1);
            likeButton = (LikeAnimView) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(0)).getChildAt(2);
            actionButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(0)).getChildAt(3);

            photoRow = (GestureTracker) ((ViewGroup) self.getChildAt(1)).getChildAt(1);
            momentText = (ExpandableTextLayout) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(1)).getChildAt(0);
            captionView = (EmoticonTextView) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(1)).getChildAt(1);
            photoGrid = (FrameLayout) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(1)).getChildAt(2);
            photoItemView = (ZoomLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(0);
            actionIcon2 = (ContainerView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) self.getChildAt(1)).getChildAt(1)).getChildAt(2)).getChildAt(9)).getChildAt(1);
            footerView = ((ViewGroup) self.getChildAt(1)).getChildAt(2);
        }

        // Everything from here on runs for either layout and uses the public fields just filled.
        pagerHost.setOnClick(new PresenterLoadRunnable(MomentPhotoView.this));
        clickableArea.setClickable(true);
        // A minimum height of one screen width keeps the text-only area square, matching a
        // full-width pager.
        clickableArea.setMinHeight(ViewUtils.getScreenWidth());

        CollectionUtils.forEachItem(
                CollectionUtils.arrayListOf(new View[]{momentText, captionView, photoContainer}),
                new ViewHandler(MomentPhotoView.this));

        // Registers only when no listener exists yet. bind performs the same registration, and
        // onDetachedFromWindow clears the field so a later bind registers again.
        if (layoutListener == null && photoMode) {
            layoutListener = new LayoutReadyListener(MomentPhotoView.this);
            pager.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and nulling the field together keeps it in step with the observer, which
        // lets bind register again after the view is reattached.
        if (layoutListener != null) {
            pager.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }

    /**
     * bind replaces the moment, the source tag and the data source on every call, and the click,
     * tracking and like handlers read them.
     */
    Moment moment = null;
    String fromSource = "";
    public PhotoAlbumFeedHelper dataSource;

    /**
     * True only in the see-and-boost variant, and only when the owner (looked up through the data
     * source) is neither in the user's relations nor the current user. It needs moment and
     * dataSource to have been set by bind.
     */
    final boolean canLikeMoment() {
        UserProfile7 owner = dataSource.findAlbumByKey(moment.userId);
        return UiExperiment.isSeeAndBoostVariant() &&
                !PutongApp.userSession.relations.contains(owner.id) &&
                !PutongApp.accountManager.getUserId().equals(owner.id);
    }

    public PhotoPagerAdapter adapter;

    /**
     * Serves one page per media item. Each page carries its position as a view tag, so
     * findPageView can find it among the pager's current children.
     */
    public final class PhotoPagerAdapter extends PagerAdapterBase {
        List<Media> items = new ArrayList<>();
        /** The view this adapter pages for. */
        final MomentPhotoView photoView = MomentPhotoView.this;

        public final PhotoAlbumPictureView getPictureView(int position) {
            return findPageView(position);
        }

        public final PhotoAlbumPictureView getPlayer(int position) {
            return findPageView(position);
        }
        /**
         * Number of upcoming getItemPosition calls that must answer POSITION_NONE. bind sets it to
         * the old page count before calling notifyDataSetChanged.
         */
        int pendingRefreshes = 0;

        /**
         * Scans only the pager's attached children and matches the Integer tag set in
         * instantiateItem. It returns null when the page for a position is not currently
         * instantiated.
         */
        public final PhotoAlbumPictureView findPageView(int position) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                Object tag = pager.getChildAt(i).getTag();
                if (tag instanceof Integer) {
                    int pagePos = (Integer) tag;
                    if (pagePos == position)
                        return (PhotoAlbumPictureView) pager.getChildAt(i);
                }
            }
            return null;
        }

        @Override public final int getCount() {
            return items.size();
        }

        /**
         * Builds the page for items[position]. It inflates the layout for the active UI, routes
         * taps on the page and its controls to one ClickViewSetter, chooses and loads the image,
         * tags the page with its position, and attaches it to the container before returning it as
         * the page key.
         */
        @Override public final Object instantiateItem(ViewGroup container, int position) {
            PhotoAlbumPictureView picture = (PhotoAlbumPictureView) LayoutInflater.from((Act) MomentPhotoView.this.getContext()).inflate(
                    UiExperiment.isNewUiNotFeedNorAdd() ? R.layout.item_feed_photo_cell_purple : R.layout.item_feed_photo_cell,
                    container, false);

            ClickViewSetter clicker = new ClickViewSetter(this, picture);
            picture.setOnClickListener(clicker);
            picture.controlsLayout.setOnClickListener(clicker);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) picture.controlsLayout.getLayoutParams();
            // Centers the play controls inside the page.
            params.gravity = Gravity.CENTER;

            picture.isError = true;
            picture.preferHd = false;
            Media media = items.get(position);
            String tag = MomentPhotoView.this.fromSource;
            final boolean isPhotoMode = MomentPhotoView.this.photoMode;
            picture.mediaItem = media;
            picture.tag = tag;

            // Processed media load a still image. By default this is a JPEG thumbnail at 70% of
            // screen width (756 px on a 1080 px screen). An image in the resolution treatment, on
            // a wide screen and in photo mode, instead loads a WebP URL capped at 1080. The
            // controls show only for videos.
            if (media.kind != ProcessingLevel.raw) {
                ImageInfo image = media.asPlayable();
                ImageInfo.ImageUrl thumbUrl =
                        image.thumbnailUrl(ViewUtils.getScreenWidth() * 7 / 10, ".jpg");

                ImageInfo.ImageUrl bestUrl;
                if ((media instanceof ImageInfo) && ExperimentFlags.isPhotoResolutionTreatment() && DisplayUtils.isWideScreen() && isPhotoMode) {
                    bestUrl = image.maxSizeUrl(1080, ".webp");
                } else {
                    bestUrl = thumbUrl;
                }

                PutongApp.imageLoader.loadImage(picture.imageView, bestUrl);
                ViewUtils.setVisible(picture.controlsLayout, media instanceof VideoInfo2);
            } else if (media instanceof VideoInfo2) {
                PutongApp.imageLoader.loadAnimatedImage(picture.imageView, media.url);
            }

            // findPageView matches on this position tag. The zero pivot makes any scaling of the
            // page grow from its top-left corner.
            picture.setTag(position);
            picture.setPivotX(0);
            picture.setPivotY(0);

            container.addView(picture);
            picture.setOnCompleteAction(new VideoCompleteAction(MomentPhotoView.this));
            return picture;
        }

        /**
         * Detaches the page before releasing its player. The page object itself serves as the key,
         * as isViewFromObject shows.
         */
        @Override public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            if (object != null) {
                PhotoAlbumPictureView view = (PhotoAlbumPictureView) object;
                view.release(true);
            }
        }

        @Override public final void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

        /**
         * Answers POSITION_NONE once per call while the counter is positive, so the pager drops
         * and re-creates its pages after a rebind. For example, with 3 old pages the next 3 calls
         * drop pages, and after that the base class decides.
         */
        @Override public final int getItemPosition(Object object)  {
            if (pendingRefreshes > 0) {
                pendingRefreshes--;
                return POSITION_NONE;
            } else {
                return super.getItemPosition(object);
            }
        }

        @Override public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Clears the paused state of all pages under the pager. It then starts the newly selected page
     * if that page is live and auto-play is allowed, and records the page for this moment in the
     * shared map.
     */
    @Override public final void onPageSelected(int position) {
        PhotoAlbumPictureView.setPausedRecursive(pager, false);
        PhotoAlbumPictureView view = adapter.findPageView(position);
        if (view != null && ErrorLogger2.canAutoPlay())
            view.play();

        // Requires bind to have set moment and pageTagMap.
        pageTagMap.put(moment.id, position);
    }

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
    @Override public final void onPageScrollStateChanged(int state) {}

    /**
     * handleLikeTap posts this after the double-tap timeout and cancels it if a second tap
     * arrives.
     */
    Runnable hideLikeRunnable = new ViewDetachRunnable(MomentPhotoView.this);
    /**
     * Filled only by the new-UI branch of onFinishInflate and copied into the public fields; in
     * the other layout they stay null.
     */
    public View photoContainerRef;
    public TouchClickView pagerHostRef;
    public GestureTracker pagerRowRef;
    public PhotoPager pagerRef;
    public VPagerCircleIndicator indicatorRef;
    public EmoticonTextView clickableRef;
    public LikeAnimView likeButtonRef;
    public EmoticonTextView actionButtonRef;

    public GestureTracker photoRowInner;
    public ExpandableTextLayout momentTextInner;
    public EmoticonTextView captionInner;
    public FrameLayout photoGridInner;
    public ZoomLayout photoItemRef;
    public ContainerView actionIcon2Ref;
    public View footerInner;

    public final void showLoading() {
        refreshMoment();
    }

    /**
     * Replaces the moment with the data source's current copy, looked up by id; a moment must
     * already be bound.
     */
    public final void refreshMoment() {
        this.moment = dataSource.getAlbum(this.moment.id);
    }

    /**
     * Opens the detail screen for the bound moment, passing the source tag, the moment and owner
     * ids, true, and the given position. The context must be an Act for the cast to work.
     */
    public final void openMomentDetail(int commentPosInt) {
        ((Act) getContext()).startActivity(
                MomentDetailAct.createIntent(
                        getContext(),
                        this.fromSource,
                        this.moment.id,
                        this.moment.userId,
                        true,
                        commentPosInt));
    }

    /**
     * Sends a click event, named by the source tag, for the two recommend sources and the two
     * nearby sources; any other source sends nothing.
     */
    final void trackClick() {
        if ("recommend_only_video".equals(this.fromSource) || "recommend_multiple".equals(this.fromSource)) {
            PutongApp.eventTracker.trackEvent(true,
                    "recommend.moment.click", false,
                    "moment_id", moment.id,
                    "owner_id", moment.userId);
        } else if ("from_nearby_falls_feed".equals(this.fromSource)) {
            PutongApp.eventTracker.trackEvent(true,
                    "nearby.moment.click", false,
                    "moment_id", moment.id,
                    "owner_id", moment.userId);
        } else if ("from_nearby_focus".equals(this.fromSource)) {
            PutongApp.eventTracker.trackEvent(true,
                    "relation.moment.click", false,
                    "moment_id", moment.id,
                    "owner_id", moment.userId);
        }
    }

    /**
     * X position of the last ACTION_DOWN inside this view, or −1 before the first touch.
     * pageByTouchPosition reads it.
     */
    float touchDownX = -1.0F;

    /**
     * Records the down position before the children handle the event, so tap handlers that run
     * later know where the finger went down.
     */
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Updates the shared state, then lays out one of the two modes. Both modes read moment.media
     * and moment.value, so they expect a non-null moment.
     */
    public final boolean bind(PhotoAlbumFeedHelper dataSource,
                              boolean canLikeMoment,
                              Moment moment,
                              String fromSource,
                              HashMap<String, Integer> pageTagMap,
                              boolean autoPlay,
                              boolean photoMode,
                              HashMap<String, Boolean> momentCollapsedStatus) {
        this.dataSource = dataSource;
        this.fromSource = fromSource;
        this.photoMode = photoMode;
        this.pageTagMap = pageTagMap;
        // True when the new moment's id lacks the fake_id_ prefix and either no moment was bound
        // or its id differs. An old "a" and a new "b" give true; a new "fake_id_3", or "a" again,
        // gives false.
        final boolean momentChanged =
                (this.moment == null && moment != null && !moment.id.startsWith("fake_id_")) ||
                (this.moment != null && moment != null && !this.moment.id.equals(moment.id) && !moment.id.startsWith("fake_id_"));

        likeButton.setId(moment == null ? null : moment.id);

        this.moment = moment;

        if (photoMode) {
            if (layoutListener == null) {
                layoutListener = new LayoutReadyListener(MomentPhotoView.this);
                pager.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
            ViewUtils.setVisible(pagerHost, true);
            ViewUtils.setVisible(captionView, false);
            // With no media, the pager row is hidden and the text area is shown instead, unless
            // the follow experiment is on or the text is empty.
            if (moment.media == null || moment.media.size() == 0) {
                ViewUtils.setVisible(pagerRow, false);
                ViewUtils.setVisible(clickableArea, !UiExperiment.isFollow1Enabled() && !TextUtils.isEmpty(moment.value));

                String trimmedValue = moment.value;
                // Texts over 200 characters become their first 197 characters plus "...", 200 in
                // all; a 250-character text shows 197 characters and the ellipsis.
                if (trimmedValue != null && trimmedValue.length() > 200) {
                    trimmedValue = trimmedValue.substring(0, 197) + "...";
                }
                clickableArea.setText(trimmedValue);
            } else {
                this.autoPlay = autoPlay;
                ViewUtils.setVisible(pagerRow, true);
                ViewUtils.setVisible(clickableArea, false);

                ViewGroup.LayoutParams pagerParams = pager.getLayoutParams();
                // Several items get a square pager one screen wide. A single image or video cover
                // keeps its aspect ratio at full width: a 1200×1600 image on a 1080 px screen
                // gives 1080/1200·1600 = 1440 px high. A single item of any other type keeps the
                // pager's previous size.
                if (moment.media.size() > 1) {
                    pagerParams.height = pagerParams.width = ViewUtils.getScreenWidth();
                } else {
                    int imageWidth =  ViewUtils.getScreenWidth();
                    Media media = moment.media.get(0);

                    ImageInfo image = null;
                    if (media instanceof ImageInfo) {
                        image = (ImageInfo) media;
                    } else if (media instanceof VideoInfo2) {
                        image = ((VideoInfo2) media).cover;
                    }

                    Point defaultMaxSize = new Point();

                    if (image != null) {
                        defaultMaxSize.x = imageWidth;
                        defaultMaxSize.y = (int) ((float) imageWidth / image.size.width * image.size.height);

                        pagerParams.width = defaultMaxSize.x;
                        pagerParams.height = defaultMaxSize.y;

                        pager.setLayoutParams(pagerParams);
                    }
                }
                pager.setLayoutParams(pagerParams);

                // The adapter is created once per view and reused across binds.
                if (adapter == null)
                    adapter = new PhotoPagerAdapter();

                if (pager.getAdapter() == null)
                    pager.setAdapter(adapter);

                // Force every current page to be recreated for the new media list.
                adapter.pendingRefreshes = adapter.getCount();
                adapter.items = moment.media;
                adapter.notifyDataSetChanged();

                // Restores the page last seen for this moment, or starts at page 0 and records it.
                if (pageTagMap.containsKey(moment.id)) {
                    pager.setCurrentItem(pageTagMap.get(moment.id));
                } else {
                    pager.setCurrentItem(0);
                    pageTagMap.put(moment.id, 0);
                }

                // Rebinds the indicator to the current item and sends page changes to
                // onPageSelected. The indicator is disabled when there is only one item.
                pageIndicator.setViewPager(pager, pager.mCurItem);
                pageIndicator.setOnPageChangeListener(this);
                pageIndicator.invalidate();

                ViewUtils.setEnabled(pageIndicator, moment.media.size() > 1);
            }

            // In the see-and-boost variant the action button stays hidden unless the owner is
            // related to the user or is the user; in every other case the once-only tip rule
            // decides.
            if (canLikeMoment) {
                if (UiExperiment.isSeeAndBoostVariant()) {
                    if (!(PutongApp.userSession.relations.contains(moment.userId) ||
                             PutongApp.accountManager.getUserId().equals(moment.userId))) {
                        ViewUtils.setVisible(actionButton, false);
                    } else {
                        updateTipVisibility();
                    }
                } else {
                    updateTipVisibility();
                }
            } else {
                ViewUtils.setVisible(actionButton, false);
            }
        } else {
            // Grid mode hides the pager. A moment without media shows only its caption; otherwise
            // bindPhotos fills the grid.
            ViewUtils.setVisible(pagerHost, false);
            if (moment.media == null || moment.media.size() == 0) {
                ViewUtils.setVisible(captionView, true);
                ViewUtils.setVisible(photoGrid, false);
                ViewUtils.setVisible(momentText, false);
                captionView.setText(moment.value);
            } else {
                bindPhotos(moment, momentCollapsedStatus);
            }
        }

        // Posts the auto-play refresh 300 ms later and clears the flag, so a later
        // autoPlayIfNeeded does not start playback again.
        if (autoPlay && photoMode) {
            UiHandler.postDelayedOn(getContext(),
                    new PresenterRefreshRunnable(this),
                    300L);
            this.autoPlay = false;
        }

        return momentChanged;
    }

    /**
     * Shows the action button on the first call ever, recording that in the persisted flag, and
     * hides it on every later call. With the follow experiment on and no media, it hides the
     * button without touching the flag.
     */
    private void updateTipVisibility() {
        if (UiExperiment.isFollow1Enabled() && (moment.media == null || moment.media.size() == 0)) {
            ViewUtils.setVisible(actionButton, false);
        } else {
            if (!DOUBLE_LIKE_TIP_FLAG.get()) {
                ViewUtils.setVisible(actionButton, true);
                DOUBLE_LIKE_TIP_FLAG.set(true);
            } else {
                ViewUtils.setVisible(actionButton, false);
            }
        }
    }
    
    public void setOnVideoPlayCompleteAction(VoidCallback2 onVideoComplete) {
        this.onVideoComplete = onVideoComplete;
    }

    /**
     * Resets every grid child, then shows either one sized image or tiles in a three-column grid.
     * It needs moment.media to be non-null.
     */
    public final void bindPhotos(Moment moment, HashMap<String, Boolean> momentCollapsedStatus) {
        List<Media> medias = moment.media;
        ViewUtils.setVisible(captionView, false);

        if (UiExperiment.isNewUiEnabled() || UiExperiment.isFollowUiGroup()) {
            ViewUtils.setVisible(momentText, !TextUtils.isEmpty(moment.value));
            momentText.setText(moment.value);
            momentText.setCollapsedStatus(momentCollapsedStatus, moment.id);
        }
        ViewUtils.setVisible(photoGrid, true);

        // Clears each child's visibility, image controller, click listeners and zoom key, so
        // nothing from a previously bound moment stays on a recycled view. Each child must be a
        // ZoomLayout or contain R.id.zoom_layout.
        for(int i = 0; i < photoGrid.getChildCount(); i++) {
            View childView = photoGrid.getChildAt(i);

            ViewUtils.setVisible(childView, false);

            ZoomLayout view;
            if (childView instanceof ZoomLayout)
                view = (ZoomLayout) childView;
            else
                view = (ZoomLayout) childView.findViewById(R.id.zoom_layout);

            PutongApp.imageLoader.clearController(view);
            view.setOnClickListener(null);
            childView.setOnClickListener(null);
            view.setZoomAnimationKey(null);
        }

        // For a single item, a video uses the last grid child and an image the first; any other
        // media type leaves the grid empty.
        if (medias.size() == 1) {

            final Point finalImageSize;

            Media media = medias.get(0);

            ImageInfo singleImage = null;

            boolean wasImage = media instanceof ImageInfo;
            boolean wasVideo = media instanceof VideoInfo2;
            if (wasImage) {
                singleImage = (ImageInfo) media;
            } else if (wasVideo) {
                singleImage = ((VideoInfo2) media).cover;
            }

            if (singleImage != null) {
                float ratio = 0.66F;

                int defaultMaxSize = maxTileSize;
                // For a video in the new UI, near-square covers shrink more. A 1920×1080 cover
                // gives 1080/1920 = 0.5625, which is at most 0.7, so it gets 0.66 of maxTileSize;
                // a 1000×1000 cover gives 1.0, above 0.7, so it gets 0.5.
                if (wasVideo && UiExperiment.isNewUiNotFeedNorAdd()) {
                    ratio = ((float) Math.min(singleImage.size.width, singleImage.size.height)) / Math.max(singleImage.size.width, singleImage.size.height);
                    if (ratio > 0.7F) {
                        ratio = 0.5F;
                    } else {
                        ratio = 0.66F;
                    }
                    defaultMaxSize = (int) (maxTileSize * ratio);
                }

                // An image in the new UI uses the fixed 160 dp square; everything else is scaled
                // from the media's own size to fit defaultMaxSize.
                if (wasImage && UiExperiment.isNewUiNotFeedNorAdd()) {
                    finalImageSize = this.maxImageSize;
                } else {
                    finalImageSize = SystemUtil.scaleSize(
                            defaultMaxSize,
                            new Point(singleImage.size.width, singleImage.size.height));
                }

                View childView = photoGrid.getChildAt(wasVideo ? photoGrid.getChildCount() - 1 : 0);

                ViewUtils.setEnabled(childView, true);
                ViewUtils.setVisible(childView, true);
                // Fresh layout params replace any grid margins the child kept from an earlier
                // multi-item bind.
                childView.setLayoutParams(new FrameLayout.LayoutParams(finalImageSize.x, finalImageSize.y));
                childView.setOnClickListener(new PresenterMenuClickListener(MomentPhotoView.this));

                ZoomLayout view;
                if (childView instanceof ZoomLayout)
                    view = (ZoomLayout) childView;
                else
                    view = (ZoomLayout) childView.findViewById(R.id.zoom_layout);

                // Loads only processed media that have a URL, at the chosen width, and keys the
                // zoom animation by the normalized URL.
                if (singleImage.kind != ProcessingLevel.raw && !TextUtils.isEmpty(singleImage.url)) {
                    PutongApp.imageLoader.loadWithPriority(view, singleImage.scaledJpgUrl(finalImageSize.x), true);
                    view.setZoomAnimationKey(ImageInfo.normalizeUrl(singleImage.url));
                }
            }
        } else {
            // Item i goes to grid child i. Media that are neither an image nor a video are
            // skipped, and their child stays hidden.
            for (int i = 0; i < medias.size(); i++) {
                Media media = medias.get(i);

                ImageInfo tempImage = null;
                if (media instanceof ImageInfo) {
                    tempImage = (ImageInfo) media;
                } else if (media instanceof VideoInfo2) {
                    tempImage = ((VideoInfo2) media).cover;
                } else {
                    continue;
                }

                int tempTileSize = tileSize;

                final ZoomLayout view = (ZoomLayout) photoGrid.getChildAt(i);

                ViewUtils.setEnabled(view, true);
                ViewUtils.setVisible(view, true);

                FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(tempTileSize, tempTileSize);
                view.setLayoutParams(viewParams);

                // Lay the tiles out as a 3x3 grid
                switch (i) {
                    // The column is i % 3 and the row is i / 3, and each step offsets by one tile
                    // plus one gap. With 272 px tiles and a 12 px gap, i = 4 sits at left 284 and
                    // top 284; i = 0 gets no margins and sits at the top-left.
                    case 1:
                        viewParams.setMargins(tempTileSize + DisplayUtils.dpToPx(tileGapDp), 0, 0, 0);
                        break;
                    case 2:
                        viewParams.setMargins((tempTileSize * 2) + DisplayUtils.dpToPx(tileGapDp * 2), 0, 0, 0);
                        break;
                    case 3:
                        viewParams.setMargins(0, tempTileSize + DisplayUtils.dpToPx(tileGapDp), 0, 0);
                        break;
                    case 4:
                        viewParams.setMargins(tempTileSize + DisplayUtils.dpToPx(tileGapDp), tempTileSize + DisplayUtils.dpToPx(tileGapDp), 0, 0);
                        break;
                    case 5:
                        viewParams.setMargins((tempTileSize * 2) + DisplayUtils.dpToPx(tileGapDp * 2), tempTileSize + DisplayUtils.dpToPx(tileGapDp), 0, 0);
                        break;
                    case 6:
                        viewParams.setMargins(0, (tempTileSize * 2) + DisplayUtils.dpToPx(tileGapDp * 2), 0, 0);
                        break;
                    case 7:
                        viewParams.setMargins(tempTileSize + DisplayUtils.dpToPx(tileGapDp), (tempTileSize * 2) + DisplayUtils.dpToPx(tileGapDp * 2), 0, 0);
                        break;
                    case 8:
                        viewParams.setMargins((tempTileSize * 2) + DisplayUtils.dpToPx(tileGapDp * 2), (tempTileSize * 2) + DisplayUtils.dpToPx(tileGapDp * 2), 0, 0);
                        break;
                }

                // Tiles load the media's feed URL. A click passes the tile index to the comment
                // presenter listener.
                if (tempImage != null && tempImage.kind != ProcessingLevel.raw && !TextUtils.isEmpty(tempImage.url)) {
                    PutongApp.imageLoader.loadWithPriority(view, tempImage.feedUrl(), true);
                    view.setZoomAnimationKey(ImageInfo.normalizeUrl(tempImage.url));
                }

                view.setOnClickListener(new CommentPresenterClickListener(MomentPhotoView.this, i));
            }
        }
    }

    /**
     * Hands the outer layout to the pager.
     */
    public void setParentViewPager(EdgeTouchInterceptLayout topLevelPager) {
        pager.setParentViewPager(topLevelPager);
    }

    /**
     * Does nothing when no callback was set.
     */
    static void dispatchVideoComplete(MomentPhotoView photoView) {
        if (photoView.onVideoComplete != null) {
            photoView.onVideoComplete.call();
        }
    }

    // Tapping the left eighth pages back, the right edge pages forward; both wrap around.
    static void pageByTouchPosition(MomentPhotoView photoView) {
        // Skipped when there is no adapter or exactly one page. With a width of 1000, a down at x
        // < 125 goes back, x > 5000/5.7 ≈ 877 goes forward, and anything in between, or no
        // recorded touch (−1), leaves the page unchanged.
        if (photoView.adapter != null && photoView.adapter.getCount() != 1) {
            int direction;
            if (photoView.touchDownX != -1.0F && photoView.touchDownX < photoView.getWidth() / 8) {
                direction = -1;
            } else {
                double x = photoView.touchDownX;
                double scaledWidth = photoView.getWidth() * 5;
                if (x > scaledWidth / 5.7) {
                    direction = 1;
                } else {
                    direction = 0;
                }
            }
            // Going back from the first page jumps to the last, and going forward from the last
            // page jumps to the first.
            if (direction == -1 && photoView.pager.mCurItem == 0) {
                photoView.pager.setCurrentItem(photoView.adapter.getCount() - 1);
            } else if (direction == -1 && photoView.pager.mCurItem > 0) {
                photoView.pager.setCurrentItem(photoView.pager.mCurItem - 1);
            } else if (direction == 1 && photoView.pager.mCurItem < photoView.adapter.getCount() - 1) {
                photoView.pager.setCurrentItem(photoView.pager.mCurItem + 1);
            } else if (direction == 1 && photoView.pager.mCurItem == photoView.adapter.getCount() - 1) {
                photoView.pager.setCurrentItem(0);
            }
        }
    }

    // A double tap likes the moment; a single tap runs the delayed action after the double-tap timeout.
    static void handleLikeTap(MomentPhotoView photoView) {
        // Runs only when canLikeMoment() returns false.
        if (!photoView.canLikeMoment()) {
            if (photoView.likeButton.checkDoubleTap()) {
                // On a second tap it marks the host as moved, likes the moment if it is not
                // already liked, and cancels the pending single-tap runnable.
                photoView.pagerHost.moved = true;
                if (!photoView.moment.liked) {
                    Moment moment = photoView.moment;
                    photoView.dataSource.likeMoment(moment).subscribe(new LikeSuccessAction(photoView), LikeErrorAction.INSTANCE);
                }
                photoView.removeCallbacks(photoView.hideLikeRunnable);
            } else {
                // On a first tap it schedules the single-tap action for when the double-tap window
                // closes.
                photoView.postDelayed(photoView.hideLikeRunnable, ViewConfiguration.getDoubleTapTimeout());
            }
        }
    }

    static void bindDetailClick(MomentPhotoView photoView, View view) {
        view.setOnClickListener(new DetailClickListener(photoView));
    }

    /**
     * Posts first-page playback only while the flag is set, then clears the flag.
     */
    static void autoPlayIfNeeded(MomentPhotoView photoView) {
        if (photoView.autoPlay) {
            UiHandler.post(new FirstPagePlayRunnable(photoView));
            photoView.autoPlay = false;
        }
    }

    /**
     * The result is ignored; only a data source of the like-aware type is told about the like.
     */
    static void onLikeSuccess(MomentPhotoView photoView, DefaultHolder result) {
        if (photoView.dataSource instanceof LikeAwareFeedHelper) {
            ((LikeAwareFeedHelper) photoView.dataSource).onMomentLiked();
        }
    }

    static void logLikeError(Throwable e) {
        ErrorLogger2.logError(e);
    }

    // A tap on the pager: a second tap within the double-tap timeout likes the moment.
    static void onFocusPosition(MomentPhotoView photoView) {
        handleLikeTap(photoView);
    }

    // No second tap came: the single tap pages by where it landed.
    static void onBlurFailed(MomentPhotoView photoView) {
        pageByTouchPosition(photoView);
    }

    /**
     * Forwards to playFirstPageDelayed.
     */
    static void onMuteFailed(MomentPhotoView photoView) {
        playFirstPageDelayed(photoView);
    }

    /**
     * Forwards to autoPlayIfNeeded.
     */
    static void onBlurEnd(MomentPhotoView photoView) {
        autoPlayIfNeeded(photoView);
    }

    /**
     * Forwards to bindDetailClick.
     */
    static void onTagPosition(MomentPhotoView photoView, View view) {
        bindDetailClick(photoView, view);
    }

    /**
     * Forwards to openSingleMediaDetail.
     */
    static void onHideClick(MomentPhotoView photoView, View view) {
        openSingleMediaDetail(photoView, view);
    }

    /**
     * Forwards to openDetail.
     */
    static void onStubTap(MomentPhotoView photoView, View view) {
        openDetail(photoView, view);
    }

    /**
     * Forwards to dispatchVideoComplete.
     */
    static void access$10500(MomentPhotoView photoView) {
        dispatchVideoComplete(photoView);
    }

    /**
     * Forwards to logLikeError.
     */
    static void access$15100(Throwable e) {
        logLikeError(e);
    }

    /**
     * Forwards to openMediaDetail.
     */
    static void access$17700(MomentPhotoView photoView, int index, View view) {
        openMediaDetail(photoView, index, view);
    }

    /**
     * Looks up page 0 among the live pages and plays it. It does nothing without an adapter or
     * when page 0 is not instantiated.
     */
    static void playFirstPage(MomentPhotoView photoView) {
        if (photoView.adapter != null && photoView.adapter.findPageView(0) != null) {
            photoView.adapter.findPageView(0).play();
        }
    }

    /**
     * Tracks the click before opening the detail at position 0.
     */
    static void openSingleMediaDetail(MomentPhotoView photoView, View view) {
        photoView.trackClick();
        photoView.openMomentDetail(0);
    }

    /**
     * Passes the tile index as the detail screen's position argument.
     */
    static void openMediaDetail(MomentPhotoView photoView, int index, View view) {
        photoView.trackClick();
        photoView.openMomentDetail(index);
    }

    /**
     * Plays page 0 at once, with the same checks as playFirstPage; it schedules no delay of its
     * own.
     */
    static void playFirstPageDelayed(MomentPhotoView photoView) {
        if (photoView.adapter != null && photoView.adapter.findPageView(0) != null) {
            photoView.adapter.findPageView(0).play();
        }
    }

    /**
     * Does nothing when no moment is bound. Otherwise it opens the detail at position 0 and then
     * tracks the click.
     */
    static void openDetail(MomentPhotoView photoView, View view) {
        if (photoView.moment != null) {
            photoView.openMomentDetail(0);
            photoView.trackClick();
        }
    }

    // A change to the moment, reported by the data source or posted as a reset: the view takes
    // the source's current copy.

    static void onPresenterDetach(MomentPhotoView view, DefaultHolder result) {
        // The result is not read.
        view.refreshMoment();
    }

    static void onVisibilityState(MomentPhotoView view) {
        view.refreshMoment();
    }
}
