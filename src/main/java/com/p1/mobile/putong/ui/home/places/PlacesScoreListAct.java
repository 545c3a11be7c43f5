/*
 * Shows a divided list of place scores. onCreateView builds the recycler with an EventAdapter that
 * starts empty and a drawable divider. onActStart fetches the score list from the api and hands
 * the results to ScoreListConsumer, and updateScores refreshes the adapter's events.
 */
package com.p1.mobile.putong.ui.home.places;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.CollectionUtils;
import app.model.DataCallable;
import app.model.DrawableLoader;
import app.model.EventAdapter;
import app.model.ListDivider;
import app.model.PlaceScore;
import app.model.PutongApp;
import app.model.ScoreListConsumer;
import rx.Observable;

public class PlacesScoreListAct extends PutongAct
{
  private EventAdapter adapter;
  public RecyclerView recyclerView;

  public static Intent newIntent(Act act)
  {
    return new Intent(act, PlacesScoreListAct.class);
  }

  @Override
  public final void onActStart()
  {
    super.onActStart();
    // Requesting here rather than on create refetches the scores each time the screen starts
    // again.
    Observable<List<PlaceScore>> stream = PutongApp.instance.api.getPlacesScoreList();
    bind(new DataCallable(stream), true).subscribe(new ScoreListConsumer(this));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent)
  {
    View view = inflater.inflate(2131428064, parent, false);
    this.recyclerView = ((RecyclerView)view);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    this.recyclerView.setLayoutManager(manager);
    this.adapter = new EventAdapter(this, new ArrayList<>());
    ListDivider divider = new ListDivider(this, 1);
    Drawable drawable = DrawableLoader.getDrawable(this, 2131232908);
    // Fails fast when the divider drawable can't be loaded, rather than adding a divider with
    // nothing to draw.
    if (drawable == null)
      throw new IllegalArgumentException("Drawable cannot be null.");
    divider.setDrawable(drawable);
    this.recyclerView.addItemDecoration(divider);
    this.recyclerView.setAdapter(this.adapter);
    return view;
  }

  // An empty result clears the list, otherwise the adapter takes over the given list.
  public static void updateScores(PlacesScoreListAct act, List scores)
  {
    EventAdapter adapter = act.adapter;
    if (CollectionUtils.isEmpty(scores))
      adapter.events.clear();
    else
      adapter.events = scores;
    adapter.notifyDataSetChanged();
  }
}
