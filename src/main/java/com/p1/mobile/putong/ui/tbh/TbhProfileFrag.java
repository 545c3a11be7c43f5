/*
 * Shows a profile as one scrolling list: the user row, a section of gem cards with their
 * questions, and either the friends list or suggested users. On creation the user id comes from
 * the "user_id" argument or falls back to the session user. The own profile and another user's
 * profile fill the same fields (profileUser, cards, friendUsers, suggestedUsers) from different
 * streams, and each callback stores its value and calls notifyDataSetChanged. ProfileAdapter
 * derives the row count, row types and row items from those fields on every call, so its three
 * methods must keep the same section order. Visits to the own profile set flags in the app prefs.
 */
package com.p1.mobile.putong.ui.tbh;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongFrag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.model.AppListView;
import app.model.TbhItemView;
import app.model.TbhUserItemView;
import app.model.RecyclingAdapter;
import app.model.FragmentSource;
import app.model.FriendList;
import app.model.Gem;
import app.model.GemPage;
import app.model.GemRepository;
import app.model.PutongApp;
import app.model.IconButton;
import app.model.CollectionUtils;
import app.model.Question;
import app.model.UserProfile7;
import app.model.UserSession;
import app.model.ViewBinder;
import app.model.bfD;
import app.model.TbhFunc1;
import app.model.TbhMapOnSubscribe;
import app.model.TbhLiftOnSubscribe;
import app.model.TbhBackpressureLatestOperator;
import app.model.TbhStreamSupplier;
import app.model.TbhFunc3;
import app.model.TbhCombine3Func;
import app.model.TbhCombineLatestSource;
import app.model.TbhScalarStream;
import app.model.TbhScalarFlatMap;
import app.model.bkb;
import app.model.dWe;
import app.model.Pair3;

public class TbhProfileFrag extends PutongFrag implements TbhFrag.ShownListener
{
  public AppListView recyclerView;
  public LinearLayout hintLayout;
  public IconButton addFriendButton;
  private ProfileAdapter adapter;
  /**
   * Each entry pairs a gem with the question looked up by the gem's question id. The field stays
   * null until the first cards arrive, and the adapter treats null and empty alike.
   */
  private List<Pair3<Gem, Question>> cards;
  private UserProfile7 profileUser;
  /**
   * At most one of these two sections is drawn. A non-empty friendUsers wins over suggestedUsers,
   * and a "suggested" result clears friendUsers.
   */
  private List<UserProfile7> friendUsers;
  private List<UserProfile7> suggestedUsers;
  private String userId;
  /**
   * Set at the end of the create callback. The streams below are therefore set up only on its
   * first run, while the refresh and load calls repeat on every run.
   */
  private boolean initialized;
  private GemRepository.UserGems userData;

  public TbhProfileFrag()
  {
    doOnCreate(bundle -> {
      // With no arguments, or no "user_id" key, the fragment shows the session user's own profile.
      TbhProfileFrag.this.userId = (TbhProfileFrag.this.getArguments() == null ? PutongApp.session.userId : TbhProfileFrag.this.getArguments().getString("user_id", PutongApp.session.userId));
      // This own-profile check decides which set of streams fills the list.
      boolean bool = PutongApp.session.userId.equals(TbhProfileFrag.this.userId);
      TbhProfileFrag.this.addFriendButton.setOnClickListener(view -> onAddFriendClick(TbhProfileFrag.this, view));
      TbhProfileFrag.this.adapter = TbhProfileFrag.this.new ProfileAdapter();
      TbhProfileFrag.this.recyclerView.setAdapter(TbhProfileFrag.this.adapter);
      // The adapter also serves as the list's recycler listener.
      TbhProfileFrag.this.recyclerView.setRecyclerListener(TbhProfileFrag.this.adapter);
      if (bool)
      {
        if (!TbhProfileFrag.this.initialized)
        {
          TbhStreamSupplier _source = TbhProfileFrag::loadProfileInfo;
          bfD.ˎ(new FragmentSource(TbhProfileFrag.this, _source)).ॱˊ(profile -> {
                TbhProfileFrag.this.profileUser = (UserProfile7) profile;
                TbhProfileFrag.this.adapter.notifyDataSetChanged();
              });
        }
        // Runs on every create run, even when the stream already exists, so returning to the page
        // reloads the gems.
        PutongApp.session.gems.store.refresh();
        if (!TbhProfileFrag.this.initialized)
        {
          TbhStreamSupplier _source = TbhProfileFrag::loadAllSections;
          bfD.ˎ(new FragmentSource(TbhProfileFrag.this, _source)).ॱˊ(pairs -> {
                // Each gem emitted by loadAllSections becomes a (gem, question) card through
                // cardPair.
                TbhProfileFrag.this.cards = CollectionUtils.map((Collection) pairs, gem -> cardPair((Gem) gem));
                TbhProfileFrag.this.adapter.notifyDataSetChanged();
              });
        }
        PutongApp.session.friends.refresh();
        if (!TbhProfileFrag.this.initialized)
        {
          TbhStreamSupplier _source = TbhProfileFrag::loadFriendsFromPage;
          bfD.ˎ(new FragmentSource(TbhProfileFrag.this, _source)).ॱˊ(listListHashMap -> {
                // The pair's tag tells which list arrived. "friends" also records the friend-page
                // flag. "suggested" drops any earlier friends so that the suggested section can
                // show.
                if ("friends".equals(((Pair3) listListHashMap).first))
                {
                  TbhProfileFrag.this.friendUsers = (List) ((Pair3) listListHashMap).second;
                  TbhProfileFrag.this.recordFriendPageShown();
                }
                else if ("suggested".equals(((Pair3) listListHashMap).first))
                {
                  TbhProfileFrag.this.friendUsers = null;
                  TbhProfileFrag.this.suggestedUsers = (List) ((Pair3) listListHashMap).second;
                }
                TbhProfileFrag.this.adapter.notifyDataSetChanged();
              });
        }
        if (!TbhProfileFrag.this.initialized)
        {
          TbhStreamSupplier _source = TbhProfileFrag::isEmptyPage;
          // The allEmpty result sets the hint with the add-friend button to VISIBLE (0) when gems,
          // friends and suggestions are all empty, and to GONE (8) otherwise.
          bfD.ˎ(new FragmentSource(TbhProfileFrag.this, _source)).ॱˊ(visible -> TbhProfileFrag.this.hintLayout.setVisibility(((Boolean) visible).booleanValue() ? 0 : 8));
        }
      }
      else
      {
        if (!TbhProfileFrag.this.initialized)
        {
          TbhStreamSupplier _source = () -> PutongApp.session.users.observeUser(TbhProfileFrag.this.userId);
          bfD.ˎ(new FragmentSource(TbhProfileFrag.this, _source)).ॱˊ(user -> {
                TbhProfileFrag.this.profileUser = (UserProfile7) user;
                TbhProfileFrag.this.adapter.notifyDataSetChanged();
                // Another user's name becomes the activity title; the own profile leaves the title
                // alone.
                TbhProfileFrag.this.getActivity().setTitle(((UserProfile7) user).name);
              });
        }
        // Created lazily, so the same UserGems survives repeated create runs. Its source, result
        // and questions are read by the stream below.
        if (TbhProfileFrag.this.userData == null)
        {
          TbhProfileFrag.this.userData = new GemRepository.UserGems(true, false, TbhProfileFrag.this.userId);
        }
        if (!TbhProfileFrag.this.initialized)
        {
          TbhStreamSupplier _source = () -> {
            bfD source = TbhProfileFrag.this.userData.source;
            TbhBackpressureLatestOperator operator = TbhBackpressureLatestOperator.u2ca.caD;
            return bfD.ˎ(new TbhLiftOnSubscribe(source.bYE, operator));
          };
          bfD d = bfD.ˎ(new FragmentSource(TbhProfileFrag.this, _source));
          // each gem of the shown user is paired with its question
          TbhFunc1 z = update -> CollectionUtils.map((Collection) TbhProfileFrag.this.userData.result.gems,
              gem -> CollectionUtils.pair(gem, TbhProfileFrag.this.userData.questions.get(((Gem) gem).question.id)));
          // The emitted update only triggers a rebuild. The cards are read from
          // userData.result.gems and userData.questions at that moment, not from the emitted
          // value.
          bfD.ˎ(new TbhMapOnSubscribe(d, z)).ॱˊ(_list -> {
                TbhProfileFrag.this.cards = (List) _list;
                TbhProfileFrag.this.adapter.notifyDataSetChanged();
              });
        }
        // Runs after the stream is set up, and again on every run, to start loading the shown
        // user's gems.
        TbhProfileFrag.this.userData.load();
      }
      TbhProfileFrag.this.initialized = true;
    });
  }

  @Override
  protected final View onCreateView(LayoutInflater _layoutInflater, ViewGroup _viewgroup)
  {
    View view = _layoutInflater.inflate(2130968893, _viewgroup, false);
    ViewBinder.bind(this, view);
    ViewBinder.bind(this, view);
    return view;
  }

  /** Binds the views by position: the list, then the hint with the add-friend button. */
  @Override
  public void bindViews(View view)
  {
    recyclerView = (AppListView) ((ViewGroup) view).getChildAt(0);
    hintLayout = (LinearLayout) ((ViewGroup) view).getChildAt(1);
    addFriendButton = (IconButton) hintLayout.getChildAt(0);
  }

  /**
   * Stores the given id under "user_id", the key that the create callback reads.
   */
  public static TbhProfileFrag newInstance(String _string)
  {
    TbhProfileFrag _tbhProfileFrag = new TbhProfileFrag();
    Bundle _bundle = new Bundle();
    _bundle.putString("user_id", _string);
    _tbhProfileFrag.setArguments(_bundle);
    return _tbhProfileFrag;
  }

  /**
   * Records which friend page was seen, but only when friends are known and this fragment is the
   * current page of a parent TbhFrag. An empty list sets the no-friend flag; any other list sets
   * the have-friend flag.
   */
  private void recordFriendPageShown()
  {
    if (friendUsers != null)
    {
      Fragment _parent = getParentFragment();
      boolean show = (_parent instanceof TbhFrag) && (((TbhFrag) _parent).getCurrentPage() == this);
      if (show)
      {
        if (friendUsers.size() == 0)
        {
          PutongApp.prefs.put("tbh_profile_no_friend_page_shown", true);
        }
        else
        {
          PutongApp.prefs.put("tbh_profile_have_friend_page_shown", true);
        }
      }
    }
  }

  /**
   * Shown callback from TbhFrag. Only the own profile sets the profile-shown flag, and it then
   * retries the friend-page flag, which was skipped if friends arrived while this page was not
   * current.
   */
  @Override
  public final void recordProfileShown()
  {
    if (PutongApp.session.userId.equals(userId))
    {
      PutongApp.prefs.put("tbh_profile_shown", true);
      recordFriendPageShown();
    }
  }

  /**
   * Maps each page from the gem store to its gem list through GemRepository.toGems. isEmptyPage
   * builds the same stream as its first input.
   */
  public static bfD loadAllSections()
  {
    GemRepository repo = PutongApp.session.gems;
    bfD d = repo.store.observe();
    TbhFunc1 z = (TbhFunc1<GemPage, List>) page -> GemRepository.toGems(repo, page);
    return bfD.ˎ(new TbhMapOnSubscribe(d, z));
  }

  /**
   * Turns each friend list into a stream of tagged (tag, users) pairs through friendsOrSuggested.
   */
  public static bfD loadFriendsFromPage()
  {
    bfD d = PutongApp.session.friends.observeFriends();
    TbhFunc1 z = list -> friendsOrSuggested((FriendList) list);
    bfD d1;
    // flat map, with a shortcut for a single-value source
    if (d.getClass() == TbhScalarStream.class)
    {
      TbhScalarStream g = (TbhScalarStream) d;
      d1 = TbhScalarStream.ˎ(new TbhScalarFlatMap(g, z));
    }
    else
    {
      d1 = bfD.ˎ(bfD.ˎ(new TbhMapOnSubscribe(d, z)));
    }
    return d1;
  }

  /**
   * Acts only inside a TbhFrag parent: it sets the add-friend click flag and opens
   * TbhAddFriendsAct.
   */
  public static void onAddFriendClick(TbhProfileFrag frag, View view)
  {
    if (frag.getParentFragment() instanceof TbhFrag)
    {
      PutongApp.prefs.put("tbh_profile_page_add_friend_click", true);
      frag.getAct().startActivity(TbhAddFriendsAct.createIntent(frag.getAct()));
    }
  }

  /**
   * Observes the session user, which gives the user row for the own profile.
   */
  public static dWe loadProfileInfo()
  {
    UserSession repo = PutongApp.session.users;
    return repo.observeUser(repo.session.userId);
  }

  /**
   * Combines three inputs (the gem list, the friend list and the suggested users) and reduces each
   * combination to one Boolean with allEmpty.
   */
  public static bfD isEmptyPage()
  {
    GemRepository repo = PutongApp.session.gems;
    bfD d = repo.store.observe();
    TbhFunc1 z = (TbhFunc1<GemPage, List>) page -> GemRepository.toGems(repo, page);
    bfD d1 = bfD.ˎ(new TbhMapOnSubscribe(d, z));
    bfD<FriendList<UserProfile7>> d2 = PutongApp.session.friends.observeFriends();
    bkb<ArrayList<UserProfile7>> suggested = PutongApp.session.friends.suggested;
    TbhFunc3 combiner = (gems, friends, users) -> allEmpty((List) gems, (FriendList) friends, (ArrayList) users);
    List list = Arrays.asList(new bfD[]{d1, d2, suggested});
    TbhCombine3Func bgl1 = new TbhCombine3Func(combiner);
    return bfD.ˎ(new TbhCombineLatestSource(list, bgl1));
  }

  /**
   * An empty friend list starts loading suggestions and yields their list tagged "suggested".
   * Otherwise it yields one pair tagged "friends" with the current friends.
   */
  public static bfD friendsOrSuggested(FriendList friendList)
  {
    bfD d;
    if (friendList.users.isEmpty())
    {
      PutongApp.session.friends.loadSuggested();
      bkb suggested = PutongApp.session.friends.suggested;
      TbhFunc1 z = users -> suggestedPair((ArrayList) users);
      d = bfD.ˎ(new TbhMapOnSubscribe(suggested, z));
    }
    else
    {
      d = TbhScalarStream.ʼʽ(CollectionUtils.pair("friends", friendList.users));
    }
    return d;
  }

  public static Boolean allEmpty(List gems, FriendList friendList, ArrayList suggested)
  {
    // True only when all three lists are empty. For example, a single suggested user gives false
    // and hides the hint.
    return gems.isEmpty() && friendList.users.size() == 0 && suggested.isEmpty();
  }

  public static Pair3 suggestedPair(ArrayList users)
  {
    return CollectionUtils.pair("suggested", users);
  }

  public static Pair3 cardPair(Gem gem)
  {
    // The question comes from the session's own gem repository, so this fits only the own profile;
    // another user's cards use userData.questions instead.
    return CollectionUtils.pair(gem, PutongApp.session.gems.questions.get(gem.question.id));
  }

  /**
   * Rows in order: the profile row (type 0). If cards exist: a cards header (1), up to three cards
   * (2), a more-gems row (3) only when there are more than three, and a closing row (4). Then
   * either friends, as a header (5), one row per friend (6) and an invite row (10), or
   * suggestions, as two leading rows (7, 8) and one row per suggested user (9).
   */
  public final class ProfileAdapter extends RecyclingAdapter
  {
    ProfileAdapter()
    {
    }

    @Override
    public final View createView(ViewGroup _viewgroup, int _int)
    {
      // Inflates the layout for each view type. The more-gems row opens all gems, suggested-user
      // rows get the "profile" placement, and the invite row's button opens TbhAddFriendsAct. An
      // unknown type gives null.
      switch (_int)
      {
        case 0:
          return LayoutInflater.from(getAct()).inflate(2130968898, _viewgroup, false);
        case 1:
          return LayoutInflater.from(getAct()).inflate(2130968901, _viewgroup, false);
        case 2:
          return LayoutInflater.from(getAct()).inflate(2130968899, _viewgroup, false);
        case 3:
          View _v = LayoutInflater.from(getAct()).inflate(2130968900, _viewgroup, false);
          _v.setOnClickListener(view -> onGemsClick(this, view));
          return _v;
        case 4:
          return LayoutInflater.from(getAct()).inflate(2130968906, _viewgroup, false);
        case 5:
          return LayoutInflater.from(getAct()).inflate(2130968897, _viewgroup, false);
        case 6:
          return LayoutInflater.from(getAct()).inflate(2130968896, _viewgroup, false);
        case 7:
          return LayoutInflater.from(getAct()).inflate(2130968894, _viewgroup, false);
        case 8:
          return LayoutInflater.from(getAct()).inflate(2130968880, _viewgroup, false);
        case 9:
          TbhUserItemView _friendItem = (TbhUserItemView) LayoutInflater.from(getAct()).inflate(2130968902, _viewgroup, false);
          _friendItem.setPlacement("profile");
          return _friendItem;
        case 10:
          View _v2 = LayoutInflater.from(getAct()).inflate(2130968878, _viewgroup, false);
          _v2.findViewById(2131755749).setOnClickListener(view -> onInviteClick(this, view));
          return _v2;
        default:
          return null;
      }
    }

    @Override
    public final void bindView(View _view, Object _object, int _int, int _int2)
    {
      // Only views that are TbhItemView get their item; other views are left unbound.
      if ((_view instanceof TbhItemView))
      {
        ((TbhItemView)_view).bindItem(_object);
      }
    }

    @Override
    public final int getCount()
    {
      // Example: 5 cards and 2 friends give 1 + (1 + 3 + 1 + 1) + (1 + 2 + 1) = 11 rows. With no
      // cards, friends or suggestions, only the profile row is counted.
      int _n = 1;
      if ((cards != null) && (cards.size() > 0))
      {
        ++_n;
        _n += Math.min(3, cards.size());
        if (cards.size() > 3)
        {
          ++_n;
        }
        ++_n;
      }
      if ((friendUsers != null) && (friendUsers.size() > 0))
      {
        ++_n;
        _n += friendUsers.size() + 1;
      }
      else if ((suggestedUsers != null) && (suggestedUsers.size() > 0))
      {
        ++_n;
        _n += 1 + suggestedUsers.size();
      }
      return _n;
    }

    @Override
    public final int getViewTypeCount()
    {
      return 11;
    }

    @Override
    public final int getItemViewType(int _int)
    {
      // Walks the sections in getCount's order, subtracting each section's rows from the position.
      // With 5 cards and 2 friends, position 5 is the more-gems row (3), 6 the closing row (4), 7
      // the friends header (5) and 10 the invite row (10). A position past the last row throws.
      if (_int == 0)
      {
        return 0;
      }
      --_int;
      if ((cards != null) && (cards.size() > 0))
      {
        if (_int == 0)
        {
          return 1;
        }
        --_int;
        int _min = Math.min(3, cards.size());
        if (_int < _min)
        {
          return 2;
        }
        _int -= _min;
        if (cards.size() > _min)
        {
          if (_int == 0)
          {
            return 3;
          }
          --_int;
        }
        if (_int == 0)
        {
          return 4;
        }
        --_int;
      }
      if ((friendUsers != null) && (friendUsers.size() > 0))
      {
        if (_int == 0)
        {
          return 5;
        }
        --_int;
        if (_int < friendUsers.size())
        {
          return 6;
        }
        if (_int - friendUsers.size() == 0)
        {
          return 10;
        }
      }
      else if ((suggestedUsers != null) && (suggestedUsers.size() > 0))
      {
        if (_int == 0)
        {
          return 7;
        }
        --_int;
        if (_int == 0)
        {
          return 8;
        }
        --_int;
        if (_int < suggestedUsers.size())
        {
          return 9;
        }
      }
      throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getItem(int _int)
    {
      if (_int == 0)
      {
        // The profile row carries profileUser, which is null until a profile arrives.
        return profileUser;
      }
      int _n = _int - 1;
      if ((cards != null) && (cards.size() > 0))
      {
        if (_n == 0)
        {
          return 1;
        }
        --_n;
        int min = Math.min(3, cards.size());
        if (_n < min)
        {
          // Positions map straight into cards, so only the first three entries are shown here.
          return cards.get(_n);
        }
        _n -= min;
        if (cards.size() > min)
        {
          if (_n == 0)
          {
            // The more-gems row carries the total number of cards.
            return cards.size();
          }
          --_n;
        }
        if (_n == 0)
        {
          return 4;
        }
        --_n;
      }
      if ((friendUsers != null) && (friendUsers.size() > 0))
      {
        if (_n == 0)
        {
          // The friends header carries the number of friends.
          return friendUsers.size();
        }
        --_n;
        if (_n < friendUsers.size())
        {
          return friendUsers.get(_n);
        }
        if (_n - friendUsers.size() == 0)
        {
          return 10;
        }
      }
      else if ((suggestedUsers != null) && (suggestedUsers.size() > 0))
      {
        if (_n == 0)
        {
          return 7;
        }
        --_n;
        if (_n == 0)
        {
          return 8;
        }
        --_n;
        if (_n < suggestedUsers.size())
        {
          return suggestedUsers.get(_n);
        }
      }
      throw new IndexOutOfBoundsException();
    }

    @Override
    public final long getItemId(int _int)
    {
      // Ids are positions, so a row's id changes when a section above it changes size.
      return (long)_int;
    }

    @Override
    public final boolean isEnabled(int _int)
    {
      // Only friend rows and the more-gems row respond to taps.
      return (getItemViewType(_int) == 6) || (getItemViewType(_int) == 3);
    }

    public static void onGemsClick(ProfileAdapter adapter, View _view)
    {
      // Opens all gems of the user the outer fragment shows, whether that is the own profile or
      // another user's.
      adapter.outer().getContext()
          .startActivity(TbhAllGemsAct.createIntent(adapter.outer().getContext(), adapter.outer().userId));
    }

    public static void onInviteClick(ProfileAdapter adapter, View _view)
    {
      adapter.outer().startActivity(TbhAddFriendsAct.createIntent(adapter.outer().getAct()));
    }

    /**
     * Gives the static click handlers access to the enclosing fragment.
     */
    private TbhProfileFrag outer()
    {
      return TbhProfileFrag.this;
    }
  }
}
