/*
 * List adapter for matched UserProfile7 rows on the success page. createItemView inflates
 * success_page_match_item, bindItemView fills that SuccessPageItemView from one profile, and
 * getCount and getItem read the list given to the constructor.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;

import java.util.List;

final public class SuccessPageAdapter extends ViewRecycleAdapter {

  private Act activity;
  private List<UserProfile7> matches;

  public SuccessPageAdapter(Act activity, List<UserProfile7> matches) {
    super();
    this.activity = activity;
    this.matches = matches;
  }

  @Override
  public View createItemView(ViewGroup parent, int viewType) {
    return LayoutInflater.from(activity).inflate(R.layout.success_page_match_item, parent, false);
  }

  @Override
  public void bindItemView(View rawView, Object object, int viewType, int position) {
    UserProfile7 profile = (UserProfile7) object;
    SuccessPageItemView view = (SuccessPageItemView) rawView;
    Act act = this.activity;
    // True only for the last row, whose divider is hidden. For example, with 3 matches only
    // position 2 hides its divider.
    boolean b = position == this.matches.size() - 1;
    // Loads the first media item's thumbnail, resized to 42dp, so each profile needs at least one
    // media entry or get(0) throws.
    PutongApp.ImageLoader.load(view.avatarView, profile.mediaList.get(0).getThumbnail().resize(DisplayUtils.dpToPx(42.0F)), true);
    view.titleView.setText(profile.name);
    view.divider.setVisibility(b ? View.GONE : View.VISIBLE);
    // The listener is given the row view, the activity and the profile, so the click can open
    // messages for this profile.
    view.messageButton.setOnClickListener(new GrowthItemClickListener(view, act, profile));
  }

  @Override
  public int getCount() {
    return this.matches.size();
  }

  @Override
  public Object getItem(int position) {
    return this.matches.get(position);
  }
}
