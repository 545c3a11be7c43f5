/*
 * Lets a user signing up pick a school from the region stored in the host TbhSignUpAct, narrowed
 * by a search box in the options menu. A stream built in the constructor loads the schools, fills
 * in each school's pinyin and combines the list with queryText. Each result replaces the adapter's
 * list, either whole or filtered by name and pinyin and then sorted by name length. Picking a row
 * stores its id in the sign-up data and moves on to TbhNameFrag. The activity is cast to
 * TbhSignUpAct throughout, so the fragment works only inside that activity.
 */
package com.p1.mobile.putong.ui.tbh;

import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.model.AppListView;
import app.model.FragmentSource;
import app.model.PutongApp;
import app.model.ItemAdapter;
import app.model.CollectionUtils;
import app.model.PinyinConverter;
import app.model.School;
import app.model.SchoolApi;
import app.model.SchoolClickListener;
import app.model.SchoolItemView;
import app.model.SchoolQueryListener;
import app.model.SearchMatcher;
import app.model.UserSession;
import app.model.TipView;
import app.model.ViewUtils;
import app.model.bfD;
import app.model.TbhScheduler;
import app.model.TbhMainThreadSchedulers;
import app.model.TbhAction1;
import app.model.TbhFunc1;
import app.model.TbhMapOnSubscribe;
import app.model.TbhLiftOnSubscribe;
import app.model.TbhStreamSupplier;
import app.model.TbhFunc2;
import app.model.TbhCombine2Func;
import app.model.TbhCombineLatestSource;
import app.model.bhh;
import app.model.TbhScalarStream;
import app.model.TbhRingBufferSize;
import app.model.bkb;
import app.model.Pair3;
import app.model.Triple;

import rx.schedulers.Schedulers;

public class TbhSchoolsFrag extends PutongFrag
{
  public AppListView listView;
  public TipView headerTip;
  public LinearLayout headerLayout;
  public View searchContainer;
  private SchoolAdapter schoolAdapter = new SchoolAdapter();
  public SearchView searchView;
  /**
   * Search-text source, built from the empty string and combined with the school list below.
   * getQueryText exposes it outside the fragment.
   */
  private bkb<String> queryText = bkb.ʽʻ("");

  public TbhSchoolsFrag()
  {
    doOnCreate(bundle -> {
      // Marks the school step as shown each time the create callback runs.
      PutongApp.prefs.put("tbh_school_fill_shown", true);
      setHasOptionsMenu(true);
      ((TbhSignUpAct) getActivity()).setTitle(null);
      listView.addHeaderView(headerLayout);
      listView.setAdapter(schoolAdapter);
    });

    // schools are loaded off the main thread, get their pinyin and are combined with the latest query
    TbhStreamSupplier _source = () -> {
      UserSession session = PutongApp.session;
      // The region is read when the stream is built, so signUpData must already hold it.
      bfD d = SchoolApi.loadSchools(((TbhSignUpAct) getActivity()).signUpData.region);
      TbhScheduler f = TbhScheduler.io();
      int i1 = TbhRingBufferSize.SIZE;
      bfD d1;
      // The same check appears twice. A TbhScalarStream uses its own method with the scheduler;
      // any other stream is lifted with a bhh built from the scheduler, false and
      // TbhRingBufferSize.SIZE. The first pass uses TbhScheduler.io(), the second the scheduler
      // from TbhMainThreadSchedulers.
      if (d instanceof TbhScalarStream)
      {
        d1 = ((TbhScalarStream) d).ˏ(f);
      }
      else
      {
        bhh bhh1 = new bhh<>(f, false, i1);
        d1 = bfD.ˎ(new TbhLiftOnSubscribe(d.bYE, bhh1));
      }
      TbhFunc1 z = schools -> addPinyin((List) schools);
      bfD d2 = bfD.ˎ(new TbhMapOnSubscribe(d1, z));
      TbhScheduler f1 = TbhMainThreadSchedulers.ˈᵗ();
      int i2 = TbhRingBufferSize.SIZE;
      bfD d3;
      if (d2 instanceof TbhScalarStream)
      {
        d3 = ((TbhScalarStream) d2).ˏ(f1);
      }
      else
      {
        bhh bhh1 = new bhh<>(f1, false, i2);
        d3 = bfD.ˎ(new TbhLiftOnSubscribe(d2.bYE, bhh1));
      }
      bkb<String> query = queryText;
      TbhFunc2 combiner = (schools, text) -> resultPair((List) schools, (String) text);
      List sources = Arrays.asList(new bfD[]{d3, query});
      TbhCombine2Func bgm1 = new TbhCombine2Func(combiner);
      return bfD.ˎ(new TbhCombineLatestSource(sources, bgm1));
    };

    bfD.ˎ(new FragmentSource(this, _source)).ॱ(_variable -> {
          // The header comes off once results arrive; the call repeats on every later result.
          listView.removeHeaderView(headerLayout);
          // A blank query (null, empty or only spaces) shows every school. Otherwise the trimmed
          // query is matched against each school's name and its pinyin syllable list.
          if ((((Pair3) _variable).second != null) && (!((String) ((Pair3) _variable).second).trim().isEmpty()))
          {
            ArrayList _list = SearchMatcher.filter((Collection) ((Pair3) _variable).first, ((String) ((Pair3) _variable).second).trim(),
                school -> schoolName((School) school), school -> schoolPinyin((School) school));
            // Shorter names come first, so a four-letter name sorts before a six-letter one. Ties
            // keep their filter order because Collections.sort is stable.
            Collections.sort(_list, (first, second) -> compareNameLength((School) first, (School) second));
            schoolAdapter.schools = _list;
            schoolAdapter.notifyDataSetChanged();
          }
          else
          {
            schoolAdapter.schools = (ArrayList<School>) ((Pair3) _variable).first;
            schoolAdapter.notifyDataSetChanged();
          }
        }, e -> onError(e));
  }

  public static bkb getQueryText(TbhSchoolsFrag frag)
  {
    return frag.queryText;
  }

  @Override
  public final Act getAct()
  {
    // Throws ClassCastException if any other activity hosts the fragment.
    return (TbhSignUpAct)getActivity();
  }

  @Override
  protected final View onCreateView(LayoutInflater _layoutInflater, ViewGroup _viewgroup)
  {
    View view = _layoutInflater.inflate(2130968903, _viewgroup, false);
    listView = (AppListView) ((ViewGroup) view).getChildAt(0);
    View header = _layoutInflater.inflate(2130968904, listView, false);
    headerLayout = (LinearLayout) header;
    headerTip = (TipView) ((ViewGroup) header).getChildAt(0);
    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu _menu, MenuInflater _menuinflater)
  {
    // Only the search view and its container are used from the returned triple.
    Triple<SearchView, View, View> _pair = ((TbhSignUpAct) getActivity()).setupSearchView(_menu, _menuinflater);
    searchView = _pair.first;
    searchContainer = _pair.second;
    // The search view opens expanded while its container is hidden, and a tap on search hides the
    // container again.
    searchView.setIconified(false);
    ViewUtils.setVisible(searchContainer, false);
    searchView.setOnSearchClickListener(view -> onSearchClick(this, view));
    searchView.setOnQueryTextListener(new SchoolQueryListener(this));
  }

  public static void onSearchClick(TbhSchoolsFrag frag, View view)
  {
    ViewUtils.setVisible(frag.searchContainer, false);
  }

  public static String schoolName(School school)
  {
    return school.name;
  }

  public static List schoolPinyin(School school)
  {
    // Relies on fillPinyin joining syllables with single spaces, so "x y" splits back into two
    // syllables.
    return CollectionUtils.asList(school.pinyin.split(" "));
  }

  public static int compareNameLength(School first, School second)
  {
    return Integer.valueOf(first.name.length()).compareTo(Integer.valueOf(second.name.length()));
  }

  /**
   * Fills in pinyin in place and returns the same list, so the next stage receives the original
   * schools.
   */
  public static List addPinyin(List schools)
  {
    CollectionUtils.forEach(schools, school -> fillPinyin((School) school));
    return schools;
  }

  public static Pair3 resultPair(List schools, String query)
  {
    return CollectionUtils.pair(schools, query);
  }

  public static void fillPinyin(School school)
  {
    // Joins each syllable's text with one space, the separator that schoolPinyin splits on.
    school.pinyin = CollectionUtils.join(PinyinConverter.getInstance().convert(school.name),
        syllable -> syllableText(syllable), " ");
  }

  public static String syllableText(PinyinConverter.Syllable syllable)
  {
    return syllable.text;
  }

  // errors of the school search are ignored
  public static void onError(Throwable e)
  {
  }

  public final class SchoolAdapter extends ItemAdapter
  {
    /**
     * The stream callback replaces this list whole; it is never edited in place.
     */
    ArrayList<School> schools = new ArrayList<>();

    SchoolAdapter()
    {
    }

    @Override
    public final void bindView(View _view, Object _object, int _int, int _int2)
    {
      School _school = (School)_object;
      SchoolItemView _item = (SchoolItemView)_view;
      // Receives a String id, stores it as the sign-up school and moves to the name step.
      TbhAction1<String> _onSelect = (String _schoolId) -> {
        ((TbhSignUpAct) getActivity()).signUpData.schoolId = _schoolId;
        ((TbhSignUpAct) getActivity()).showFragment(new TbhNameFrag());
      };
      _item.nameText.setText(_school.name);
      _item.cityText.setText(_school.location.city);
      _item.districtText.setText(_school.location.district);
      // The location row shows when either city or district has text, and is hidden when both are
      // empty or null.
      ViewUtils.setVisible(_item.locationLayout, !TextUtils.isEmpty(_school.location.city) || !TextUtils.isEmpty(_school.location.district));
      _item.setOnClickListener(SchoolClickListener.create(_onSelect, _school));
    }

    @Override
    public final List<School> getItems()
    {
      return this.schools;
    }

    @Override
    public final View createView(ViewGroup _viewgroup, int _int)
    {
      return LayoutInflater.from(getAct()).inflate(2130968905, _viewgroup, false);
    }
  }
}
