/*
 * Shows how many of each gem a user has, for the user id passed in the "userId" extra.
 * beforeCreate reads the id and builds a GemRepository.UserGems presenter, and createContentView
 * finds the refresh layout and list. The create callback then wires the pull-to-refresh, starts a
 * load and subscribes to the presenter's updates. The adapter keeps no copy of the data: it reads
 * presenter.gemCounts and presenter.gemsById on each call. So the create callback relies on the
 * presenter and both views already being set, and every redraw comes from the updates
 * subscription.
 */
package com.p1.mobile.putong.ui.tbh;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongAct;

import app.model.BaseListAdapter;
import app.model.CompleteOperator;
import app.model.ContentListView;
import app.model.PutongApp;
import app.model.ErrorHandlers;
import app.model.Gem;
import app.model.GemCount;
import app.model.GemItemView;
import app.model.GemRepository;
import app.model.ImageRequests;
import app.model.NoOps;
import app.model.PagedList;
import app.model.RefreshLayout;
import app.model.ResultOperator;
import app.model.UpdatesOperator;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.internal.util.ActionSubscriber;
import rx.internal.operators.OperatorTake;

public class TbhAllGemsAct extends PutongAct implements RefreshLayout.OnRefreshListener {
  public ContentListView recyclerView;
  public RefreshLayout refreshLayout;

  private GemsAdapter adapter;

  private String userId;
  private GemRepository.UserGems presenter = null;

  /**
   * Stores the id under the "userId" key, which beforeCreate reads back; a caller passing null
   * makes the activity finish.
   */
  public static Intent createIntent(Context context, String str) {
    Intent intent = new Intent(context, TbhAllGemsAct.class);
    intent.putExtra("userId", str);
    return intent;
  }

  public TbhAllGemsAct() {
    // Runs at create time and dereferences refreshLayout, recyclerView and presenter, so
    // createContentView and beforeCreate must have set them by then.
    doOnCreate(bundle -> {
      // The recents entry gets a custom label and colour only on API 21 and up, and only when this
      // activity is the root of its task.
      if (Build.VERSION.SDK_INT >= 21 && isTaskRoot()) {
        setTaskDescription(new ActivityManager.TaskDescription(getString(2131297436), null, getResources().getColor(2131624205)));
      }
      setTitle(2131297436);
      refreshLayout.setOnRefreshListener(this);
      refreshLayout.setColorSchemeResources(2131624205, 2131624201, 2131624202, 2131624203);
      adapter = new GemsAdapter();
      recyclerView.setAdapter(adapter);
      // Starts the first load without using its return value; the spinner turned on next stays
      // visible until the first update arrives on presenter.updates.
      presenter.refresh();
      refreshLayout.setRefreshing(true);
      // Each update, bound to the activity lifecycle, hides the spinner and redraws the list.
      // Neither onRefresh nor onPositionShown notifies the adapter, so both refreshed and paged
      // data reach the screen only through this subscription.
      bindToLifecycle(presenter.updates.lift(UpdatesOperator.Holder.INSTANCE)).subscribeNext(update -> {
        refreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
      });
    });
  }

  @Override
  protected final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    View inflate = layoutInflater.inflate(2130968881, viewGroup, false);
    // Assumes the refresh layout is the first child of the inflated root; changing the layout
    // order would break this cast.
    refreshLayout = (RefreshLayout) ((ViewGroup) inflate).getChildAt(0);
    recyclerView = (ContentListView) inflate.findViewById(2131755750);
    return inflate;
  }

  @Override
  public final void beforeCreate(Bundle bundle) {
    super.beforeCreate(bundle);
    userId = getIntent().getStringExtra("userId");
    if (userId == null) {
      finish();
    }
    // The second argument is true only when userId equals PutongApp.data.userId. A null id gives false,
    // since finish() above does not stop this method.
    presenter = new GemRepository.UserGems(false, PutongApp.data.userId.equals(userId), userId);
  }

  @Override
  public final void onRefresh() {
    // Lifts the refresh through ResultOperator, keeps only the first item with take(1) and then
    // applies CompleteOperator. Values and completion are ignored, errors go to
    // ErrorHandlers.DEFAULT, and the spinner is stopped by the updates subscription rather than
    // here.
    Observable refreshed = presenter.refresh();
    Observable results = refreshed.lift(ResultOperator.Holder.INSTANCE);
    Observable limited = results.lift(new OperatorTake<>(1));
    Observable completed = limited.lift(CompleteOperator.Holder.INSTANCE);
    completed.subscribe(new ActionSubscriber(NoOps.empty(), ErrorHandlers.DEFAULT, NoOps.empty()));
  }

  final class GemsAdapter extends BaseListAdapter {
    @Override
    public final View newView(ViewGroup viewGroup, int i) {
      return LayoutInflater.from(TbhAllGemsAct.this).inflate(2130968882, viewGroup, false);
    }

    @Override
    public final void bindView(View view, Object obj, int i, int i2) {
      // The row data is a GemCount, but its display name comes from presenter.gemsById, looked up
      // by the gem id the count refers to.
      GemCount gemCount = (GemCount) obj;
      GemItemView itemView = (GemItemView) view;
      Gem gem = presenter.gemsById.get(gemCount.gem.id);
      if (gemCount.images.isEmpty()) {
        // A count with no images falls back to a bundled drawable resource.
        itemView.icon.setImageURI(ImageRequests.forResource(2130838013).build().getUri());
      } else {
        // Otherwise only the first image is used, requested at size 180 with a ".png" suffix.
        PutongApp.images.load(itemView.icon, gemCount.images.get(0).url(180, ".png"), false);
      }
      itemView.nameText.setText(gem.text);
      itemView.countText.setText(String.valueOf(gemCount.count));
    }

    @Override
    public final int getCount() {
      return presenter.gemCounts.items.size();
    }

    @Override
    public final Object getItem(int i) {
      return presenter.gemCounts.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
      // Every row has id 0 and is disabled, so the list only displays counts and does not react to
      // taps.
      return 0;
    }

    @Override
    public final boolean isEnabled(int i) {
      return false;
    }

    // Loads the next page once the list nears its end.
    @Override
    public final void onPositionShown(int i) {
      // Fires within the last five positions of the paged list: with a size of 20, showing any
      // position from 15 on calls loadMore again, each time such a row is shown.
      if (i >= presenter.gemCounts.size() - 5) {
        PagedList gemCounts = presenter.gemCounts;
        // Paging stops only when meta is present and its next cursor is empty; a null meta still
        // lets loadMore run.
        if (!(gemCounts.meta != null && TextUtils.isEmpty(gemCounts.meta.next))) {
          presenter.loadMore();
        }
      }
    }

    private GemsAdapter() {
    }
  }
}
