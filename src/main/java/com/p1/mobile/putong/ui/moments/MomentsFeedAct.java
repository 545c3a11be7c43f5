/*
 * Hosts the moments feed fragment as the whole screen and passes activity results and picked media
 * to that fragment's feed. The fragment is added to the content container only when none is there
 * yet, and no content view of the activity's own is returned. Each activity result schedules a
 * delayed re-entry into compose while the screen is resumed, then goes to the feed's recycler and
 * reaches super only if the recycler does not consume it. Picked media replace the feed adapter's
 * items unless the first item is a video longer than 15 seconds. FeedItem is the row model shared
 * with the feed and the detail screen.
 */
package com.p1.mobile.putong.ui.moments;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.MomentMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.EventType2;
import app.model.Comment;
import app.model.Handlers;
import app.model.Media;
import app.model.Moment;
import app.model.ToastUtil;
import app.model.TrackingHook;
import app.model.FileUtils3;
import app.model.VideoMetadata;
import app.model.VideoInfo2;

public class MomentsFeedAct extends PutongAct implements TrackingHook {

  @Override
  public final View createContentView(LayoutInflater inflater, ViewGroup container) {
    // Adding only when absent prevents a second fragment after the fragment manager restores one;
    // executePendingTransactions attaches it before this method returns null.
    if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
      getSupportFragmentManager().beginTransaction()
                                 .add(android.R.id.content, new MomentsFeedFrag())
                                 .commit();
      getSupportFragmentManager().executePendingTransactions();
    }
    return null;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    MomentsFeedFrag fragment = (MomentsFeedFrag) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (fragment != null) {
      // The 200 ms delay lets the screen settle, and refreshIfNeeded checks the state when it
      // fires rather than now.
      Handlers.postDelayedOn(this, () -> refreshIfNeeded(this, fragment), 200L);
      // The result reaches super only if a fragment exists and its recycler reports the result as
      // not handled.
      if (!fragment.feedView.recycler.onActivityResult_2(requestCode, resultCode, data)) {
        super.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public final boolean isFullScreen() {
    return true;
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, MomentsFeedAct.class);
  }

  public static void refreshIfNeeded(MomentsFeedAct act, MomentsFeedFrag frag) {
    if (act.getCurrentState() == EventType2.RESUMED) {
      frag.enterCompose(true);
    }
  }

  @Override
  public final void onAdditionalItems(List<Media> items) {
    MomentsFeedFrag fragment = (MomentsFeedFrag) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (fragment != null) {
      // check moment feed item's duration
      if (items != null
        && items.size() > 0
        && items.get(0) instanceof VideoInfo2) {
        VideoMetadata info = new VideoMetadata(FileUtils3.toLocalPath(items.get(0).url));
        if (info.duration > TimeUnit.SECONDS.toMillis(15L)) {
          ToastUtil.showErrorToast(2131690630);
          return;
        }
      }
      // An ArrayList is passed through as the same instance; any other list is copied.
      fragment.feedView.recycler.adapter.setItems(items instanceof ArrayList
          ? (ArrayList) items : new ArrayList<>(items));
    }
  }

  /**
   * A feed row built from a moment, an optional comment, expansion state, a position and two
   * integers whose meaning callers decide.
   */
  public static final class FeedItem {

    public Moment owner = null;
    public Comment comment = null;
    public boolean expanded = false;
    public int position = 0;
    public int extra = 0;
    public int flags = 0;

    public final boolean hasNoComment() {
      return comment == null;
    }

    /**
     * flags keeps its default of 0 with this constructor.
     */
    public FeedItem(Moment owner, Comment comment, boolean expanded, int position,
                    int extra) {
      this.owner = owner;
      this.comment = comment;
      this.expanded = expanded;
      this.position = position;
      this.extra = extra;
    }

    /** The moment's author, for a comment row made from a loaded comment message. */
    public app.model.UserProfile7 author = null;

    /** A comment row from a loaded comment message: its text, moment, writer and time. */
    public FeedItem(Moment owner, app.model.ChatMessage message, app.model.UserProfile7 author,
                    int position, int extra) {
      // Both moment and momentId on the new comment receive the message's moment value, and
      // expanded starts false.
      this(owner, new Comment(), false, position, extra);
      this.comment.id = message.id;
      this.comment.value = message.value;
      this.comment.moment = message.moment;
      this.comment.momentId = message.moment;
      this.comment.userId = message.authorId;
      this.comment.createdTime = message.createdTime;
      this.author = author;
    }

    /**
     * No comment is set here, so hasNoComment returns true, and position stays 0.
     */
    public FeedItem(Moment owner, int extra, int flags) {
      this.owner = owner;
      this.extra = extra;
      this.flags = flags;
    }

    /**
     * Returns false for every moment.
     */
    public static boolean isFeatured(Moment momentData) {
      return false;
    }
  }

  /** The more button's menu of another account's moment, as the feed rows show it. */
  public final void showMomentActions(Moment moment) {
    MomentMenu.show(this, moment.userId, moment, false, false, true);
  }
}
