/*
 * Shows a list of moments as swipeable detail pages, one MomentDetailPage per position, starting
 * at the moment and media index given in the launch intent. The list starts from the shared moment
 * cache at init and grows when the user nears its end, through a paged request whose cursor is
 * kept in moment. On finish the list and cursor are written back to that cache, and the current
 * index is returned as the result. PhotoPagerAdapter creates, recycles and keys pages by a
 * position tag. As page listener it hides the old page, shows the new one, preloads neighbouring
 * images and starts loading more. When the stored flag allows, a guide overlay animates the edge
 * bar twice before fading away.
 */
package com.p1.mobile.putong.newui.photoalbum;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.AbTest;
import app.model.ActivePageCleanup;
import app.model.AnimatorFactory2;
import app.model.PutongApp;
import app.model.PagerAdapterBase;
import app.model.BooleanPreference;
import app.model.ContentPanel;
import app.model.UserSession;
import app.model.EventType2;
import app.model.EdgeBarView;
import app.model.GlobalListener;
import app.model.HdPhotoSetting;
import app.model.ImageInfo;
import app.model.ListUtils;
import app.model.Media;
import app.model.Moment;
import app.model.MomentCache;
import app.model.MomentCacheFiller;
import app.model.MomentDetailActionHandler;
import app.model.MomentDetailEventHandler;
import app.model.MomentDetailPage;
import app.model.MomentViewPager;
import app.model.NetworkUtil;
import app.model.Pref;
import app.model.RecycledPageCleanup;
import app.model.RequestStatus;
import app.model.Pair3;
import app.model.ViewUtils;
import app.model.SendButton;
import app.model.UiHandler;
import app.model.VideoInfo2;
import rx.Observable;
import rx.functions.Action0;

public class MomentDetailViewPagerAct extends PutongAct {
    /**
     * Prefix of every page tag; the page at position 3 is tagged with this name plus "3", and that
     * tag is how pages are found again.
     */
    private static String TAG = MomentDetailViewPagerAct.class.getSimpleName();
    public MomentViewPager viewPager;
    public RelativeLayout overlay;
    public ContentPanel contentView;
    public EdgeBarView edgeBar;
    public SendButton bottomBar;
    private String from;
    private String momentOwner;
    /**
     * Launch flag from the intent; it goes to the first freshly made page at currentIndex and is
     * cleared there, and while true it also stops the guide overlay.
     */
    private boolean showInputAfterInit = false;
    /**
     * Media index to open within the starting moment; used once by the first page made at
     * currentIndex, then reset to 0.
     */
    private int initMediaIndex = 0;
    /**
     * The index to be displayed
     */
    private int currentIndex = 0;
    private PhotoPagerAdapter pagerAdapter;
    private List<Moment> moments = new ArrayList<>();
    /**
     * Ids of moments whose first image has been preloaded, so each moment is preloaded at most
     * once on this screen.
     */
    private List<String> preloadedIds = new ArrayList<>();
    /**
     * Paging state of the moment list; its next value decides whether more can be loaded, each
     * load replaces it, and finish writes it to MomentCache.cursor.
     */
    private RequestStatus moment;
    private boolean showInputOnInit = true;
    /**
     * Lets onPageSelected skip tracking the selection made when the pager first jumps to a
     * non-zero start index.
     */
    private boolean firstSlide = true;
    public boolean isScrolling = false;
    /**
     * Stops a second load-more request from starting while one runs; cleared on both success and
     * error.
     */
    private boolean loadingMore;

    /**
     * Stored flag for the guide overlay; set to false as soon as the overlay starts, so it runs
     * once per stored true value.
     */
    private Pref shadowFlag = new Pref("shouldShowShadow", true);

    @SuppressWarnings("unchecked")
    public MomentDetailViewPagerAct() {
        // Pause and resume are forwarded to the page at currentIndex, found by its tag; nothing
        // happens if that page has not been created.
        lifecycleEvents.subscribe(state -> {
            if (state == EventType2.PAUSE) {
                MomentDetailPage view = (MomentDetailPage) viewPager.findViewWithTag(TAG + currentIndex);
                if (view != null) {
                    view.onPause();
                }
            } else if (state == EventType2.RESUME) {
                MomentDetailPage view = (MomentDetailPage) viewPager.findViewWithTag(TAG + currentIndex);
                if (view != null) {
                    view.onShow();
                }
            }
        });

        // Setup callback: builds the adapter, may start the guide overlay, then attaches the
        // adapter and jumps to the start index. The second action releases every recycled and
        // active page.
        addLifecycleCallbacks(savedInstanceState -> {
            setTitle(R.string.PUTONG_ACTION_PHOTOS);
            addActionHandler(new MomentDetailActionHandler(this));

            pagerAdapter = new PhotoPagerAdapter();

            // read the stored flag only once
            Pref shadowPref = shadowFlag;
            // Loads the stored value on first access and marks it fresh, so later reads use the
            // value held in memory.
            if (shadowPref.stale) {
                shadowPref.value = shadowPref.load();
                shadowPref.stale = false;
            }

            // Clearing the flag before the animation starts means a crash or early exit still will
            // not show the guide again.
            if (shadowPref.value && !showInputAfterInit) {
                shadowFlag.set(false);
                ViewUtils.setVisible(overlay, true);
                Animator overlayAlphaIn = AnimatorFactory2.doOnEnd(
                        AnimatorFactory2.ofFloat(overlay, "alpha", 0L, 250L, new LinearInterpolator(),
                                new float[]{0F, 1F}), () -> {
                            ViewUtils.setVisible(contentView, true);
                            ViewUtils.setVisible(edgeBar, true);
                        });
                Animator shadowFadeOut = AnimatorFactory2.ofFloat(overlay, "alpha", 0L, 1000L, new LinearInterpolator(),
                        new float[]{1F, 0F});

                Animator edgeBarImage = AnimatorFactory2.ofFloat(edgeBar, "alpha", 0L, 250L, new LinearInterpolator(),
                        new float[]{0F, 1F});
                Animator contentViewImage = AnimatorFactory2.ofFloat(contentView, "alpha", 0L, 250L, new LinearInterpolator(),
                        new float[]{0F, 1F});

                // The X position animation
                ValueAnimator shadowSizeAnimator = ValueAnimator.ofInt(
                        0, (int) (PutongApp.context.getResources().getDisplayMetrics().density * 200F));
                // Widens from 0 to 200dp in pixels over two seconds; at density 3 the end value is
                // 600, fed to onShadowAnimationUpdate.
                shadowSizeAnimator.setDuration(2000L);
                shadowSizeAnimator.addUpdateListener(this::onShadowAnimationUpdate);

                // The alpha animation
                Animator img1Fade = AnimatorFactory2.ofFloat(edgeBar, "alpha", 0L, 250L, new LinearInterpolator(),
                        new float[]{1F, 0F});
                Animator contentViewFade = AnimatorFactory2.ofFloat(contentView, "alpha", 0L, 250L, new LinearInterpolator(),
                        new float[]{1F, 0F});
                // After the fade out, the edge bar returns to 10dp and the content to its resting
                // place, so the repeat pass starts from the same state.
                AnimatorFactory2.doOnEnd(img1Fade, () -> {
                    edgeBar.getLayoutParams().width =
                        (int) (PutongApp.context.getResources().getDisplayMetrics().density * 10F);
                    edgeBar.requestLayout();
                    contentView.setTranslationX(0F);
                });

                // Compose them together
                Animator alFull = AnimatorFactory2.sequence(
                    AnimatorFactory2.together(new Animator[]{edgeBarImage, contentViewImage}),
                    shadowSizeAnimator,
                    AnimatorFactory2.together(new Animator[]{img1Fade, contentViewFade}));
                Animator alFullRepeat = AnimatorFactory2.sequence(
                    AnimatorFactory2.together(new Animator[]{edgeBarImage, contentViewImage}),
                    shadowSizeAnimator,
                    AnimatorFactory2.together(new Animator[]{img1Fade, contentViewFade}));

                // Full run: overlay fades in, then two passes separated by 500ms pauses, then the
                // overlay fades out over a second and is hidden when the whole sequence ends.
                AnimatorFactory2.doOnEnd(AnimatorFactory2.sequence(overlayAlphaIn,
                    AnimatorFactory2.delay(500),
                    alFull,
                    AnimatorFactory2.delay(500),
                    alFullRepeat,
                    AnimatorFactory2.delay(500),
                    shadowFadeOut), () -> ViewUtils.setVisible(overlay, false)).start();

                // Any touch on the overlay hides it early.
                overlay.setOnTouchListener(this::hideOverlayOnTouch);
            }
            // The adapter is added as page listener before it is set and before the jump, so the
            // first selection reaches onPageSelected.
            viewPager.addOnPageChangeListener(pagerAdapter);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentIndex <= moments.size() ? currentIndex : 0);
        }, (Action0) () -> {
            // Null when the setup callback has not run, in which case there are no pages to
            // release.
            if (pagerAdapter != null) {
                ListUtils.forEach(pagerAdapter.recycledViews, RecycledPageCleanup.instance());
                ListUtils.forEach(pagerAdapter.activeViews, ActivePageCleanup.instance());
            }
        });

        new GlobalListener(new MomentDetailEventHandler(this));
    }

    /**
     * Pager adapter whose page object is the position itself; the view for a position is the one
     * tagged with TAG plus that position, and views leaving the pager wait in recycledViews for
     * reuse.
     */
    final class PhotoPagerAdapter extends PagerAdapterBase implements ViewPager.OnPageChangeListener {
        // 用于缓存已经创建过，但已经被销毁的旧View
        final List<MomentDetailPage> recycledViews = new ArrayList<>();
        // 当前正在使用的View
        final List<MomentDetailPage> activeViews = new ArrayList<>();

        @Override
        protected Object instantiateView(ViewGroup container, int position) {
            Moment moment = moments.get(position);

            // A reused page is bound without input and at media 0; only a freshly inflated page at
            // currentIndex gets the launch options.
            if (recycledViews.size() > 0) {
                MomentDetailPage recycledView = recycledViews.remove(0);
                activeViews.add(recycledView);
                recycledView.setTag(TAG + position);
                recycledView.bind(getFrom(MomentDetailViewPagerAct.this), moment.id, moment.author, false, false, 0);
                container.addView(recycledView);
            } else {
                MomentDetailPage recycledView = (MomentDetailPage) LayoutInflater.from(activity).inflate(R.layout
                        .act_moment_details_view_pager_single, null, false);
                activeViews.add(recycledView);

                if (position == currentIndex) {
                    recycledView.bind(getFrom(MomentDetailViewPagerAct.this),
                        moment.id,
                        moment.author,
                        showInputOnInit,
                        showInputAfterInit,
                        initMediaIndex);
                    // Launch options are used once: clearing them stops pages made later from
                    // opening input or a media index again.
                    initMediaIndex = 0;
                    showInputAfterInit = false;
                    recycledView.onShow();
                } else {
                    recycledView.bind(getFrom(MomentDetailViewPagerAct.this), moment.id, moment.author, false,
                        showInputAfterInit, 0);
                    recycledView.onHide();
                }
                recycledView.setTag(TAG + position);
                container.addView(recycledView);
            }
            return position;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches by tag, so the page tagged TAG plus "2" belongs to object 2.
            return view.getTag().equals(TAG + (int) object);
        }

        @Override
        protected void destroyView(ViewGroup container, int position,
                                Object object) {
            // Looks up the page by tag; if none is found nothing is removed or recycled.
            View view = viewPager.findViewWithTag(TAG + (int) object);

            if (view == null) {
                return;
            }

            container.removeView(view);
            activeViews.remove(view);
            // Kept so instantiateView can rebind it instead of inflating a new page.
            recycledViews.add((MomentDetailPage) view);
        }

        @Override
        public int getCount() {
            return moments.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
            activity.setSoftInputState(2);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports each page as staying at its own position, so notifyDataSetChanged adds pages
            // for new moments without rebuilding existing ones.
            return (int) object;
        }

        @Override
        public void onPageSelected(int position) {
            // Example: opened with showIndex 4, the jump to page 4 arrives here with position 4
            // and only clears firstSlide; every later selection, and any selection when starting
            // at 0, is tracked as a slide.
            if (firstSlide && currentIndex == position && currentIndex != 0) {
                firstSlide = false;
            } else {
                PutongApp.tracker.track(true, "DetailsPage.Content.Slide", false, new Object[0]);
            }
            /**
             * hide the previous page
             */
            MomentDetailPage view = (MomentDetailPage) viewPager.findViewWithTag(TAG + currentIndex);
            if (view != null) {
                view.onHide();
            }

            // currentIndex must still point at the old page until it has been hidden above; it
            // changes before the new page is looked up.
            currentIndex = position;
            PutongAct.isInit = false;
            setSoftInputState(2);

            view = (MomentDetailPage) viewPager.findViewWithTag(TAG + currentIndex);
            if (view != null) {
                view.onShow();
                UiHandler.postDelayed((MomentDetailViewPagerAct) view.getContext(), view.anchorView, 500L);
            }
            if (NetworkUtil.isWifi()) {// 预加载上下三个
                // Example: with 10 moments and currentIndex 1, moments 2, 3, 4 and 0 are
                // preloaded; indices outside the list are skipped.
                final int itemCount = moments.size();
                int end = 3;
                for (int i = 1; i <= end; i++) {
                    if (itemCount > currentIndex + i) {
                        preloadImage(moments.get(currentIndex + i));
                    }
                    if (0 <= currentIndex - i) {
                        preloadImage(moments.get(currentIndex - i));
                    }
                }
            }
            // The pager is made scrollable again only when no drag is under way.
            if (!isScrolling) {
                viewPager.setIsCanScroll(true);
            }
            /**
             * 预加载
             */
            if (moment != null && !TextUtils.isEmpty(moment.next)
                && !"from_activities_moment".equals(from)
                && moments.size() > 0 && moments.size() - currentIndex < 5 && !loadingMore){
                // Loads more when fewer than five moments remain from the current one, e.g. 20
                // moments at index 16 gives 4; needs a next cursor, a non-empty list, and a source
                // other than activities moments.
                loadingMore = true;
                // The request follows the launch source: nearby focus, nearby feed, or by default
                // the moments of momentOwner.
                final Observable<Pair3> mnts =
                    "from_nearby_focus".equals(from) ? PutongApp.core.moments.loadNearbyFocus(moment) :
                        "from_nearby_falls_feed".equals(from) ?
                            PutongApp.core.moments.loadNearbyFeed(moment) :
                                    PutongApp.core.moments.loadByOwner(momentOwner, moment);
                bind(() -> Act.prepare(mnts), true).subscribe(p -> {
                    // Keeps the new cursor and appends only moments not already in the list, so
                    // duplicates in the response are dropped.
                    moment = (RequestStatus) p.first;
                    if (p.second != null) {
                        moments.addAll(ListUtils.filter((Collection) p.second, item -> !moments.contains(item)));
                        pagerAdapter.notifyDataSetChanged();
                    }
                    loadingMore = false;
                }, e -> {
                    loadingMore = false;
                });
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 1 is ViewPager's dragging state; settling and idle both count as not scrolling.
            if (state == 1) {
                isScrolling = true;
            } else {
                isScrolling = false;
            }
        }
    }

    private void preloadImage(Moment item) {
        // Preloads the first media of a moment, using a video's cover image; moments without media
        // or already preloaded are skipped.
        if (item == null || ListUtils.isEmpty(item.media) || preloadedIds.contains(item.id)) {
            return;
        }
        
        Media media = item.media.get(0);
        ImageInfo img = null;
        if (media instanceof VideoInfo2) {
            /**
             * Use the video thumbnail to preload
             */
            img = ((VideoInfo2) media).cover;
        }
        if (media instanceof ImageInfo) {
            img = (ImageInfo) media;
        }

        // The small size is 70% of screen width, e.g. 756 for a 1080-wide screen.
        final int size = ViewUtils.getScreenWidth() * 7 / 10;
        ImageInfo.ImageUrl imageSizeU =
            img.getResizedUrl(size,
                ".jpg");

        ImageInfo.ImageUrl imageU = null;
        boolean download_big_image =
            "treatment".equalsIgnoreCase(AbTest.getGroup("photo_resolution")) || HdPhotoSetting.isEnabled();

        // 加载大图的条件：图片本身（不是视频），photo_resolution 为 treatment 或开了超清开关，
        // 并且屏幕宽度至少 1080；否则加载小图。

        if (media instanceof ImageInfo && download_big_image &&
            ViewUtils.getScreenWidth() >= 1080) {

            imageU = img.getLargeUrl(1080, ".webp");
        } else {
            // 加载小图
            imageU = imageSizeU;
        }

        // The id is recorded before the request, so a moment is never queued twice.
        preloadedIds.add(item.id);
        PutongApp.imagePreloader.preload(imageU);
    }

    private void onShadowAnimationUpdate(ValueAnimator animation) {
        // Keeps the edge bar 10dp wider than the animated value and shifts the content left by the
        // same amount, e.g. 300 makes the bar 300 plus 10dp wide and moves the content by -300.
        int value = (int) animation.getAnimatedValue();
        edgeBar.getLayoutParams().width = value
            + (int) (PutongApp.context.getResources().getDisplayMetrics().density * 10F);
        edgeBar.requestLayout();

        contentView.setTranslationX(-value);
        contentView.requestLayout();
    }

    private boolean hideOverlayOnTouch(View v, MotionEvent event) {
        ViewUtils.setVisible(overlay, false);
        // Returns true to consume the touch so it does not reach the pages below.
        return true;
    }
    
    /**
     * Static accessor for the launch source, used by the adapter when binding pages.
     */
    public static String getFrom(MomentDetailViewPagerAct self) {
        return self.from;
    }

    @Override
    protected View createView(LayoutInflater inflater,
                           ViewGroup container) {
        getTitleBar().hide();
        View root = inflater.inflate(R.layout.act_moment_details_view_pager, container, false);
        // Views are taken by child index: pager first, then the overlay, whose first three
        // children are the content panel, edge bar and send button; the layout must keep this
        // order.
        viewPager = (MomentViewPager) ((ViewGroup) root).getChildAt(0);
        overlay = (RelativeLayout) ((ViewGroup) root).getChildAt(1);
        contentView = (ContentPanel) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(0);
        edgeBar = (EdgeBarView) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(1);
        bottomBar = (SendButton) ((ViewGroup) ((ViewGroup) root).getChildAt(1)).getChildAt(2);
        return root;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setSwipeBackEnabled(false);
        from = getIntent().getStringExtra("from");
        momentOwner = getIntent().getStringExtra("momentOwner");
        showInputAfterInit = getIntent().getBooleanExtra("showInputAfterInit", false);
        initMediaIndex = getIntent().getIntExtra("initMediaIndex", 0);
        /**
         * mark the position which index is viewed 表示当前需要从指定的moment开始显示
         */
        currentIndex = getIntent().getIntExtra("showIndex", 0);

        // Starts from the moments and cursor already cached by the calling list, so showIndex is a
        // position in that cached list.
        final Pair3 cached =
            PutongApp.core.moments.getCached();
        // get cached moments
        moments.addAll((Collection<Moment>) cached.first);
        moment = (RequestStatus) cached.second;
        super.init(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses the guide overlay and closes the screen only once it is hidden.
        if (overlay.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisible(overlay, false);
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        UserSession services = PutongApp.core;
        // set back the moments to the container
        final List<Moment> moments = this.moments;
        // Replaces the cache content with this possibly extended list and cursor, so the calling
        // list sees moments loaded here.
        MomentCache.cursor = moment;
        MomentCache.moments.clear();
        if (!ListUtils.isEmpty(moments)) {
            ListUtils.forEach(moments, MomentCacheFiller.instance());
        }

        // set to current index for refreshing and back to moment list
        Intent _i = new Intent();
        // Returns the last shown index so the caller can move to it.
        _i.putExtra("momentIndex", currentIndex);
        setResult(Activity.RESULT_OK, _i);
        super.finish();
    }

    /** The moment of the page shown, or null before there is one. */
    public Moment currentMoment() {
        return currentIndex >= 0 && currentIndex < moments.size() ? moments.get(currentIndex) : null;
    }

    /** A deleted moment leaves the pages; the pager closes when none is left. */
    public void removeMoment(Moment deleted) {
        // Looks the moment up by id, since the deleted object may be another instance; a null or
        // unknown id changes nothing.
        Moment kept = deleted == null || deleted.id == null ? null : getMomentById(deleted.id);
        if (kept == null) {
            return;
        }
        moments.remove(kept);
        if (moments.isEmpty()) {
            finish();
        } else {
            // The pages are keyed by position, so they are all made again for the shorter list.
            currentIndex = Math.min(currentIndex, moments.size() - 1);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(currentIndex);
        }
    }

    public Moment getMomentById(String momentId) {
        for (int i = 0; i < moments.size(); i++) {
            // Compares against String.valueOf of each id; momentId must not be null.
            if (momentId.equals(String.valueOf(moments.get(i).id))) {
                return moments.get(i);
            }
        }
        return null;
    }

    /**
     * This method is for the incoming components to get an understanding of the
     * args needed.
     */
    public static Intent createIntent(Context activity, String from, String momentId,
                                      String momentOwner,
                                      boolean showInputAfterInit, int selectedIndex, int position) {
        // selectedIndex becomes initMediaIndex and position becomes showIndex when init reads the
        // intent.
        Intent i = new Intent(activity, MomentDetailViewPagerAct.class);
        i.putExtra("from", from);
        i.putExtra("momentId", momentId);
        i.putExtra("momentOwner", momentOwner);
        i.putExtra("showInputAfterInit", showInputAfterInit);
        i.putExtra("initMediaIndex", selectedIndex);
        i.putExtra("showIndex", position);
        return i;
    }
}
