/*
 * Shows one user's profile tags as a list. The user id arrives in the intent extra "userId", the
 * user is loaded asynchronously from the app's user repository, and the loaded tags replace the
 * list behind the adapter. The constructor registers this work up front: a create listener sets up
 * the list, and a bound load passes the loaded user to showTags. The inner adapter reads the
 * activity's tags field directly, so replacing that field and notifying is all an update needs.
 */
package com.p1.mobile.putong.core.newui.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AlbumTitleView;
import app.model.AppListView;
import common.AsyncSource;
import app.model.BaseItemAdapter;
import common.CoreApp;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import com.p1.mobile.putong.R;
import app.model.Tag;
import app.model.UserProfile7;
import app.model.ResultSubscriber;
public class MyTagsAct
  extends PutongAct
{
  public AppListView tagListView;
  String userId;
  /**
   * Starts empty so the adapter reports zero rows until the user has loaded.
   */
  List<Tag> tags = new ArrayList();
  MyTagsAct.TagAdapter adapter = new MyTagsAct.TagAdapter();

  public MyTagsAct()
  {
    // Once created, set up the list; then load the user and show the tags
    this.addCreateListener(bundle -> setUpList(this, (Bundle) bundle));
    AsyncSource source = this.bindLoad(() -> requestUser(this));
    // The stack description taken at this construction point is handed to the subscriber along
    // with the result callback.
    String trace = ErrorTrace.describe(new Exception());
    source.subscribe(new ResultSubscriber(trace, user -> showTags(this, (UserProfile7) user)));
  }

  @Override
  public final void onCreateAct(Bundle bundle)
  {
    // Read before calling super; requestUser later passes this field to loadUser.
    this.userId = getIntent().getStringExtra("userId");
    super.onCreateAct(bundle);
  }

  public static Intent createIntent(Context context, String userId)
  {
    Intent intent = new Intent(context, MyTagsAct.class);
    intent.putExtra("userId", userId);
    return intent;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup group)
  {
    View view = inflater.inflate(R.layout.act_my_tags, group, false);
    // The list is taken as the first child of the inflated root, so the layout must keep it there;
    // setUpList dereferences this field.
    this.tagListView = ((AppListView)((ViewGroup)view).getChildAt(0));
    return view;
  }

  public static void setUpList(MyTagsAct act, Bundle bundle)
  {
    act.setTitle(R.string.my_tags);
    act.tagListView.setAdapter(act.adapter);
    // Rows are split by a translucent black divider half a dp high.
    act.tagListView.setDivider(new ColorDrawable(Color.parseColor("#19000000")));
    act.tagListView.setDividerHeight(DisplayUtils.dpToPx(0.5F));
  }

  public static AsyncSource requestUser(MyTagsAct act)
  {
    return CoreApp.instance.userRepo.loadUser(act.userId);
  }

  public static void showTags(MyTagsAct act, UserProfile7 user)
  {
    // The field is replaced rather than filled in place; the adapter reads it through the outer
    // instance, so the following notify shows the new tags.
    act.tags = user.profile.tags;
    act.adapter.notifyDataSetChanged();
  }

  public final class TagAdapter extends BaseItemAdapter
  {
    public TagAdapter()
    {
    }

    @Override
    public final int getCount()
    {
      return MyTagsAct.this.tags.size();
    }

    @Override
    public final Object getItem(int position)
    {
      return (Tag)MyTagsAct.this.tags.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
      // The row position doubles as the item id.
      return position;
    }

    @Override
    public final View newView(ViewGroup group, int viewType)
    {
      return LayoutInflater.from(MyTagsAct.this.getAct()).inflate(R.layout.item_my_tag, group, false);
    }

    @Override
    public final void bindView(View view, Object item, int position, int viewType)
    {
      Tag tag = (Tag)item;
      ((AlbumTitleView)view.findViewById(R.id.tag_text)).setText(tag.name);
    }
  }
}
