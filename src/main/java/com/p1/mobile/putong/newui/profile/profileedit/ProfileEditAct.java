/*
 * Hosts ProfileEditFrag as the activity's whole content and relays media-picker results back into
 * the fragment's media grid. A tap on a grid slot reaches replaceMedia or addMedia. That call
 * stores the slot index in `id` and launches the picker with request code 786. onMediaPicked later
 * reads `id` to find the view to update. `id` survives recreation through the "imageId" key in the
 * saved bundle. Back presses go through the fragment's controller to decide whether to finish,
 * confirm or save. The constructor binds a user-event stream that finishes the activity.
 */
package com.p1.mobile.putong.newui.profile.profileedit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.profile.NewProfileFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;
import com.p1.mobile.putong.ui.profile.ProfileMediaAct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.ActiveTracker;
import app.model.Dialog2;
import app.model.PutongApp;
import app.model.DragGridItem;
import app.model.DragGridLayout;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.MediaItemView;
import app.model.PickedMedia;
import app.model.PickedPhoto;
import app.model.PickedVideo;
import app.model.ProfileEditPresenter;
import app.model.ProfileEditSwitch;
import app.model.TrackArgMark;
import app.model.UserProfile7;
import app.model.UserEvent;
import app.model.ViewUtils;
import app.model.bPx;
import app.model.dyC;
import app.model.dyD;
import app.model.ZeroArgAction;
import app.model.eNw;
import app.model.FilterSource;
import app.model.eQJ;
import app.model.pK;
import app.model.u131u51f;
import app.model.Pair3;

public class ProfileEditAct extends ProfileMediaAct {
  /**
   * Slot index of the media being replaced or added; -1 means none chosen, and onMediaPicked
   * ignores results while it stays -1.
   */
  int id = -1;
  public boolean fromMediaPicker = false;
  private String userId;
  private String fromSource;
  boolean openMediaPicker;

  /**
   * The extra keys here must match the ones init reads back.
   */
  public static Intent createIntent(Context context, String uid, String from, boolean openMediaPicker) {
    Intent i = new Intent(context, ProfileEditAct.class);
    i.putExtra("userId", uid);
    i.putExtra("from", from);
    i.putExtra("open_media_picker", openMediaPicker);
    return i;
  }

  public ProfileEditAct() {
    // The stream built by createUserStream is bound here, and each event it delivers calls
    // finishOnEvent, which closes the activity.
    this.bind(() -> createUserStream(this), false).ˋˊ(event -> finishOnEvent(this, event));
    // Feeds this activity's lifecycle events to ActiveTracker under the page name "profile_edit",
    // marked as a top-level page.
    new ActiveTracker(new ActiveTracker.Host() {
      @Override
      public eNw<EventType2> events() {
        return ProfileEditAct.this.lifecycle();
      }

      @Override
      public String pageName() {
        return "profile_edit";
      }

      @Override
      public boolean isSubPage() {
        return false;
      }
    });
  }

  @Override
  public final void init(Bundle bundle) {
    // userId must be non-null, because trackedArgs calls equals on it.
    userId = getIntent().getStringExtra("userId");
    fromSource = getIntent().getStringExtra("from");
    setSwipeBackEnabled(false);
    // The bundle is non-null only on recreation; it restores the slot index written by
    // onSaveInstanceState.
    if (bundle != null) {
      id = bundle.getInt("imageId");
    }
    openMediaPicker = getIntent().getBooleanExtra("open_media_picker", false);
    super.init(bundle);
  }

  @Override
  public final List<Object> trackedArgs() {
    try {
      UserProfile7 user = PutongApp.data.users.get(userId);
      UserProfile7 selfUser = PutongApp.data.users.me();
      boolean isMe = userId.equals(PutongApp.account.userId());
      // key, optional value, then a closing mark for each entry
      Object[] args = new Object[23];
      // isMe flips which keys are present. For one's own profile, args[8] is "is me" with value
      // true and every other key is null. For another user, only args[8] is null.
      args[0] = isMe ? null : "other user id";
      args[1] = userId;
      args[2] = TrackArgMark.ID;
      args[3] = isMe ? null : "matched";
      args[4] = TrackArgMark.END;
      args[5] = isMe ? null : "from";
      args[6] = fromSource;
      args[7] = TrackArgMark.END;
      args[8] = isMe ? "is me" : null;
      args[9] = true;
      args[10] = TrackArgMark.END;
      args[11] = isMe ? null : "picture count";
      args[12] = user.mediaList.size();
      args[13] = TrackArgMark.END;
      args[14] = isMe ? null : "mutual friends count";
      // A null mutualFriends counts as 0 rather than failing.
      args[15] = user.relations.mutualFriends == null ? 0 : user.relations.mutualFriends.users.size();
      args[16] = TrackArgMark.END;
      args[17] = isMe ? null : "mutual interests count";
      args[18] = u131u51f.ॱ(new HashSet<>(user.relations.interests), new HashSet<>(selfUser.relations.interests)).size();
      args[19] = TrackArgMark.END;
      args[20] = isMe ? null : "passby count";
      // A missing passby record is reported as 0.
      args[21] = user.stats.passby != null ? user.stats.passby.count : 0;
      args[22] = TrackArgMark.END;
      return pK.ͺ(args);
    } catch (Exception e) {
      ErrorLogger2.instance.report(new Exception("ProfileEditAct trackedArgs:" + e.getMessage(), e));
    }
    return super.trackedArgs();
  }

  @Override
  public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // 动态加Frag

    if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
      ProfileEditFrag frag = ProfileEditFrag.newInstance(userId, fromSource, openMediaPicker);
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commit();
      getSupportFragmentManager().executePendingTransactions();
    }

    // No view of its own is returned; the fragment fills android.R.id.content.
    return null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("imageId", id);
  }

  @Override
  public final void replaceMedia(int id, boolean fromMediaPicker) {
    this.fromMediaPicker = fromMediaPicker;
    this.id = id;
    // Request code 786 is shared with addMedia; here fromMediaPicker comes from the caller.
    this.startActivityForResult(MediaPickerAct.buildIntent(this, 1, false, true, true), 786);
  }

  @Override
  public final void onMediaPicked(List<PickedMedia> medias) {
    // Three conditions are needed: a slot was chosen, the edit fragment is present, and the picker
    // returned something. Only the first picked item is used.
    if (this.id != -1
        && (ProfileEditFrag) getSupportFragmentManager().findFragmentById(android.R.id.content) != null
        && medias.size() > 0) {
      ProfileEditFrag frag = (ProfileEditFrag) getSupportFragmentManager().findFragmentById(android.R.id.content);
      int id = this.id;
      ProfileEditPresenter presenter = frag.presenter;
      PickedMedia media = medias.get(0);
      if (media instanceof PickedPhoto) {
        DragGridLayout grid = presenter.mediaGrid;
        // Slot lookup: when grid.slots[0] is null, the view is the grid child at position id.
        // Otherwise it is the item held in slots[id]. For example, id 2 gives getChildAt(2) or
        // slots[2].item.
        MediaItemView itemView = (MediaItemView) (grid.slots[0] == null ? (DragGridItem) grid.getChildAt(id) : grid.slots[id].item);
        PickedPhoto photo = (PickedPhoto) media;
        // The view update is deferred through ViewUtils.afterLayout on the item view.
        ViewUtils.afterLayout(itemView, new dyC(itemView, photo));
      } else {
        DragGridLayout grid = presenter.mediaGrid;
        MediaItemView itemView = (MediaItemView) (grid.slots[0] == null ? (DragGridItem) grid.getChildAt(id) : grid.slots[id].item);
        PickedVideo video = (PickedVideo) media;
        ViewUtils.afterLayout(itemView, new dyD(itemView, video));
      }
      presenter.applyEdits();
    }
  }

  @Override
  public void onBackPressed() {
    Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (frag instanceof ProfileEditFrag) {
      ProfileEditFrag profileEditFrag = (ProfileEditFrag) frag;
      // If either user is still null, the profile has not loaded, and back simply finishes.
      if (profileEditFrag.editController.editingUser != null && profileEditFrag.editController.originalUser != null) {
        // applyEdits runs first so editingUser reflects the on-screen fields before the equals
        // comparison.
        profileEditFrag.presenter.applyEdits();
        if (profileEditFrag.editController.editingUser.equals(profileEditFrag.editController.originalUser)) { //原来的电子档案没有改变
          if (ProfileEditSwitch.enabled()) {
            // The "value" argument is "1" when the controller's edited flag is set, and null
            // otherwise.
            PutongApp.tracker.track(true, "profile_edit.save", false, new Object[]{"value", profileEditFrag.editController.edited ? "1" : null});
          }
          profileEditFrag.act().finish();
        } else {
          ProfileEditPresenter presenter = profileEditFrag.presenter;
          // A positive count from applyEdits opens a confirmation dialog whose positive button
          // runs bPx with that count. A count of 0 saves editingUser directly. super.onBackPressed
          // is never called, so leaving goes only through these paths.
          int changes = presenter.applyEdits();
          if (changes > 0) {
            Act act = presenter.frag.act();
            Dialog2.Builder builder = new Dialog2.Builder(act);
            builder.activity = act;
            builder.content(2131690845).positive(2131689530, new bPx(presenter, changes)).negative(2131689479).show();
          } else {
            presenter.controller.save(presenter.controller.editingUser);
          }
        }
      } else {
        profileEditFrag.act().finish();
      }
    }
  }

  @Override
  public final ArrayList<Pair3<String, ZeroArgAction>> pageExtras() {
    Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
    // Only a NewProfileFrag supplies extras; any other content fragment yields an empty list.
    if (frag instanceof NewProfileFrag) {
      return ((NewProfileFrag) frag).pageExtras();
    }
    return pK.ͺ(new Pair3[0]);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    Frag frag = (Frag) getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (frag instanceof ProfileEditFrag) {
      ProfileEditFrag profileEditFrag = (ProfileEditFrag) frag;
      if (ProfileEditSwitch.enabled()) {
        ProfileEditPresenter presenter = profileEditFrag.presenter;
        // When the switch is on, the guide view is dismissed once the window loses focus.
        if (!hasFocus) {
          presenter.guideView.dismiss();
        }
      }
    }
  }

  @Override
  public final void addMedia(int imageId) {
    // Unlike replaceMedia, this path always clears fromMediaPicker before launching the same 786
    // request.
    fromMediaPicker = false;
    this.id = imageId;
    this.startActivityForResult(MediaPickerAct.buildIntent(this, 1, false, true, true), 786);
  }

  public static eNw<UserEvent> createUserStream(ProfileEditAct act) {
    eNw<UserEvent> events = PutongApp.data.userEvents.forUser(act.userId);
    // acceptEvent passes every event, so any event for this user reaches finishOnEvent.
    FilterSource<UserEvent> filtered = new FilterSource<>(events, ProfileEditAct::acceptEvent);
    return new eNw<>(eQJ.ˏ(filtered));
  }

  public static void finishOnEvent(ProfileEditAct act, UserEvent event) {
    act.finish();
  }

  public static Boolean acceptEvent(UserEvent event) {
    return true;
  }
}
