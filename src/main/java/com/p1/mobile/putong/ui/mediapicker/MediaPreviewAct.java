/*
 * A full-screen pager that previews a list of media, with an optional check circle for picking.
 * newIntent passes the whole list through a static field and the picks, start index and limit as
 * extras; readIntentExtras copies that list into images and posts a task to release it. setupPager
 * builds the pager, the adapter and the page listener, and each page is a video player or a
 * zoomable image tagged with its Media, which is how views and pages are matched. When the picks
 * extra is null the screen only views: the circle is hidden, back cancels and done returns the
 * current item. Back and done both return the picks, with isDone false or true.
 */
package com.p1.mobile.putong.ui.mediapicker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;

import app.model.ActionBarArrowDrawable;
import app.model.ActionViewClickListener;
import app.model.CardPager;
import app.model.CheckClickListener;
import app.model.CollectionUtils;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.LayoutChangeListener;
import app.model.Media;
import app.model.PagerAdapterBase;
import app.model.PostRefreshTask;
import app.model.PreviewLifecycleListener;
import app.model.PutongApp;
import app.model.SourceClearTask;
import app.model.UiHandler;
import app.model.TouchImageView;
import app.model.TrackingEvent;
import app.model.UiExperiment;
import app.model.VideoInfo2;
import app.model.VideoPlayerView;
import app.model.ViewTapListener;
import app.model.ViewUtils;
import v.VCheckCircle;
import android.animation.ValueAnimator;
import com.p1.mobile.putong.R;
import app.model.ColorUtils2;

public class MediaPreviewAct extends PutongAct
{
  /**
   * This is shared between newIntent and the next instance's readIntentExtras, and it is released
   * only if it still points to the same list.
   */
  static ArrayList<Media> sourceImages;
  /**
   * A null list means view-only mode: the check circle is hidden, the title is fixed, and back
   * returns a cancel.
   */
  ArrayList<Media> selectedImages;
  public ArrayList<Media> images = new ArrayList<>();
  public CardPager viewPager;
  public VCheckCircle checkBox;
  int maxCount = 1;
  /**
   * It is -1 here and -2 when the extra is missing; getPageName and setupPager treat both as "no
   * valid start item".
   */
  int startIndex = -1;
  /**
   * The status bar listener reads this and runs the color blend backwards while it is set.
   */
  private boolean animating = false;
  private PreviewAdapter pagerAdapter;
  private EmoticonTextView doneButton;
  private View actionView;
  /**
   * Captured in setupPager, this is the starting color of the status bar blend toward black.
   */
  int originalStatusBarColor;

  public MediaPreviewAct()
  {
    registerCallback(new PreviewLifecycleListener(this), Act.CREATE_EVENT);
  }

  /**
   * It returns the value it set, so the call can be used inline.
   */
  public static boolean setAnimating(MediaPreviewAct paramMediaPreviewAct, boolean paramBoolean)
  {
    paramMediaPreviewAct.animating = paramBoolean;
    return paramBoolean;
  }

  public static View getRootView(MediaPreviewAct paramMediaPreviewAct)
  {
    return paramMediaPreviewAct.contentView();
  }

  public static boolean isAnimating(MediaPreviewAct paramMediaPreviewAct)
  {
    return paramMediaPreviewAct.animating;
  }

  public static View rootViewOf(MediaPreviewAct paramMediaPreviewAct)
  {
    return paramMediaPreviewAct.contentView();
  }

  public static Intent newIntent(Context paramContext, ArrayList<Media> paramArrayList1, ArrayList<Media> paramArrayList2, int paramInt1, int paramInt2)
  {
    Intent localIntent = new Intent(paramContext, MediaPreviewAct.class);
    // The full list is handed over through a static field, not through the intent.
    sourceImages = paramArrayList1;
    localIntent.putExtra("selectedImages", paramArrayList2);
    localIntent.putExtra("startIndex", paramInt1);
    localIntent.putExtra("imageCount", paramInt2);
    return localIntent;
  }

  @Override
  public final void readIntentExtras(Bundle paramBundle)
  {
    // If no list was handed over, an empty one keeps the reads below from failing while the screen
    // finishes.
    if (sourceImages == null)
    {
      sourceImages = new ArrayList<>();
      finish();
    }
    ArrayList localArrayList = sourceImages;
    // A task holding this exact list is posted to run after 1000 ms, so the static field is not
    // released right away.
    UiHandler.postDelayedOn(this, new SourceClearTask(localArrayList), 1000L);
    this.selectedImages = ((ArrayList)getIntent().getSerializableExtra("selectedImages"));
    this.maxCount = getIntent().getIntExtra("imageCount", 1);
    this.startIndex = getIntent().getIntExtra("startIndex", -2);
    // images is a shallow copy, so later changes to the static list do not touch the pages.
    this.images = new ArrayList<>(localArrayList);
    // The fields are set before super and the page name is read after it, so getPageName sees the
    // real images and startIndex.
    super.readIntentExtras(paramBundle);
    TrackingEvent localTrackingEvent = this.pageTracker;
    String str = getPageName();
    localTrackingEvent.pageInfo.pageName = str;
  }

  @Override
  public final void setupActionBar()
  {
    if (UiExperiment.isNewUiEnabled())
    {
      setTheme(2131755392);
      if (getSupportActionBar() != null)
      {
        getSupportActionBar().setElevation(0.0F);
        ActionBarArrowDrawable localActionBarArrowDrawable = new ActionBarArrowDrawable(this);
        int i = getResources().getColor(2131100006);
        // Color and progress are written, and the drawable invalidated, only when they differ from
        // the current values.
        if (i != localActionBarArrowDrawable.paint.getColor())
        {
          localActionBarArrowDrawable.paint.setColor(i);
          localActionBarArrowDrawable.invalidateSelf();
        }
        if (localActionBarArrowDrawable.progress != 1.0F)
        {
          localActionBarArrowDrawable.progress = 1.0F;
          localActionBarArrowDrawable.invalidateSelf();
        }
        getSupportActionBar().setHomeAsUpIndicator(localActionBarArrowDrawable);
      }
    }
    else
    {
      super.setupActionBar();
    }
  }

  @Override
  public final boolean isSpecialFlagOn()
  {
    return this.hasSpecialUi;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    getMenuInflater().inflate(2131492872, paramMenu);
    this.actionView = paramMenu.findItem(2131296965).getActionView();
    this.doneButton = ((EmoticonTextView)this.actionView.findViewById(2131297811));
    // The done button label depends on the mode: one text in view-only mode and another when
    // picking.
    if (this.selectedImages == null)
      this.doneButton.setText(2131690977);
    else
      this.doneButton.setText(2131689490);
    this.actionView.setOnClickListener(new ActionViewClickListener(this));
    UiHandler.post(new PostRefreshTask(this));
    ViewUtils.addLayoutListener(findViewById(android.R.id.content), new LayoutChangeListener(this));
    refreshActionBar();
    // Returning true shows the inflated menu.
    return true;
  }

  @Override
  public void onBackPressed()
  {
    // In picking mode, back still returns RESULT_OK (-1) with the current picks and isDone false,
    // so changes made here reach the caller; view-only mode returns RESULT_CANCELED (0).
    if (this.selectedImages != null)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("selectedImages", this.selectedImages);
      localIntent.putExtra("isDone", false);
      setResult(-1, localIntent);
    }
    else
    {
      setResult(0);
    }
    finish();
  }

  public final boolean selectFile(Media paramMedia, boolean paramBoolean)
  {
    // updateSelection applies the add or remove against maxCount, and the done button is refreshed
    // only when it reports success.
    boolean bool = MediaPickerAct.updateSelection(paramMedia, paramBoolean, this.selectedImages, this.maxCount);
    if (bool)
      MediaPickerAct.updateDoneButton(this.actionView, this.doneButton, this, this.selectedImages, true);
    return bool;
  }

  public static VideoPlayerView createVideoPage(Act paramAct, ViewGroup paramViewGroup)
  {
    // The video page is inflated without being attached; instantiateItem adds it to the pager
    // itself.
    VideoPlayerView localVideoPlayerView = (VideoPlayerView)LayoutInflater.from(paramAct).inflate(2131427737, paramViewGroup, false);
    localVideoPlayerView.pauseIcon.setAlpha(0.0F);
    localVideoPlayerView.animDuration = 200;
    localVideoPlayerView.dimAlpha = 0.0F;
    localVideoPlayerView.setOnClickListener(localVideoPlayerView);
    localVideoPlayerView.init(false);
    return localVideoPlayerView;
  }

  @Override
  public final String getPageName()
  {
    // The start item's type chooses the page name only for a valid index: with 5 images,
    // startIndex 4 is checked, while 5, -1 or -2 fall through to super.
    if ((this.images.size() > this.startIndex) && (this.startIndex >= 0))
    {
      if (this.images.get(this.startIndex) instanceof VideoInfo2)
        return "p_video_moment_preview_view";
      return "p_picture_moment_preview_view";
    }
    return super.getPageName();
  }

  @Override
  public final boolean hasSpecialLayout()
  {
    return false;
  }

  @Override
  public final boolean isStatusBarEnabled()
  {
    return false;
  }

  @Override
  public final boolean isCustomStatusBar()
  {
    return true;
  }

  @Override
  public final View inflateContentView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    View localView = paramLayoutInflater.inflate(2131427735, paramViewGroup, false);
    ViewGroup localViewGroup = (ViewGroup)localView;
    // The layout's root must hold the CardPager at child 0 and the check circle at child 1,
    // because these casts depend on that order.
    this.viewPager = ((CardPager)localViewGroup.getChildAt(0));
    this.checkBox = ((VCheckCircle)localViewGroup.getChildAt(1));
    return localView;
  }

  public static void setupPager(MediaPreviewAct paramMediaPreviewAct, Bundle paramBundle)
  {
    paramMediaPreviewAct.originalStatusBarColor = paramMediaPreviewAct.getWindow().getStatusBarColor();
    paramMediaPreviewAct.viewPager.setPageMargin(DisplayUtils.dpToPx(8.0F));
    if (paramMediaPreviewAct.selectedImages == null)
    {
      paramMediaPreviewAct.setTitle(2131690598);
      // 4 is View.INVISIBLE, so the circle keeps its space but is not shown.
      paramMediaPreviewAct.checkBox.setVisibility(4);
    }
    else
    {
      paramMediaPreviewAct.checkBox.setSize(40);
      paramMediaPreviewAct.checkBox.setOnClickListener(new CheckClickListener(paramMediaPreviewAct));
    }
    ViewPager.SimpleOnPageChangeListener localPageListener = new MediaPreviewAct$1(paramMediaPreviewAct);
    paramMediaPreviewAct.viewPager.setOnPageChangeListener(localPageListener);
    paramMediaPreviewAct.pagerAdapter = paramMediaPreviewAct.new PreviewAdapter();
    // A startIndex of 0 or below, including the -1 and -2 defaults, opens page 0; an empty list
    // gets no onPageSelected call, which would otherwise fail on images.get(0).
    paramMediaPreviewAct.viewPager.setAdapter(paramMediaPreviewAct.pagerAdapter);
    // Opening on the first page triggers no page change, so the listener's onPageSelected is
    // called directly to set the check state and title.
    if (paramMediaPreviewAct.startIndex > 0)
      paramMediaPreviewAct.viewPager.setCurrentItem(paramMediaPreviewAct.startIndex);
    else if (!paramMediaPreviewAct.images.isEmpty())
      localPageListener.onPageSelected(0);
  }

  public static void clearSourceImages(ArrayList paramArrayList)
  {
    // The comparison is by identity, so a list set by a later newIntent survives an older clear
    // task.
    if (paramArrayList == sourceImages)
      sourceImages = null;
  }

  public static void onDoneClicked(MediaPreviewAct paramMediaPreviewAct, View paramView)
  {
    // On vivo X7 the current video page is reset before the screen closes.
    if (("vivo".equalsIgnoreCase(Build.BRAND)) && ("vivo X7".equalsIgnoreCase(Build.MODEL)))
    {
      // The current page's view is found through its Media tag, which instantiateItem sets.
      View localView = paramMediaPreviewAct.viewPager.findViewWithTag(paramMediaPreviewAct.images.get(paramMediaPreviewAct.viewPager.currentItem));
      if ((localView instanceof VideoPlayerView))
      {
        VideoPlayerView localVideoPlayerView = (VideoPlayerView)localView;
        localVideoPlayerView.reset(true);
      }
    }
    Intent localIntent = new Intent();
    // Non-empty picks are returned; in view-only mode or with nothing picked, the current page's
    // media is returned as a one-item list.
    if ((paramMediaPreviewAct.selectedImages != null) && (!paramMediaPreviewAct.selectedImages.isEmpty()))
      localIntent.putExtra("selectedImages", paramMediaPreviewAct.selectedImages);
    else
      localIntent.putExtra("selectedImages", CollectionUtils.arrayListOf(new Media[] { paramMediaPreviewAct.images.get(paramMediaPreviewAct.viewPager.currentItem) }));
    // isDone true marks a result from the done button, unlike the false that back sends.
    localIntent.putExtra("isDone", true);
    paramMediaPreviewAct.setResult(-1, localIntent);
    paramMediaPreviewAct.finish();
  }

  public static void updateDoneButton(MediaPreviewAct paramMediaPreviewAct)
  {
    MediaPickerAct.updateDoneButton(paramMediaPreviewAct.actionView, paramMediaPreviewAct.doneButton, paramMediaPreviewAct, paramMediaPreviewAct.selectedImages, true);
  }

  /**
   * This does the same refresh as updateDoneButton and returns true for callers that need a
   * Boolean.
   */
  public static Boolean refreshDoneButton(MediaPreviewAct paramMediaPreviewAct)
  {
    MediaPickerAct.updateDoneButton(paramMediaPreviewAct.actionView, paramMediaPreviewAct.doneButton, paramMediaPreviewAct, paramMediaPreviewAct.selectedImages, true);
    return Boolean.valueOf(true);
  }

  public static void onCheckClicked(MediaPreviewAct paramMediaPreviewAct, View paramView)
  {
    // The media is taken from the pager's current page, so this acts on what is on screen.
    Media localMedia = paramMediaPreviewAct.images.get(paramMediaPreviewAct.viewPager.currentItem);
    // The circle animates only when selectFile accepts the change, so checking past maxCount
    // leaves it unchecked.
    if (paramMediaPreviewAct.checkBox.isChecked())
    {
      if (paramMediaPreviewAct.selectFile(localMedia, false))
        paramMediaPreviewAct.checkBox.setChecked(false, true);
    }
    else if (paramMediaPreviewAct.selectFile(localMedia, true))
    {
      paramMediaPreviewAct.checkBox.setChecked(true, true);
    }
    // This runs whatever selectFile returned, so the button also reflects a refused change.
    MediaPickerAct.updateDoneButton(paramMediaPreviewAct.actionView, paramMediaPreviewAct.doneButton, paramMediaPreviewAct, paramMediaPreviewAct.selectedImages, true);
  }

  /**
   * Pages are keyed by their Media object: instantiateItem returns it and tags the view with it,
   * and isViewFromObject and destroyItem find views through that tag.
   */
  public final class PreviewAdapter extends PagerAdapterBase
  {
    // Outer activity, read by the status bar color animation listener.
    public final MediaPreviewAct previewAct = MediaPreviewAct.this;

    PreviewAdapter()
    {
    }

    @Override
    public final int getCount()
    {
      return MediaPreviewAct.this.images.size();
    }

    @Override
    public final boolean isViewFromObject(View paramView, Object paramObject)
    {
      return paramView.getTag().equals(paramObject);
    }

    @Override
    public final int getItemPosition(Object paramObject)
    {
      // The position is the Media's current index in images.
      return MediaPreviewAct.this.images.indexOf(paramObject);
    }

    @Override
    public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
    {
      Media localMedia = MediaPreviewAct.this.images.get(paramInt);
      // VideoInfo2 items get a video player bound with index -1; anything else gets a zoomable
      // image loaded from its url.
      if ((localMedia instanceof VideoInfo2))
      {
        VideoPlayerView localVideoPlayerView = MediaPreviewAct.createVideoPage(MediaPreviewAct.this.activity, paramViewGroup);
        paramViewGroup.addView(localVideoPlayerView);
        localVideoPlayerView.setTag(localMedia);
        localVideoPlayerView.bindItem(localMedia, -1);
      }
      else
      {
        TouchImageView localTouchImageView = (TouchImageView)LayoutInflater.from(MediaPreviewAct.this).inflate(2131427543, paramViewGroup, false);
        paramViewGroup.addView(localTouchImageView);
        localTouchImageView.setTag(localMedia);
        localTouchImageView.setOnViewTapListener(new ViewTapListener(this));
        PutongApp.ImageLoader.display(localTouchImageView, localMedia.url);
      }
      // Returning the Media makes it the page's key for the pager.
      return localMedia;
    }

    @Override
    public final void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
    {
      // The view is found by tag, a video page is reset before it is removed, and a page whose
      // view is missing is skipped.
      View localView = paramViewGroup.findViewWithTag(paramObject);
      if ((localView instanceof VideoPlayerView))
      {
        VideoPlayerView localVideoPlayerView = (VideoPlayerView)localView;
        localVideoPlayerView.reset(true);
      }
      if (localView != null)
      {
        localView.setTag(null);
        paramViewGroup.removeView(localView);
      }
    }
  }

    final static class MediaPreviewAct$1
      extends ViewPager.SimpleOnPageChangeListener
    {
      final MediaPreviewAct act;

      MediaPreviewAct$1(MediaPreviewAct paramMediaPreviewAct)
      {
        this.act = paramMediaPreviewAct;
      }

      @Override
      public final void onPageSelected(int paramInt)
      {
        // The index is a pager position, so it must be within images.
        Media localMedia = act.images.get(paramInt);
        ArrayList<Media> localArrayList = act.selectedImages;
        int i = 0;
        if (localArrayList != null)
        {
          // In picking mode the circle shows, without animation, whether this media is picked, and
          // the title is the 1-based position: index 2 of 5 gives "3/5".
          act.checkBox.setChecked(act.selectedImages.contains(localMedia), false);
          act.setTitle(paramInt + 1 + "/" + act.images.size());
        }
        // Pauses every video page except the selected one.
        for (; i < act.viewPager.getChildCount(); i++)
        {
          // The check compares each child's tag, the Media it shows, with the selected media.
          if ((act.viewPager.getChildAt(i) instanceof VideoPlayerView) && (!act.viewPager.getChildAt(i).getTag().equals(localMedia)))
            ((VideoPlayerView)act.viewPager.getChildAt(i)).pause();
        }
      }
    }

    public final static class MediaPreviewAct$PreviewAdapter$4
      implements ValueAnimator.AnimatorUpdateListener
    {
      final MediaPreviewAct.PreviewAdapter adapter;
      /**
       * This is the blend target, read once from resources when the listener is built.
       */
      int blackColor;

      public MediaPreviewAct$PreviewAdapter$4(MediaPreviewAct.PreviewAdapter paramPreviewAdapter)
      {
        this.adapter = paramPreviewAdapter;
        this.blackColor = adapter.previewAct.getResources().getColor(R.color.black);
      }

      @Override
      public final void onAnimationUpdate(ValueAnimator paramValueAnimator)
      {
        float f1 = paramValueAnimator.getAnimatedFraction();
        // The weight is the animated fraction, or 1 minus it while animating is set: a fraction of
        // 0.25 passes 0.25 normally and 0.75 in reverse.
        int i = ColorUtils2.blendColors(adapter.previewAct.originalStatusBarColor, this.blackColor,
            MediaPreviewAct.isAnimating(adapter.previewAct) ? 1.0F - f1 : f1);
        adapter.previewAct.setStatusBarColor(i);
      }
    }
}
