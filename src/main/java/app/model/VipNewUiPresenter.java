package app.model;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.vip.privilegeNewUi.VipNewUiFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The presenter half of VipNewUiFrag. The page list is static: initData fills it once from the
 * flags, and every instance reads the same lists. Streams it hands out are bound to the frag's
 * lifecycle.
 */
public final class VipNewUiPresenter implements MvpPresenter {

    /** The pages that get a button, in button order. */
    private static final ArrayList<VipPrivilege.PageType> pageTypes = new ArrayList<>();
    /** The pages with a purchase page of their own, in pager order. */
    public static final ArrayList<VipPrivilege.PageType> mainPages = new ArrayList<>();

    public final VipNewUiFrag frag;
    /** Set by the view when it is made, right after this presenter. */
    public VipNewUiView view;
    /** The pages registered so far, main pages each followed by their sub pages. */
    public final ArrayList<VipPrivilege.PageType> registeredPages = new ArrayList<>();
    /** The current user's memberships, as the last refresh brought them; null before. */
    public List<LetterInfo> memberships;
    private Action1<Boolean> restoreResult;
    private Action1<Throwable> restoreError;

    public VipNewUiPresenter(VipNewUiFrag frag) {
        this.frag = frag;
    }

    /**
     * Fills the page lists once. Boost and broadcast share the boost slot; the online match
     * tickets page is there only when tickets are sold.
     */
    public static void initData() {
        if (!pageTypes.isEmpty()) {
            return;
        }
        pageTypes.add(VipPrivilege.PageType.TYPE_GET_VIP);
        pageTypes.add(VipPrivilege.PageType.TYPE_GET_LIKERS);
        pageTypes.add(AbTestUtils.isBoostButtonEnabled() ? VipPrivilege.PageType.TYPE_GET_BOOST : VipPrivilege.PageType.TYPE_GET_BROADCAST);
        if (ExperimentFlags.isQuickChatV5A() || ExperimentFlags.isOnlineMatchExtraEnabled()) {
            pageTypes.add(VipPrivilege.PageType.TYPE_GET_ONLINE_MATCH_TICKETS);
        }
        mainPages.addAll(pageTypes);
    }

    public static ArrayList<VipPrivilege.PageType> getPageTypes() {
        return pageTypes;
    }

    /** The pages that open inside a main page's slot: broadcast is sold from the boost page. */
    public static List<VipPrivilege.PageType> getSubPages(VipPrivilege.PageType pageType) {
        if (pageType == VipPrivilege.PageType.TYPE_GET_BOOST) {
            return Collections.singletonList(VipPrivilege.PageType.TYPE_GET_BROADCAST);
        }
        return Collections.emptyList();
    }

    /** What a page sells; broadcast is bought as boost. */
    public static PickCardFactory.PurchaseType purchaseOf(VipPrivilege.PageType pageType) {
        switch (pageType) {
            case TYPE_GET_LIKERS:
                return PickCardFactory.PurchaseType.TYPE_GET_LIKERS;
            case TYPE_GET_BOOST:
            case TYPE_GET_BROADCAST:
                return PickCardFactory.PurchaseType.TYPE_GET_BOOST;
            case TYPE_GET_ONLINE_MATCH_TICKETS:
                return PickCardFactory.PurchaseType.TYPE_GET_ONLINE_MATCH_TICKETS;
            default:
                return PickCardFactory.vipType();
        }
    }

    /** Registers a page; its purchase page joins the pager unless that purchase has one. */
    public final void register(VipPrivilege.PageType pageType) {
        registeredPages.add(pageType);
        view.addPage(pageType);
    }

    public final <T> Observable<T> bind(Observable<T> source) {
        return frag.bind(source);
    }

    /** The stream the supplier returns, bound to the frag; it is asked again on each subscribe. */
    public final <T> Observable<T> observe(ResultCallable4 sourceSupplier) {
        return frag.bindDeferred(sourceSupplier);
    }

    /** Whether the current user's VIP is active, each time it changes. */
    public final Observable<Boolean> vipChanges() {
        Observable<UserProfile> profiles = PutongApp.userSession.eventBus.observe(PutongApp.accountManager.currentUserId());
        return bind(profiles.map(UserProfile7::isVip).distinctUntilChanged());
    }

    /** Where restorePurchases reports its outcome. */
    public final void listen(Action1<Boolean> onResult, Action1<Throwable> onError) {
        this.restoreResult = onResult;
        this.restoreError = onError;
    }

    /** The billing service is null when the host is not a PutongAct. */
    public final void restorePurchases() {
        PurchaseManager purchaseManager = new PurchaseManager(view.getAct(),
                view.getAct() instanceof PutongAct ? ((PutongAct) view.getAct()).getBillingService() : null);
        purchaseManager.restorePurchases(null).subscribe(restoreResult, restoreError);
    }

    /** Reloads the current user, whose profile carries the VIP state. */
    public static void refreshUser(VipNewUiPresenter presenter) {
        PutongApp.userSession.eventBus.refreshUser(PutongApp.accountManager.currentUserId(), false)
                .subscribe(NoOps.empty(), NoOps.<Throwable>empty());
    }

    /** Pages built from now on offer the SVIP upgrade when the user already has VIP. */
    public static void onUserChanged(VipNewUiPresenter presenter, UserProfile7 user) {
        presenter.view.pagerAdapter.svipUpdateFlag = user.isVip();
    }

    /** The memberships fetch, each outcome as a Result. */
    public static Observable<Result> fetchMemberships(VipNewUiPresenter presenter) {
        return PutongApp.userSession.membershipRepository.fetchMemberships().lift(ResultOperator.instance());
    }

    /** The pager rebuilds its pages for the new memberships. */
    public static void onMemberships(VipNewUiPresenter presenter, List<LetterInfo> memberships) {
        presenter.memberships = memberships;
        presenter.view.pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Lets an order through only if its order/contract pair is not already cached and the host is
     * alive; then its key is stored as pending. Otherwise null.
     */
    public static Pair3 checkOrder(VipNewUiPresenter presenter, Pair3 result) {
        PaymentOrder2 order = (PaymentOrder2) result.first;
        ContractInfo info = (ContractInfo) result.second;
        if (MatchCache.getInstance().isCached(order, info) || presenter.view.getAct().isFinishingOrDestroyed()) {
            return null;
        }
        MatchCache.getInstance().pendingKey = MatchCache.createKey(order, info);
        return result;
    }

    public static void showDetainPopup(VipNewUiPresenter presenter, Pair3 result) {
        if (result != null) {
            DetainPopups.showPopupByPrivilege(presenter.view.getAct(), (PaymentOrder2) result.first, (ContractInfo) result.second, "myPrivilege");
        }
    }
}
