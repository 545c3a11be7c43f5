/*
 * Hosts a profile screen whose content is a NewProfileFrag placed in container 16908290. The
 * activity reads its settings from intent extras, builds the fragment once, and forwards back
 * presses and profile item requests to it. createIntent fills those extras and picks which
 * activity class to launch. getTrackedArgs assembles key, value and separator triples that
 * describe the viewed user for tracking. onActivityResult closes the screen with a swipe result
 * after a successful report.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.core.newui.profile.profileedit.ProfileEditAct;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.model.CollectionUtils;
import app.model.AppContextHolder;
import app.model.PutongApp;
import common.CoreApp;
import app.model.Pair3;
import app.model.LoadCallback;
import com.p1.mobile.putong.R;
import common.Separator;
import common.SetUtil;
import common.SwipeAction;
import app.model.UserProfile7;
import common.UserRepo;

public class NewProfileAct
  extends PutongAct
{
  public boolean showButtons;
  boolean openMediaPicker;
  private boolean edit;
  private String from;
  private int scenarioColor;
  private String userId;
  /**
   * Holds -1 until a saved state restores it; onSaveInstanceState writes it back out.
   */
  int imageId = -1;
  public boolean mediaPickerShown = false;

  @Override
  public void onCreateAct(Bundle bundle)
  {
    this.userId = getIntent().getStringExtra("userId");
    this.showButtons = getIntent().getBooleanExtra("showButtons", false);
    this.edit = getIntent().getBooleanExtra("edit", false);
    this.scenarioColor = getIntent().getIntExtra("scenarioColor", getResources().getColor(R.color.scenario_default));
    this.from = getIntent().getStringExtra("from");
    // Swipe-back is turned off in edit mode.
    if (this.edit)
      this.setSwipeBackEnabled(false);
    if (bundle != null)
      this.imageId = bundle.getInt("imageId");
    if (this.showButtons)
      this.setThemeColor(this.scenarioColor);
    this.openMediaPicker = getIntent().getBooleanExtra("open_media_picker", false);
    super.onCreateAct(bundle);
  }

  @Override
  public final List<Object> getTrackedArgs()
  {
    try
    {
      UserRepo repo = CoreApp.instance.userRepo;
      String id = this.userId;
      UserProfile7 user = repo.store.cache.users.get(id);
      UserProfile7 me = CoreApp.instance.userRepo.me();
      boolean isMe = this.userId.equals(PutongApp.app.account.getUserId());
      // Keys are left out when viewing one's own profile
      Object[] args = new Object[24];
      // The 24 slots form eight key, value, separator triples; the first triple ends with MAJOR
      // and the rest with MINOR. Slot 9 is the exception to the note above: it carries a key only
      // on one's own profile.
      args[0] = isMe ? null : "other user id";
      args[1] = this.userId;
      args[2] = Separator.MAJOR;
      args[3] = isMe ? null : "matched";
      // The matched value is recorded as the inverse of showButtons.
      args[4] = Boolean.valueOf(!this.showButtons);
      args[5] = Separator.MINOR;
      args[6] = isMe ? null : "from";
      args[7] = this.from;
      args[8] = Separator.MINOR;
      args[9] = isMe ? "is me" : null;
      args[10] = Boolean.valueOf(true);
      args[11] = Separator.MINOR;
      args[12] = isMe ? null : "picture count";
      // A missing media list or missing mutual friends counts as 0.
      args[13] = Integer.valueOf(user.mediaList != null ? user.mediaList.size() : 0);
      args[14] = Separator.MINOR;
      args[15] = isMe ? null : "mutual friends count";
      args[16] = Integer.valueOf(user.profile.mutualFriends == null ? 0 : user.profile.mutualFriends.users.size());
      args[17] = Separator.MINOR;
      args[18] = isMe ? null : "mutual interests count";
      // Counts the tags both profiles share; for example, user tags {a, b, c} and own tags {b, c,
      // d} give 2.
      args[19] = Integer.valueOf(SetUtil.intersection(new HashSet(user.profile.tags), new HashSet(me.profile.tags)).size());
      args[20] = Separator.MINOR;
      args[21] = isMe ? null : "passby count";
      args[22] = user.stats.passby != null ? user.stats.passby.count : 0;
      args[23] = Separator.MINOR;
      return CollectionUtils.newList(args);
    }
    catch (Exception e)
    {
      // Any exception thrown while reading the cached user, one's own profile or their fields is
      // reported, and the superclass arguments are returned instead.
      AppContextHolder.reporter.report(new Exception("NewProfileAct trackedArgs:" + e.getMessage(), e));
      return super.getTrackedArgs();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group)
  {
    // The fragment is built only when the container is empty, so a fragment restored after
    // recreation is kept rather than added twice; returning null leaves the view to the fragment.
    if (this.getSupportFragmentManager().findFragmentById(16908290) == null)
    {
      NewProfileFrag frag = NewProfileFrag.newInstance(this.userId, this.showButtons, this.edit, this.from, this.openMediaPicker);
      this.getSupportFragmentManager().ˋ().ॱ(16908290, frag).ˏ();
      this.getSupportFragmentManager().ॱ();
    }
    return null;
  }

  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    super.onSaveInstanceState(bundle);
    bundle.putInt("imageId", this.imageId);
  }

  @Override
  public void onBackPressed()
  {
    Frag frag = (Frag)this.getSupportFragmentManager().findFragmentById(16908290);
    // Back is handled by finishing the activity that the hosted NewProfileFrag returns from
    // getAct.
    if ((frag instanceof NewProfileFrag))
      ((NewProfileFrag)frag).getAct().finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK. A successful report finishes this screen with the LEFT swipe
    // direction's result code.
    if ((requestCode == NewProfileFrag.requestCodeReport) && (-1 == resultCode))
    {
      this.setResult(SwipeAction.Direction.LEFT.resultCode);
      this.finish();
    }
  }

  @Override
  public final ArrayList<Pair3<String, LoadCallback>> getProfileItems()
  {
    Frag frag = (Frag)this.getSupportFragmentManager().findFragmentById(16908290);
    if ((frag instanceof NewProfileFrag))
      return ((NewProfileFrag)frag).getProfileItems();
    // Without the profile fragment, an empty list is returned.
    return CollectionUtils.newList(new Pair3[0]);
  }

  @Override
  public final int getLayoutId()
  {
    return R.style.profile_act;
  }

  public static Intent createIntent(Context context, String userId, String from, boolean showButtons, boolean edit)
  {
    int color = context.getResources().getColor(R.color.scenario_default);
    // edit takes priority over showButtons. edit=true opens ProfileEditAct whatever showButtons
    // is; edit=false with showButtons=true opens the custom transition variant; both false opens
    // this class.
    Intent intent = new Intent(context,
        edit ? ProfileEditAct.class : showButtons ? NewProfileAct_CustomTransition.class : NewProfileAct.class);
    intent.putExtra("userId", userId);
    intent.putExtra("from", from);
    intent.putExtra("showButtons", showButtons);
    intent.putExtra("edit", edit);
    // The color sent is always the default scenario color, and the media picker flag is always
    // false.
    intent.putExtra("scenarioColor", color);
    intent.putExtra("open_media_picker", false);
    return intent;
  }
}
