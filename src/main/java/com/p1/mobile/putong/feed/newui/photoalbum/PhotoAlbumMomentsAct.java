/*
 * Hosts a PhotoAlbumFeedFrag in the window's content area and adds a publish button to the menu.
 * onPreCreate reads the intent extras before calling super. onCreateView later uses them to build
 * the fragment, opened either at a target moment or at the album start, and adds it only when no
 * fragment is already in place. Publishing through MomentPublisher starts only when nothing is
 * publishing, and onMomentsLoaded hands a loaded list to it unless the first item is a post older
 * than one minute. A pause, and a back press over the feed fragment, both apply exit transition 2.
 */
package com.p1.mobile.putong.feed.newui.photoalbum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.feed.newui.photoalbum.feed.PhotoAlbumFeedFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.CollectionUtils;
import l.DecorViewStyler;
import app.model.ErrorTrace;
import l.FeedPost;
import l.FeedRes;
import app.model.MediaItem;
import l.MomentPublisher;
import app.model.EventType2;
import l.TimeSpan;
import app.model.TimeUtil;
import app.model.ToastUtil;
import app.model.ViewUtils;
import app.model.ResultSubscriber;
public class PhotoAlbumMomentsAct
  extends PutongAct
{
  private String from;
  private int pageType;
  private int selectedPosition;
  private String targetMomentId;
  private String userId;
  
  public PhotoAlbumMomentsAct()
  {
    // Watches lifecycle events for the pause that onPageState handles.
    lifecycleEvents().subscribe(new ResultSubscriber(ErrorTrace.stackTrace(new Exception()), state -> onPageState(this, state)));
  }
  
  private boolean handleClick(View paramView)
  {
    // Starts the publisher with an empty media list. It returns true either way, so a long click
    // is always consumed.
    if (!MomentPublisher.isPublishing()) {
      MomentPublisher.start(act(), CollectionUtils.listOf(new MediaItem[0]), true);
    }
    return true;
  }
  
  private boolean handleLongClick(View paramView)
  {
    return handleClick(paramView);
  }
  
  @Override
  public void onBackPressed()
  {
    Frag localFrag = (Frag)getSupportFragmentManager().findFragmentById(android.R.id.content);
    if ((localFrag instanceof PhotoAlbumFeedFrag))
    {
      PhotoAlbumFeedFrag localPhotoAlbumFeedFrag = (PhotoAlbumFeedFrag)localFrag;
      // super.onBackPressed is never called, so back finishes only when the view allows it;
      // otherwise it does nothing beyond the transition.
      if (localPhotoAlbumFeedFrag.view.shouldFinishOnBack()) {
        localPhotoAlbumFeedFrag.act().finish();
      }
      localPhotoAlbumFeedFrag.act().applyExitTransition(2);
    }
  }
  
  @Override
  public final void onContentReady()
  {
    DecorViewStyler.style(getWindow().getDecorView(), false);
    super.onContentReady();
  }
  
  @Override
  public final void onPreCreate(Bundle paramBundle)
  {
    userId = getIntent().getStringExtra("user_id");
    from = getIntent().getStringExtra("from");
    // Missing integer extras default to -1.
    selectedPosition = getIntent().getIntExtra("selected_item_position", -1);
    targetMomentId = getIntent().getStringExtra("target_moment_id");
    pageType = getIntent().getIntExtra("page_type", -1);
    super.onPreCreate(paramBundle);
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // Skips creation when a fragment already occupies the content area, so a restored one is kept.
    if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null)
    {
      PhotoAlbumFeedFrag frag;
      // A null id or "-1" means there is no target moment.
      if ((targetMomentId != null) && (!targetMomentId.equals("-1"))) {
        frag = PhotoAlbumFeedFrag.newInstanceForMoment(userId, from, selectedPosition, targetMomentId, pageType);
      } else {
        frag = PhotoAlbumFeedFrag.newInstance(userId, from, selectedPosition, pageType);
      }
      // The fragment's view is built now so that its flags can be set before the fragment is
      // added.
      if (frag.view == null) {
        frag.initView();
      }
      frag.view.setStandaloneMode(true);
      if (frag.view == null) {
        frag.initView();
      }
      frag.view.openedFromAlbum = true;
      getSupportFragmentManager().ˋ().ॱ(android.R.id.content, frag).ˏ();
      getSupportFragmentManager().ॱ();
    }
    setTitle(FeedRes.string.photo_album_title);
    // No view of its own is returned; the fragment supplies the content.
    return null;
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
    getMenuInflater().inflate(FeedRes.menu.photo_album_moments, paramMenu);
    View publishButton = paramMenu.findItem(FeedRes.id.menu_publish).getActionView().findViewById(FeedRes.id.publish_button);
    // A click goes through onPublishClick; a long click goes through handleLongClick, which starts
    // MomentPublisher with no media.
    ViewUtils.setOnClick(publishButton, view -> onPublishClick(this, view));
    publishButton.setOnLongClickListener(view -> onPublishLongClick(this, view));
    return true;
  }
  
  @Override
  public final void onMomentsLoaded(List<MediaItem> paramList)
  {
    // Refuse to publish a post older than one minute
    if ((paramList != null) && (paramList.size() > 0) && ((paramList.get(0) instanceof FeedPost)) && (new TimeSpan(TimeUtil.sinceNow(paramList.get(0).createdTime)).millis > TimeUnit.MINUTES.toMillis(1L)))
    {
      // For example, a post created 90 s ago gives 90000 ms, which exceeds 60000 ms, so only this
      // toast shows. Only the first item is checked, and only when it is a FeedPost.
      ToastUtil.show(FeedRes.string.post_too_old);
      return;
    }
    ArrayList localArrayList;
    // An ArrayList is passed as it is, any other list is copied, and null becomes an empty list.
    if ((paramList instanceof ArrayList)) {
      localArrayList = (ArrayList)paramList;
    } else {
      localArrayList = paramList == null ? new ArrayList<>() : new ArrayList<>(paramList);
    }
    MomentPublisher.start(activity, localArrayList, false);
  }
  
  public static void onPageState(PhotoAlbumMomentsAct paramAct, EventType2 paramState)
  {
    // Only PAUSE applies the transition; other events are ignored.
    if (paramState == EventType2.PAUSE) {
      paramAct.applyExitTransition(2);
    }
  }
  
  public static void onPublishClick(PhotoAlbumMomentsAct paramAct, View paramView)
  {
    if (!MomentPublisher.isPublishing()) {
      paramAct.openPublisher();
    }
  }
  
  public static boolean onPublishLongClick(PhotoAlbumMomentsAct paramAct, View paramView)
  {
    return paramAct.handleLongClick(paramView);
  }
}
