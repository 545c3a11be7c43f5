/*
 * Shows a list of place updates in one of two modes, chosen by the "from" extra. Mode 0 shows
 * styled event messages with a date and time, and it refetches the list from the api on create.
 * Any other mode shows plain place names taken from the list passed in the intent. newIntent packs
 * the list and the mode, and onActCreate reads them back. setupViews, which bindViews forwards to,
 * titles the screen, wires the recycler to the inner adapter and fills it from infoList, while
 * onInfoLoaded, also reached through updateList, swaps in fresh data.
 */
package com.p1.mobile.putong.ui.home.places;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.model.CollectionUtils;
import app.model.DataCallable;
import app.model.DateUtils2;
import app.model.InfoUpdate;
import app.model.OrderedRecyclerView;
import app.model.PlacesInfoBundleCallback;
import app.model.PlacesInfoErrorCall;
import app.model.PlacesInfoLoadedAction;
import app.model.PoiClickListener3;
import app.model.PutongApp;
import app.model.TrackingHook;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;

public class PlacesInfoAct extends PutongAct
  implements TrackingHook
{
  /**
   * Starts as the list read from the intent and is replaced by onInfoLoaded when a non-empty fresh
   * list arrives; setupViews copies whatever it holds into the adapter.
   */
  private List<InfoUpdate> infoList;
  public OrderedRecyclerView recyclerView;
  public FrameLayout rootLayout;
  private PlacesInfoAdapter adapter = new PlacesInfoAdapter();
  // 0: message list, otherwise the list of places the user has occupied
  private int from = 0;

  public static Intent newIntent(Context context, List<InfoUpdate> list, int from)
  {
    Intent intent = new Intent(context, PlacesInfoAct.class);
    // The cast requires the caller to pass an ArrayList, since the extra is stored as a
    // Serializable; any other List implementation throws ClassCastException here.
    intent.putExtra("data", (ArrayList)list);
    intent.putExtra("from", from);
    return intent;
  }

  @Override
  public final void onActCreate(Bundle bundle)
  {
    super.onActCreate(bundle);
    this.infoList = ((ArrayList)getIntent().getSerializableExtra("data"));
    this.from = getIntent().getIntExtra("from", 0);
    // Only the message mode refetches; the occupied-places mode shows exactly what the intent
    // carried.
    if (this.from == 0)
    {
      Observable<List<InfoUpdate>> stream = PutongApp.instance.api.getPlacesInfoList();
      bind(new DataCallable(stream), true).subscribe(new PlacesInfoLoadedAction(this), PlacesInfoErrorCall.INSTANCE);
    }
  }

  @Override
  public final void onActResume()
  {
    super.onActResume();
    runOnState(new PlacesInfoBundleCallback(this), Act.READY);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(2131428052, parent, false);
    this.rootLayout = ((FrameLayout)view);
    // Relies on the layout's root being a FrameLayout whose first child is the
    // OrderedRecyclerView; reordering the layout breaks these casts.
    this.recyclerView = ((OrderedRecyclerView)((ViewGroup)view).getChildAt(0));
    return view;
  }

  // Called with the freshly loaded info list; an empty result keeps the current items.
  public static void onInfoLoaded(PlacesInfoAct act, List list)
  {
    if (!CollectionUtils.isEmpty(list))
    {
      PlacesInfoAdapter adapter = act.adapter;
      adapter.items.clear();
      adapter.items.addAll(list);
      adapter.notifyDataSetChanged();
      // Storing the list means a later setupViews reloads this fresh list rather than the intent's
      // original one.
      act.infoList = list;
    }
  }

  public static void setupViews(PlacesInfoAct act, Bundle bundle)
  {
    // Mode 0 gets the "消息" (messages) title and a resource background color; other modes get the
    // occupied-places title on white.
    act.setTitle(act.from == 0 ? "消息" : "我占领过的地点");
    act.rootLayout.setBackgroundColor(act.from == 0 ? act.getResources().getColor(2131099786)
        : act.getResources().getColor(R.color.white));
    LinearLayoutManager manager = new LinearLayoutManager(act);
    act.recyclerView.setLayoutManager(manager);
    act.recyclerView.setAdapter(act.adapter);
    PlacesInfoAdapter adapter = act.adapter;
    List<InfoUpdate> infoList = act.infoList;
    // Expects infoList to be non-null, since addAll throws on a null collection; clearing first
    // keeps repeated calls from duplicating rows.
    adapter.items.clear();
    adapter.items.addAll(infoList);
    adapter.notifyDataSetChanged();
  }

  public static void onError(Throwable throwable)
  {
  }

  /**
   * Keeps its own copy of the items and reads the outer from field to pick both the row layout and
   * how each row is bound, so from must be set before any row is created.
   */
  public final class PlacesInfoAdapter extends ViewRecycleAdapter
  {
    ArrayList<InfoUpdate> items = new ArrayList<>();
    /** The activity this adapter belongs to, as the item click listener reaches it. */
    public final PlacesInfoAct placesInfoAct = PlacesInfoAct.this;

    private PlacesInfoAdapter()
    {
    }

    @Override
    public final Object getItem(int position)
    {
      return this.items.get(position);
    }

    @Override
    public final int getCount()
    {
      // Reports zero rows when items is null instead of throwing.
      if (this.items != null)
        return this.items.size();
      return 0;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType)
    {
      if (PlacesInfoAct.this.from == 0)
        return LayoutInflater.from(PlacesInfoAct.this).inflate(2131428061, parent, false);
      return LayoutInflater.from(PlacesInfoAct.this).inflate(2131428110, parent, false);
    }

    @Override
    public final void bindItemView(View view, Object item, int viewType, int position)
    {
      InfoUpdate info = (InfoUpdate)item;
      // Message mode builds a styled title, a time and a click target; the other mode only sets
      // poiName on a single text view.
      if (PlacesInfoAct.this.from == 0)
      {
        Object text = null;
        // Each known type builds a text where the place name is dark (#212121) and the surrounding
        // words are gray (#757575); an unknown type leaves text null, so the title shows empty.
        switch (info.infoType)
        {
        default:
          break;
        case 0:
          text = new SpannableString(info.poiName);
          break;
        case 1:
          // The prefix "恭喜，你已占领 " is 8 characters including the trailing space, so 0..8 is gray
          // and the name starts at 8; for example, a 4-character name is dark over 8..12. Flag 33
          // is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE.
          text = new SpannableString("恭喜，你已占领 " + info.poiName);
          ((Spannable)text).setSpan(new ForegroundColorSpan(Color.parseColor("#212121")), 8, info.poiName.length() + 8, 33);
          ((Spannable)text).setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), 0, 8, 33);
          break;
        case 2:
          // The suffix " 挑战成功" is 5 characters with its leading space, so the gray span runs 5
          // characters past the end of the name.
          text = new SpannableString(info.poiName + " 挑战成功");
          ((Spannable)text).setSpan(new ForegroundColorSpan(Color.parseColor("#212121")), 0, info.poiName.length(), 33);
          ((Spannable)text).setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), info.poiName.length(), info.poiName.length() + 5, 33);
          break;
        case 3:
          // The suffix " 被挑战成功" is 6 characters, hence the +6 end.
          text = new SpannableString(info.poiName + " 被挑战成功");
          ((Spannable)text).setSpan(new ForegroundColorSpan(Color.parseColor("#212121")), 0, info.poiName.length(), 33);
          ((Spannable)text).setSpan(new ForegroundColorSpan(Color.parseColor("#757575")), info.poiName.length(), info.poiName.length() + 6, 33);
        }
        TextView titleView = (TextView)view.findViewById(com.p1.mobile.putong.R.id.title);
        titleView.setText((CharSequence)text);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis((long)info.updateTime);
        // Clicking that sub-view hands this adapter and the row's info to PoiClickListener3.
        ViewUtils.bindClick(view.findViewById(2131298526), new PoiClickListener3(this, info));
        TextView timeView = (TextView)view.findViewById(com.p1.mobile.putong.R.id.time);
        // Calendar field 2 is the zero-based MONTH, hence the +1, and field 5 is DAY_OF_MONTH; for
        // example, a time on 5 March renders as "3月5日 " followed by the TIME_FORMAT clock text.
        timeView.setText(String.format("%d月%d日 %s", new Object[] { Integer.valueOf(1 + calendar.get(2)), Integer.valueOf(calendar.get(5)), DateUtils2.TIME_FORMAT.format(Double.valueOf(info.updateTime)) }));
        return;
      }
      ((TextView)view.findViewById(2131298385)).setText(info.poiName);
    }
  }

  public static void bindViews(PlacesInfoAct act, Bundle bundle) {
    setupViews(act, bundle);
  }

  /** Runs the callback with the saved state once the screen is created. */
  public final void runOnState(app.model.Action1 bundleCallback, app.model.VoidCallback2 destroyCallback)
  {
    subscribe(bundleCallback, destroyCallback);
  }

  public static void updateList(PlacesInfoAct act, List list) {
    onInfoLoaded(act, list);
  }
}
