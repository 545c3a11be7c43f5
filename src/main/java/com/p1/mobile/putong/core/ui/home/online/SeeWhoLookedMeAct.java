/*
 * Activity listing visitors, with a VisitorUi view and a VisitorPresenter that starts loading in
 * bindData. The inner VisitorAdapter holds the visitor items. Binding a row looks up the cached
 * user and emits it through an observable tied to the activity lifecycle, and a callback then
 * fills the row through bindView. Scrolling near the end asks the presenter for more unless
 * viewing is locked. Tapping a row opens the profile for a result that the presenter handles.
 */
package com.p1.mobile.putong.core.ui.home.online;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongMvpAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.AppContextHolder;
import app.model.Presenter;
import rx.Observable;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import app.model.ImageConfig;
import app.model.ImageLoader;
import app.model.ItemAdapter;
import app.model.Presenter;
import app.model.VipHelper;
import app.model.ProfileOpener;
import com.p1.mobile.putong.R;
import app.model.TextFormat;
import app.model.TimeUtil;
import app.model.ViewUtils;
import app.model.VisitorClickListener;
import app.model.VisitorHolder;
import app.model.VisitorItem;
import app.model.VisitorLoadCallback;
import app.model.VisitorPresenter;
import app.model.VisitorProfile;
import app.model.VisitorUi;

import org.json.JSONException;
import org.json.JSONObject;
import app.model.ResultSubscriber;
public class SeeWhoLookedMeAct extends PutongMvpAct {

  public VisitorAdapter adapter;

  @Override
  public final void setupTracker() {
    super.setupTracker();
    // Tracking extras carry the privilege status and the latest visitor count, which is 0 when no
    // latest entry exists; a JSON failure is reported and the extras are still attached.
    JSONObject extras = new JSONObject();
    try {
      extras.put("privilegeStatus", VipHelper.isSeeLocked() ? "off" : "on");
      extras.put("visitornumber",
          (AppManager.instance.visitors.getLatest() == null) ? 0
              : AppManager.instance.visitors.getLatest().count);
    } catch (JSONException e) {
      AppContextHolder.logger.report(e);
    }
    pageTracker.session.extras = extras;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The presenter sees the result first; the base handling runs only if handleResult returns
    // false.
    if (!((VisitorPresenter) presenter).handleResult(requestCode, resultCode, data)) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final Presenter createUi() {
    return new VisitorUi(this);
  }

  @Override
  public final Presenter createPresenter() {
    return new VisitorPresenter(this);
  }

  @Override
  public final String getPageName() {
    return "p_visitor_page";
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    return ((VisitorUi) mvpView).createView(inflater, container);
  }

  @Override
  public final void bindData() {
    super.bindData();
    ((VisitorPresenter) presenter).start();
  }

  public final class VisitorAdapter extends ItemAdapter {

    public List<VisitorItem> items = new ArrayList<>();

    @Override
    public final View onCreateItemView(ViewGroup parent, int viewType) {
      return LayoutInflater.from(SeeWhoLookedMeAct.this)
          .inflate(R.layout.visitor_item, parent, false);
    }

    @Override
    public final void onBindItem(View view, Object data, int posInData, int posInAdapter) {
      VisitorItem item = (VisitorItem) data;
      // Each bind starts a new subscription with a stack trace captured at this call. If the user
      // is not cached, the observable is empty and the callback receives no profile.
      Observable request = fetchUser(SeeWhoLookedMeAct.this,
          AppManager.instance.users.getUser(item.id), true);
      VisitorLoadCallback callback = new VisitorLoadCallback(this, view, item);
      String trace = ErrorTrace.capture(new Exception());
      request.subscribe(new ResultSubscriber(trace, callback));
    }

    public static void bindView(final VisitorAdapter adapter, View view, VisitorItem item,
        VisitorProfile p) {
      VisitorHolder holder = (VisitorHolder) view;
      ProfileOpener opener = new ProfileOpener(adapter, p);
      holder.nameText.setText(p.name);
      // Age and distance use the default locale, e.g. age 25 gives "25岁·" followed by the
      // formatted distance.
      String info = String.format(Locale.getDefault(), "%d岁·%s",
          p.age, TextFormat.format(p.location.distance, true));
      holder.ageText.setText(info);
      holder.timeText.setText(TimeUtil.format(item.time));
      // 比上次查看时间新的访客显示标记
      ViewUtils.setVisible(holder.newBadge,
          item.time > AppState.getInstance().visitTimeStore.getTime().longValue());
      // Only the first photo is loaded, resized to 42 dp, so each profile here needs at least one
      // photo.
      ImageLoader.instance.load(holder.avatar, p.photos.get(0).resize(DisplayUtils.dp(42.0F)),
          false, true, null, null);
      holder.setOnClickListener(new VisitorClickListener(opener));
    }

    @Override
    public final Object getItem(int posInData) {
      return items.get(posInData);
    }

    @Override
    public final int getItemCount() {
      return items.size();
    }

    @Override
    public final void onScrolledTo(int lastVisibleIndex) {
      // Loads more once the last visible index reaches the second-to-last item, e.g. with 20 items
      // at index 18 or later; nothing loads while locked or when the list is empty.
      if (!VipHelper.isSeeLocked() && !items.isEmpty() && lastVisibleIndex >= items.size() - 2) {
        ((VisitorPresenter) SeeWhoLookedMeAct.this.presenter).loadMore(true);
      }
    }

    public static void openProfile(VisitorAdapter adapter, VisitorProfile p) {
      ((VisitorPresenter) adapter.getOuter().presenter).selected = p;
      adapter.getOuter().startActivityForResult(
          ProfileAct.createIntent(adapter.getOuter(), p.userId, "see_who_looked_me", true),
          18);
    }

    private SeeWhoLookedMeAct getOuter() {
      return SeeWhoLookedMeAct.this;
    }

    /** The visitor's profile that the page's list brought, handed on while the page lives (bound) or at once. */
    private Observable fetchUser(android.content.Context context, VisitorProfile user, boolean bound) {
      // A null user gives an empty observable that completes without emitting; with bound true,
      // the stream is tied to the activity's lifecycle.
      Observable<VisitorProfile> profile = user == null ? Observable.<VisitorProfile>empty() : Observable.just(user);
      return bound ? bindToLifecycle(profile) : profile;
    }
  }
}
