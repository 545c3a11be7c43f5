/*
 * Help center page that lists eight fixed FAQ entries under a header showing the account's
 * visibility status and the app version. The constructor subscribes to the current user's profile
 * stream with HelpCenterConsumer; updateStatus turns the profile's tags and a per-user status
 * preference into header text, colours and visibility. Each FAQ row shows a dot until it is
 * clicked. A click records a per-user, per-item dismissal and opens QuestionAndAnswerAct with the
 * item's id and text. createView must run before initPage, which uses the list, header and version
 * views it assigns. A TimingTracker is fed lifecycle events and hidden state under the "guide"
 * url.
 */
package com.p1.mobile.putong.ui.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.R;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;

import java.util.ArrayList;
import java.util.List;

import app.model.AccountTag;
import app.model.BaseItemAdapter;
import app.model.BaseListView;
import app.model.BooleanPreference;
import app.model.CollectionUtils;
import app.model.EmoticonTextView;
import app.model.HelpCenterBundleHandler;
import app.model.HelpCenterClickListener;
import app.model.HelpCenterConsumer;
import app.model.HelpCenterItemClickListener;
import app.model.HelpNavigator;
import app.model.EventType2;
import app.model.OrderFilter;
import app.model.PutongApp;
import app.model.StringPreference;
import app.model.TimingTracker;
import app.model.TouchInterceptLayout;
import app.model.UiExperiment;
import app.model.UserProfile;
import app.model.ViewUtils;
import rx.Observable;

public class HelpCenterFrag extends PutongFrag {
    private ArrayList<FaqItem> faqItems;
    /**
     * The key includes the user id read when the fragment is constructed, so it stays fixed for
     * this instance. The default is the empty string.
     */
    private StringPreference statusPref = new StringPreference("previewStatus_" + PutongApp.accountManager.getUserId(),
            "");
    public LinearLayout headerView;
    public EmoticonTextView resolvedView, unresolvedView, versionText, toggleButton;
    TimingTracker guideHelper;

    public TouchInterceptLayout rootView;

    public BaseListView listView;

    public HelpCenterFrag() {
        subscribeBundle(new HelpCenterBundleHandler(this));
        ObservableSupplier source = new ObservableSupplier(this,
                    PutongApp.userSession.sessionManager.observeProfile(PutongApp.accountManager.getUserId()));

        Observable.create(new BindingOnSubscribe(this, source)).subscribe(new HelpCenterConsumer(this));

        guideHelper = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final Observable<EventType2> getEvents() {
                // Lifecycle events are passed through OrderFilter's default operator before the
                // tracker sees them.
                return ((Observable) lifecycleSubject).lift(OrderFilter.defaultInstance());
            }

            @Override
            public final boolean isDetached() {
                // The tracker treats a hidden fragment as detached.
                return isHidden();
            }

            @Override
            public final String getUrl() {
                return "guide";
            }
        });
    }

    public static void initPage(HelpCenterFrag frag, Bundle savedInstanceState) {

        frag.setHasOptionsMenu(true);
        // Ids run from 1 to 8 in list order, so position p holds id p + 1. Both values are sent to
        // the detail screen on click.
        frag.faqItems = CollectionUtils.arrayListOf(frag.new FaqItem(1, frag.getString(2131690437)),
                frag.new FaqItem(2, frag.getString(2131690449)),
                frag.new FaqItem(3, frag.getString(2131690445)),
                frag.new FaqItem(4, frag.getString(2131690439)),
                frag.new FaqItem(5, frag.getString(2131690443)),
                frag.new FaqItem(6, frag.getString(2131690451)),
                frag.new FaqItem(7, frag.getString(2131690441)),
                frag.new FaqItem(8, frag.getString(2131690428)));
        frag.getHostActivity().setTitle(2131690429);
        frag.versionText.setText(frag.getString(2131691063, PutongApp.VERSION_NAME));

        // This guard keeps the header from being added a second time when the page is initialised
        // again on the same list.
        if (frag.listView.getHeaderViewsCount() == 0) {
            frag.listView.addHeaderView(frag.headerView);
        }
        HelpCenterFrag.FaqAdapter adapter = frag.new FaqAdapter();
        frag.listView.setAdapter(adapter);
    }

    public static void updateStatus(HelpCenterFrag frag, UserProfile userProfile) {
        boolean isHide = userProfile.tags.contains(AccountTag.hidden);
        frag.toggleButton.setText(isHide ? frag.getString(2131690447):frag.getString(2131690446));
        frag.toggleButton.setTextColor(isHide ? frag.getResources().getColor(2131099850):frag.getResources().getColor(2131100548));
        frag.toggleButton.setBackgroundResource(isHide ? 2131231744: 2131231743);
        // The stored status is read here, before it is overwritten below, so visibility lags one
        // update behind. If the stored value is "hidden" and the profile is no longer hidden, the
        // unresolved and toggle views stay shown and the stored value becomes "good". The next
        // non-hidden update then shows resolvedView.
        ViewUtils.setVisible(frag.unresolvedView, isHide || frag.statusPref.get().equals(AccountTag.hidden.toString()));
        ViewUtils.setVisible(frag.toggleButton, isHide || frag.statusPref.get().equals(AccountTag.hidden.toString()));
        ViewUtils.setVisible(frag.resolvedView, !isHide && !frag.statusPref.get().equals(AccountTag.hidden.toString()));
        if (isHide) frag.statusPref.set(AccountTag.hidden.toString());
        else
            frag.statusPref.set("good");
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // The header layout has a ViewGroup at child 0, whose children 0, 2 and 3 are used here,
        // and the version text at child 1.
        headerView = (LinearLayout) LayoutInflater.from(getHostActivity())
                .inflate(2131427579, listView, false);
        resolvedView = (EmoticonTextView) ((ViewGroup) headerView.getChildAt(0)).getChildAt(0);
        unresolvedView = (EmoticonTextView) ((ViewGroup) headerView.getChildAt(0)).getChildAt(2);
        toggleButton = (EmoticonTextView) ((ViewGroup) headerView.getChildAt(0)).getChildAt(3);
        versionText = (EmoticonTextView) headerView.getChildAt(1);
        View view = inflater.inflate(2131427578, container, false);
        rootView = (TouchInterceptLayout) view;
        listView = (BaseListView) ((ViewGroup) view).getChildAt(0);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131492869, menu);
        // The feedback action view gets a click listener that receives this fragment. When hosted
        // in MainAct, that activity's own menu items are hidden.
        menu.findItem(com.p1.mobile.putong.R.id.action_feedback).getActionView()
                .setOnClickListener(new HelpCenterClickListener(this));
        if (getHostActivity() instanceof MainAct) {
            ((MainAct) getHostActivity()).setMenuItemsVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes are forwarded so the tracker's isDetached answer stays in step.
        guideHelper.onHiddenChanged(hidden);
    }

    @Override
    public final String getFragTag() {
        return "p_help_center_view";
    }

    /**
     * One FAQ entry: its numeric id, the display text and a persisted flag recording whether the
     * user has opened it.
     */
    final class FaqItem {
        int id;
        String content;
        BooleanPreference dismissedFlag;

        public FaqItem(int id, String content) {
            this.id = id;
            this.content = content;
            // Separate dismissed flag per item and user
            this.dismissedFlag = new BooleanPreference("faq" + id + "_"
                    + PutongApp.accountManager.getUserId(), false);
        }
    }

    public final class FaqAdapter extends BaseItemAdapter {

        private FaqAdapter() {}

        @Override
        public final List<FaqItem> list() {
            // The adapter shares the fragment's list, so positions index faqItems directly.
            return faqItems;
        }

        @Override
        public final View createView(ViewGroup container, int view_type) {
            return LayoutInflater.from(getHostActivity()).inflate(2131427580, container, false);
        }

        @Override
        public final void bindView(View view, Object data, int position, int view_type) {
            View dotView;
            dotView = view.findViewById(com.p1.mobile.putong.R.id.dot);
            // The dot stays visible until the item's dismissed flag becomes true.
            ViewUtils.setShown(dotView, !(boolean) faqItems.get(position).dismissedFlag.get());

            TextView content = (TextView) view.findViewById(R.id.text);
            content.setText(faqItems.get(position).content);
            view.setOnClickListener(new HelpCenterItemClickListener(this, position, dotView));
        }

        public static void onItemClick(HelpCenterFrag.FaqAdapter faqAdapter, int position, View dotView, View view) {
            // The flag is saved and the dot is hidden at once, so the row updates without a rebind
            // before the detail screen opens.
            faqAdapter.outerFrag().faqItems.get(position).dismissedFlag.set(true);
           ViewUtils.setShown(dotView, false);
            faqAdapter.outerFrag().startActivity(
                    QuestionAndAnswerAct.newIntent(faqAdapter.outerFrag().getHostActivity(), faqAdapter.outerFrag().faqItems
                            .get(position).id, faqAdapter.outerFrag().faqItems.get(position).content));
        }

        /**
         * Gives the static click handler access to the enclosing fragment's items and host
         * activity.
         */
        private HelpCenterFrag outerFrag() {
            return HelpCenterFrag.this;
        }
    }

    @Override
    public final boolean isActive() {
        // The page counts as active only when no new-UI experiment is on.
        return !UiExperiment.isAnyNewUi();
    }

    @Override
    public final void onReleaseView() {
        // Only the root and list references are cleared. The header and its text views stay
        // referenced until createView assigns them again.
        this.rootView = null;
        this.listView = null;
    }

    public static void onHelpClick(HelpCenterFrag helpCenterFrag, View v) {
            // Opens the help destination from the host activity. The clicked view is not used.
            HelpNavigator.openHelp(helpCenterFrag.getHostActivity());
    }
}
