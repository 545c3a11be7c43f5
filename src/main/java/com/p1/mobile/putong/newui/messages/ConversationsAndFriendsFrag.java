/*
 * Hosts two child fragments, one per Tab, inside a FrameLayout it creates, and puts a pair of tab
 * buttons into the activity's toolbar. showTab adds any missing child fragment, shows the
 * requested one and hides the rest in one transaction, then records the tab and posts a runnable
 * to the UI handler. When the host is hidden it hides every visible child; when it is shown again
 * it re-shows the current tab. The static helpers take the fragment as a parameter and pair
 * showTab with updateTabAlpha, which needs onPreCreateView to have filled tabViews first.
 */
package com.p1.mobile.putong.newui.messages;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.newui.main.NewMainAct;

import app.model.ButtonView;
import android.support.v4.app.FragmentManager;
import app.model.ConversationsAndFriendsBundleConsumer;
import app.model.ConversationsAndFriendsClickListener;
import app.model.ConversationsAndFriendsMenuListener;
import app.model.ConversationsAndFriendsRunnable;
import android.support.v4.app.FragmentTransaction;
import app.model.R2;
import app.model.UiHandler;

public class ConversationsAndFriendsFrag extends PutongFrag
{
    /**
     * Kept across view recreations so the earlier copy can be detached from its old parent before
     * a new one is inflated.
     */
    View actionBarTabsView;
    /**
     * Looked up again by showTab after each switch; stays null if no child carries the current
     * tab's tag, and notifyCurrentFragmentShown reads it.
     */
    public Fragment currentFragment;
    public enum Tab
    {
        /**
         * Each constant's text is used as its child fragment's tag, so changing it stops existing
         * fragments from being found.
         */
        Messages("messages"), Friends("friends");

        private String text;

        private Tab(String s)
        {
            text = s;
        }

        @Override
        public final String toString()
        {
            return text;
        }
    }

    private Tab currentTab = Tab.Messages;
    /**
     * Index 0 is the messages button and index 1 the friends button; both are null until
     * onPreCreateView runs.
     */
    private ButtonView[] tabViews = new ButtonView[] { null, null};

    @Override
    public final void onPreCreateView(Bundle savedInstanceState)
    {
        super.onPreCreateView(savedInstanceState);
        NewMainAct a = (NewMainAct)getActivity();
        // Detaching the previous tab view first keeps the toolbar from ending up with two copies
        // when the view is built again.
        if (actionBarTabsView != null && actionBarTabsView.getParent() != null) {
            ((ViewGroup)actionBarTabsView.getParent()).removeView(actionBarTabsView);
        }
        actionBarTabsView = LayoutInflater.from(a).inflate(2131427458, null);
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        Toolbar toolbar = (Toolbar)a.findViewById(R.id.action_bar);
        toolbar.addView(actionBarTabsView, lp);

        // Looked up inside the inflated tab view, not the activity, so they refer to the buttons
        // just added to the toolbar.
        tabViews[0] = (ButtonView)actionBarTabsView.findViewById(R.id.message);
        tabViews[1] = (ButtonView)actionBarTabsView.findViewById(R.id.friends);

        tabViews[0].setOnClickListener(new ConversationsAndFriendsMenuListener(this));
        tabViews[1].setOnClickListener(new ConversationsAndFriendsClickListener(this));

        ((NewMainAct)getActivity()).setTitle("");
    }

    public ConversationsAndFriendsFrag()
    {
        this.subscribeBundle(new ConversationsAndFriendsBundleConsumer(this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container)
    {
        FrameLayout fl = new FrameLayout((NewMainAct)getActivity());
        // This id is the container that showTab passes to ft.add, so the child fragments are
        // placed inside this FrameLayout.
        fl.setId(R.id.tttabs_content);
        return fl;
    }

    public final void showTab(Tab tab)
    {
        FragmentManager fm = getChildFragmentManager();
        Fragment selected = fm.findFragmentByTag(tab.toString());
        // The transaction is skipped when the requested fragment exists and is visible, but
        // currentTab is still set and the runnable still posted below.
        if (selected == null || selected.isHidden()) {
            FragmentTransaction ft = fm.beginTransaction();
            // Every tab's fragment is created the first time any tab is shown, so later switches
            // only show and hide.
            for (Tab t: Tab.values()) {
                Fragment fragment = fm.findFragmentByTag(t.toString());
                if (fragment == null) {
                    switch (t) {
                        case Messages:
                            fragment = new ConversationsFrag();
                            break;
                        case Friends:
                            fragment = new FriendsFrag();
                            break;
                    }
                    if (fragment != null) {
                        ft.add(R.id.tttabs_content, fragment, t.toString());
                    }
                }
                if (fragment != null) {
                    if (tab.equals(t)) {
                        ft.show(fragment);

                    } else {
                        // Only fragments that are still visible get a hide call.
                        if (!fragment.isHidden()) {
                            ft.hide(fragment);
                        }
                    }
                }
            }
            ft.commitAllowingStateLoss();
            // Runs the commit at once so that findFragmentByTag and isAdded below see a fragment
            // just added.
            fm.executePendingTransactions();
        }

        currentTab = tab;
        currentFragment = fm.findFragmentByTag(currentTab.toString());
        if (currentFragment != null && currentFragment.isAdded()) {
            // Posted rather than run directly, so it runs after the current UI work finishes.
            UiHandler.post(new ConversationsAndFriendsRunnable(this));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // Returns before calling super when the fragment is not added, so neither branch touches
        // the child fragment manager then.
        if (!isAdded()) {
            return;
        }
        super.onHiddenChanged(hidden);

        if (!hidden) {
            showTab(currentTab);
        } else {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            for (Tab t1 : Tab.values()) {
                Fragment fragment;
                // Tags with no fragment, or fragments already hidden, are skipped.
                if ((fragment = fm.findFragmentByTag(t1.toString())) == null || fragment.isHidden()) {
                    continue;
                }
                ft.hide(fragment);
            }
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
        // Runs after both branches so the button opacity matches currentTab.
        updateTabAlpha();
    }

    /**
     * Sets the selected tab to full opacity and the other to half; for example, with currentTab
     * Friends, tabViews[0] gets 0.5 and tabViews[1] gets 1.
     */
    private void updateTabAlpha()
    {
        if (currentTab == Tab.Messages) {
            tabViews[1].setAlpha(0.5f);
            tabViews[0].setAlpha(1f);
        } else if (currentTab == Tab.Friends) {
            tabViews[1].setAlpha(1f);
            tabViews[0].setAlpha(0.5f);
        }
    }

    @Override
    public final Act getHostActivity()
    {
        return (NewMainAct)this.getActivity();
    }

    /**
     * The bundle is not read; the Messages tab is shown.
     */
    public static void showInitialTab(ConversationsAndFriendsFrag frag, Bundle bundle)
    {
        frag.showTab(Tab.Messages);
        frag.updateTabAlpha();
    }

    public static void onMessagesTabClick(ConversationsAndFriendsFrag frag, View view)
    {
        frag.showTab(Tab.Messages);
        frag.updateTabAlpha();
    }

    public static void onFriendsTabClick(ConversationsAndFriendsFrag frag, View view)
    {
        frag.showTab(Tab.Friends);
        frag.updateTabAlpha();
    }

    /**
     * Calls onHiddenChanged(false) on the current child so it runs its shown handling;
     * currentFragment must be non-null here.
     */
    public static void notifyCurrentFragmentShown(ConversationsAndFriendsFrag frag)
    {
        frag.currentFragment.onHiddenChanged(false);
    }

    /**
     * Same as showInitialTab.
     */
    public static void resetToMessages(ConversationsAndFriendsFrag frag, Bundle bundle)
    {
        showInitialTab(frag, bundle);
    }

    /**
     * Forwards to onMessagesTabClick.
     */
    public static void onMessagesTabClicked(ConversationsAndFriendsFrag frag, View view)
    {
        onMessagesTabClick(frag, view);
    }

    /**
     * Forwards to onFriendsTabClick.
     */
    public static void onFriendsTabClicked(ConversationsAndFriendsFrag frag, View view)
    {
        onFriendsTabClick(frag, view);
    }

    /**
     * Forwards to notifyCurrentFragmentShown.
     */
    public static void notifyCurrentFragmentVisible(ConversationsAndFriendsFrag frag)
    {
        notifyCurrentFragmentShown(frag);
    }
}
