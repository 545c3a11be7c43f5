/*
 * Hosts two child fragments, a conversations list and a friends list, in one container and
 * switches between them with two tab buttons placed in the activity's toolbar. onCreate inflates
 * the tab bar into the toolbar and wires its buttons, and onCreateView supplies the container the
 * children attach to. showTab builds any missing child by its tab tag, updates the children's
 * visibility in one transaction, records the chosen tab and posts onHiddenChanged(false) to the
 * chosen child. Hiding this fragment hides every visible child, and showing it again calls showTab
 * for the remembered tab.
 */
package com.p1.mobile.putong.core.newui.messages;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import android.support.v7.widget.Toolbar;
import android.support.v4.app.Fragment;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.core.newui.main.NewMainAct;
import com.p1.mobile.putong.core.newui.main.NewMainContextFrag;

import app.model.AlbumTitleView;
import l.MessagesTabSelector;
import com.p1.mobile.putong.R;
import app.model.UiHandler;
import l.it;
import android.support.v4.app.FragmentManager;
import l.u279u399;

public class ConversationsAndFriendsFrag extends NewMainContextFrag {

  View tabView;
  /**
   * Remembered across hide and show of this fragment, so onHiddenChanged(false) reopens the same
   * tab.
   */
  private ConversationTab currentTab = ConversationTab.Messages;
  /**
   * Index 0 is the messages button and 1 the friends button; both are filled in onCreate, which
   * updateTabAlpha depends on.
   */
  private AlbumTitleView[] tabButtons = new AlbumTitleView[2];
  /**
   * Null until showTab finds a child; notifyCurrentFragmentShown dereferences it without a check.
   */
  public Fragment currentFragment;

  public ConversationsAndFriendsFrag() {
    super();
    addOnCreateCallback(new MessagesTabSelector(this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final NewMainAct act = (NewMainAct) getActivity();
    tabView = LayoutInflater.from(act)
        .inflate(R.layout.conversations_friends_tabs, null);
    // -2 is WRAP_CONTENT in both directions, so the tab bar keeps its natural size, centred in the
    // toolbar.
    Toolbar.LayoutParams params = new Toolbar.LayoutParams(-2, -2);
    params.gravity = Gravity.CENTER;
    Toolbar toolbar = act.findViewById(it.IF.ˋ);
    toolbar.addView(tabView, params);
    tabButtons[0] = (AlbumTitleView) tabView.findViewById(R.id.messages_tab);
    tabButtons[1] = (AlbumTitleView) tabView.findViewById(R.id.friends_tab);
    tabButtons[0].setOnClickListener(view -> onMessagesClick(this, view));
    tabButtons[1].setOnClickListener(view -> onFriendsClick(this, view));
    // Clears the title so the toolbar shows only the tab bar.
    act.setTitle("");
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup vg) {
    FrameLayout frame = new FrameLayout((NewMainAct) getActivity());
    // Child fragments are placed into this id in showTab.
    frame.setId(R.id.conversations_container);
    return frame;
  }

  /**
   * The Bundle is ignored.
   */
  public static void selectMessagesTab(ConversationsAndFriendsFrag frag, Bundle b) {
    frag.showTab(ConversationTab.Messages);
    frag.updateTabAlpha();
  }

  public static void onMessagesClick(ConversationsAndFriendsFrag frag, View v) {
    frag.showTab(ConversationTab.Messages);
    frag.updateTabAlpha();
  }

  public static void onFriendsClick(ConversationsAndFriendsFrag frag, View v) {
    frag.showTab(ConversationTab.Friends);
    frag.updateTabAlpha();
  }

  public static void notifyCurrentFragmentShown(ConversationsAndFriendsFrag frag) {
    frag.currentFragment.onHiddenChanged(false);
  }

  public final void showTab(ConversationTab tab) {
    FragmentManager fm = getChildFragmentManager();
    // The tag is the tab's label, for example "friends" for Friends.
    Fragment f = fm.findFragmentByTag(tab.toString());
    // If the requested child already exists and is visible, no transaction is made; only
    // currentTab and currentFragment are refreshed.
    if ((f == null) || (f.isHidden())) {
      u279u399 transaction = fm
          .ˋ();
      // Every tab is visited, so the first call builds both children in one transaction, not just
      // the requested one.
      for (ConversationTab current : ConversationTab.values()) {
        Fragment _f = fm.findFragmentByTag(current.toString());
        if (_f == null) {
          switch (current) {
            case Messages:
              _f = new ConversationsFrag();
              break;
            case Friends:
              _f = new FriendsFrag();
              break;
            default:
              _f = null;
          }
          if (_f != null) {
            transaction.ˏ
                (R.id.conversations_container, _f, current.toString());
          }
        }
        if (_f != null) {
          // The requested child gets one call; any other child that is not hidden gets a different
          // one.
          if (tab.equals(current)) {
            transaction.ˏ(_f);
          } else if (!_f.isHidden()) {
            transaction.ˎ(_f);
          }
        }
      }
      transaction.ॱ();
      fm.ॱ();
    }
    currentTab = tab;
    // Looked up again after the transaction, so a child created just above is found.
    currentFragment = getChildFragmentManager().findFragmentByTag(currentTab.toString());
    if (currentFragment != null) {
      if(currentFragment.isAdded()) {
        // isAdded is checked now, but the child's onHiddenChanged runs later from the UI handler,
        // after showTab returns.
        UiHandler.post(() -> currentFragment.onHiddenChanged(false));
      }
    }
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Returns before calling super when this fragment is not attached.
    if (!isAdded()) {
      return;
    }
    super.onHiddenChanged(hidden);
    // The else branch visits each tab and handles every child that is not already hidden.
    if (!hidden) {
      showTab(currentTab);
    } else {
      FragmentManager fm = getChildFragmentManager();
      u279u399 transaction = fm.ˋ();
      for (ConversationTab tab : ConversationTab.values()) {
        Fragment f = fm.findFragmentByTag(tab.toString());
        if (f != null) {
          if (!f.isHidden()) {
            transaction.ˎ(f);
          }
        }
      }
      transaction.ॱ();
      fm.ॱ();
    }
    // Runs on both show and hide.
    updateTabAlpha();
  }

  private void updateTabAlpha() {
    // The inactive tab is dimmed to half opacity and the active one is fully opaque.
    if (currentTab == ConversationTab.Messages) {
      tabButtons[1].setAlpha(0.5f);
      tabButtons[0].setAlpha(1.0f);
    } else if (currentTab == ConversationTab.Friends) {
      tabButtons[1].setAlpha(1.0f);
      tabButtons[0].setAlpha(0.5f);
    }
  }

  @Override
  public final Act getAct() {
    return (NewMainAct) getActivity();
  }

  public enum ConversationTab {
    Messages("messages"),
    Friends("friends");

    /**
     * Returned by toString and used as the child fragment's tag.
     */
    private String label;

    ConversationTab(String labelName) {
      this.label = labelName;
    }

    @Override
    public String toString() {
      return label;
    }
  }
}
