/*
 * Shows the device contacts so the user can tick some and send them as secret crushes, limited by
 * a server quota. The constructor wires a chain: a boolean subject, fed by the permission request
 * in setUpViews and by each resume check, passes through onPermissionResult and loadCrushData, and
 * onContactsLoaded receives the result. That result holds the contacts (minus the user's own
 * number), the contacts already sent and the quota. onContactsLoaded builds sorted letter-indexed
 * entries, drops contacts already sent and resets the adapter. The inner adapter reads the
 * fragment's lists directly, so every change to them is followed by setSearchMode to copy and
 * redraw. Sending moves the selection into the sent list, lowers the quota and opens either a
 * dialog or the match screen.
 */
package com.p1.mobile.putong.ui.secretcrush;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.match.MatchAct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.model.BaseListView;
import app.model.BooleanPreference;
import app.model.CalendarItem;
import app.model.CollectionUtils;
import app.model.ContactsDbHelper;
import app.model.ContainerView;
import app.model.CrushStatusLoader;
import app.model.Dialog2;
import app.model.UserSession;
import app.model.DateUtils2;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.FeatureGate;
import app.model.LetterSideBarView;
import app.model.ListAdapterBase;
import app.model.LoadingView;
import app.model.LoginType;
import app.model.Pair3;
import app.model.PermissionChecker;
import app.model.PinyinFormatter;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.SecretCrushRepo;
import app.model.ShadowButton;
import app.model.StatTarget;
import app.model.UiHandler;
import app.model.TimingTracker;
import app.model.TouchInterceptLayout;
import app.model.UiExperiment;
import app.model.UsageReport;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.dWE;
import app.model.dWL;
import app.model.dWe;
import app.model.dWo;
import app.model.dXc;
import app.model.dXg;
import app.model.dXn;
import app.model.dXr;
import app.model.dYy;
import app.model.dZB;
import app.model.dZw;
import app.model.SelectableItemView;

import rx.schedulers.Schedulers;

public class SecretCrushFrag extends PutongFrag {
    public TouchInterceptLayout contentView;
    public LoadingView toolbar;
    public FrameLayout listContainer;
    public BaseListView listView;
    public FrameLayout dialogContainer;
    public View footerView;
    protected View headerView;
    public LinearLayout headerLayout;
    public ContainerView headerAvatar;
    public EmoticonTextView headerTitleText, hintTitleText, hintDescText, countText;
    public LetterSideBarView letterIndexBar;
    public ShadowButton sendButton;
    public SearchView searchView;
    public View headerDivider;
    public View dimOverlay;
    /**
     * Holds remaining and received counts; stays null until the first load, and while null the
     * adapter shows only the header row.
     */
    UsageReport quota;
    /**
     * The key carries the current user id, so each account keeps its own flag.
     */
    private BooleanPreference privacyPolicyWarnPref = new BooleanPreference(
            "has_show_contact_privacy_policy_warm_dlg_" + PutongApp.accountManager.getUserId(),
            false);
    /**
     * Device contacts after indexContacts has removed any contact carrying the user's own number.
     */
    private HashSet<CalendarItem> contactSet = new HashSet<>();
    /**
     * Sorted letter-indexed entries for contacts not yet sent; the adapter sees them only after
     * setSearchMode copies this reference.
     */
    private ArrayList<IndexedContact> indexedContacts = new ArrayList<>();
    /**
     * Contacts already sent, shown right after the header; their first phone is the key used to
     * hide matching entries from indexedContacts.
     */
    private ArrayList<CalendarItem> matchedContacts = new ArrayList<>();
    /**
     * Contacts ticked now; it never holds more than quota.remaining entries, because
     * toggleSelection refuses to add past that.
     */
    ArrayList<CalendarItem> selectedContacts = new ArrayList<>();
    /**
     * Replaced only for a non-empty search phrase, and read by the adapter only in search mode.
     */
    private ArrayList<CalendarItem> filteredContacts = new ArrayList<>();
    private ContactAdapter adapter = new ContactAdapter();
    /**
     * Last non-zero list position jumped to from the letter bar, kept when a letter has no
     * contacts; the heart key sets it to 0.
     */
    private int sectionOffset = 1;
    /**
     * While false, each RESUME pushes the current permission state into the load chain.
     */
    private boolean permissionRequested = false;
    /**
     * Mirrors whether the selection was non-empty at the last updateSendButton call, so the shown
     * event fires on each change from empty to non-empty.
     */
    private boolean buttonShownOnce;
    private TimingTracker pageTracker;

    public SecretCrushFrag() {
        // Receives the permission answers: the result of the request made in setUpViews and the
        // granted state on each resume.
        dZB<Boolean> subject = dZB.Ho();
        subscribeBundle(bundle -> setUpViews(subject, bundle));
        // Each lifecycle event is checked, and only RESUME pushes a new value into the subject,
        // which starts a new load.
        lifecycle().ॱˋ(event -> checkPermissionOnResume(subject, event));
        dXr flatStream = dXr.Gs();
        dXc<Boolean, Boolean> combined = new dXc<>(subject.jWN, flatStream);
        dWe<Boolean> combinedObs = new dWe<>(dZw.ˊ(combined));
        // Every permission value passes through onPermissionResult unchanged; a true value also
        // notifies the app.
        dWL<Boolean, Boolean> mapper = SecretCrushFrag::onPermissionResult;
        dXg<Boolean, Boolean> mapOp = new dXg<>(combinedObs, mapper);
        dWe mappedObs = new dWe<>(dZw.ˊ(mapOp));

        dWL<Boolean, dWe<Pair3>> contactLoader = this::loadCrushData;
        // loadCrushData turns each permission value into a stream that pairs the contacts with the
        // crush status.
        mappedObs = mappedObs.ʻ(contactLoader);
        ObservableSupplier subscribeTask = new ObservableSupplier(this, mappedObs);
        // The load is bound to this fragment, and each result lands in onContactsLoaded.
        dWe.ˎ(new BindingOnSubscribe(this, subscribeTask)).ॱˋ(
                result -> onContactsLoaded((Pair3) result));
        // Page events clear the badge on resume and log an uncommitted selection on pause.
        asObservable().subscribe(this::onPageEvent);
        buttonShownOnce = false;

        // Times the page under the url "secret_crush" and counts a hidden fragment as detached;
        // onHiddenChanged forwards each change to it.
        pageTracker = new TimingTracker(new TimingTracker.Host() {
            @Override
            public final dWe<EventType2> getEvents() {
                dWe lifecycleSubject = SecretCrushFrag.this.lifecycleSubject;
                dXn orderFilter = dXn.Gm();
                dXc combined = new dXc<>(lifecycleSubject.jWN,
                        orderFilter);
                return new dWe<>(dZw.ˊ(combined));
            }

            @Override
            public final boolean isDetached() {
                return SecretCrushFrag.this.isHidden();
            }

            @Override
            public final String getUrl() {
                return "secret_crush";
            }
        });
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Views are found by child index, not id, so the layout must keep this order: toolbar at
        // 0, then the container at 1 holding the list, dialog, letter bar, overlay and, at 4, the
        // send button's wrapper. Reordering the layout breaks these casts.
        View v = inflater.inflate( 2131428142, container, false);
        this.contentView = (TouchInterceptLayout) v;

        ViewGroup vg = (ViewGroup) v;

        this.toolbar = (LoadingView) vg.getChildAt(0);

        this.listContainer = (FrameLayout) vg.getChildAt(1);

        this.listView = (BaseListView) ((ViewGroup) vg.getChildAt(1)).getChildAt(0);

        this.dialogContainer = (FrameLayout) ((ViewGroup) vg.getChildAt(1)).getChildAt(1);

        this.letterIndexBar = (LetterSideBarView) ((ViewGroup) vg.getChildAt(1)).getChildAt(2);

        this.dimOverlay = ((ViewGroup) vg.getChildAt(1)).getChildAt(3);

        this.sendButton = (ShadowButton) ((ViewGroup) ((ViewGroup) vg.getChildAt(1))
                .getChildAt(4)).getChildAt(0);

        return v;
    }

    /**
     * Returns true only when an open search view was cleared and closed; a closed one is left
     * alone and false is returned.
     */
    public final boolean collapseSearch() {
        if (!searchView.isIconified()) {
            searchView.setQuery("", true);
            searchView.setIconified(true);
            return true;
        }
        return false;
    }

    /**
     * A contact matches when its name or its pinyin starts with the phrase, compared in lower case
     * under the Chinese locale. For example, "li" matches the name "Lisa" and the pinyin "LI..."
     * alike. The contains check keeps each contact once in the result. A null or empty phrase
     * leaves search mode and dims the list again if the search view is still open.
     */
    public final void filterContacts(String phrase) {
        if (phrase != null && !phrase.equals("")) {
            filteredContacts = new ArrayList<>();
            for (IndexedContact indexedContact : indexedContacts) {
                if (((indexedContact.contact.name != null && indexedContact.contact.name
                        .toLowerCase(Locale.CHINESE)
                        .startsWith(phrase.toLowerCase(Locale.CHINESE))) || indexedContact.pinyin
                        .toLowerCase(Locale.CHINESE).startsWith(phrase.toLowerCase(Locale.CHINESE)))
                        && !filteredContacts.contains(indexedContact.contact)) {
                    filteredContacts.add(indexedContact.contact);
                }
            }
            adapter.setSearchMode(true);
            setDimOverlayVisible(false);
        } else {
            adapter.setSearchMode(false);
            if (!searchView.isIconified()) {
                setDimOverlayVisible(true);
            }
        }
    }

    public final void updateSendButton(ArrayList<CalendarItem> selectedContacts) {
        // The button is enabled exactly when at least one contact is ticked.
        ViewUtils.setEnabled(sendButton, selectedContacts.size() > 0);
        if (selectedContacts.size() > 0 && !buttonShownOnce) {
            buttonShownOnce = true;
            PutongApp.eventTracker.logEvent(true, "secret_crush_button_shown", true,
                    new Object[0]);
        }
        // Resets the flag when the selection empties. Ticking one contact logs the event,
        // unticking it clears the flag, and ticking again logs the event once more.
        buttonShownOnce = selectedContacts.size() > 0;
    }

    public final void setDimOverlayVisible(boolean visible) {
        if (visible) {
            // Opening the overlay scrolls the list to the top, and the overlay then takes the
            // touches meant for the list below.
            listView.setSelectionFromTop(0, 0);
            dimOverlay.setVisibility(View.VISIBLE);
            dimOverlay.setOnTouchListener(this::onOverlayTouch);
        } else {
            dimOverlay.setVisibility(View.INVISIBLE);
            dimOverlay.setOnTouchListener(null);
        }
    }

    private boolean onOverlayTouch(View v, MotionEvent event) {
        // Only the first touch is consumed; it closes the search view. Later events of the gesture
        // fall through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (searchView != null) {
                searchView.setIconified(true);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        pageTracker.onHiddenChanged(hidden);
    }

    private void setUpViews(dZB<Boolean> subject, Bundle savedInstanceState) {
        // The adapter and listeners are set before the permission request, because a quick answer
        // can start a load that redraws the list.
        PutongApp.eventTracker.track("secretcrush.shown");
        setHasOptionsMenu(true);
        getHostActivity().setTitle(2131690582);
        listView.setAdapter(adapter);
        letterIndexBar.setDialog(dialogContainer);
        // Capitals are turned off for Chinese locales and kept for all others.
        sendButton.setAllCaps(!Locale.getDefault().getLanguage().startsWith("zh"));
        letterIndexBar.setOnTouchingLetterChangedListener(
                letter -> UiHandler.runOnMainThread(() -> scrollToLetter(letter)));
        sendButton.setOnClickListener(this::onSendClick);
        updateSendButton(selectedContacts);
        // A grant pushes true and a denial pushes false into the subject, and either value starts
        // the load chain.
        PermissionChecker.request(getHostActivity(), true, true, () -> subject.onNext(true),
                denied -> subject.onNext(false), 2131690771, "android.permission.READ_CONTACTS");
    }

    private void checkPermissionOnResume(dZB<Boolean> subject, EventType2 event) {
        // Only RESUME triggers this, and only while permissionRequested is false.
        if (event == EventType2.RESUME && !permissionRequested) {
            subject.onNext(PermissionChecker.isGranted("android.permission.READ_CONTACTS"));
        }
    }

    /**
     * Returns its argument unchanged; a true value also calls the app's contact-permission hook.
     */
    private static Boolean onPermissionResult(Boolean granted) {
        if (granted) {
            PutongApp.onContactPermissionGranted();
        }
        return granted;
    }

    private dWe<Pair3> loadCrushData(Boolean granted) {
        UserSession dataCenter = PutongApp.dataCenter;
        // Contacts are combined with the current user's profile by pairContactsWithProfile,
        // subscribed on the io scheduler and then filtered by indexContacts.
        dWe<Pair3> contacts = ContactsDbHelper.loadContacts()
                .ˊ(PutongApp.dataCenter.userRepo.observeProfile(PutongApp.accountManager.getUserId()),
                        SecretCrushFrag::pairContactsWithProfile)
                .ˎ(Schedulers.io(), false, dYy.SIZE);
        dWL<Pair3, HashSet<CalendarItem>> indexer = this::indexContacts;
        dXg<Pair3, HashSet<CalendarItem>> indexed = new dXg<>(contacts, indexer);
        dWe<HashSet<CalendarItem>> indexedOnMain = new dWe<>(dZw.ˊ(indexed))
                .ˎ(dWo.FW(), false, dYy.SIZE);
        SecretCrushRepo crushRepo = PutongApp.dataCenter.secretCrushRepo;
        // The cleaned contact set is paired with the crush status from CrushStatusLoader.
        // onContactsLoaded reads that status as a pair of the sent-contact list and the
        // UsageReport quota.
        return dWe.ˊ(indexedOnMain, dWe.ˏॱ(new CrushStatusLoader(crushRepo)),
                SecretCrushFrag::pairResults);
    }

    private void onContactsLoaded(Pair3 result) {
        // Result shape: first is the contact set, and second is a pair of the sent contacts and
        // the quota.
        contactSet = (HashSet<CalendarItem>) result.first;
        indexedContacts = CollectionUtils.map(contactSet, this::toIndexedContact);
        Collections.sort(indexedContacts, SecretCrushFrag::compareIndexed);
        matchedContacts = (ArrayList<CalendarItem>) ((Pair3) result.second).first;
        // Sent crushes take the local name of the contact with the same first number
        for (CalendarItem matched : matchedContacts) {
            // Every device contact is checked, so when several share the first number, the last
            // one the HashSet iterates gives the name.
            for (CalendarItem contact : contactSet) {
                if (CollectionUtils.any(contact.phones,
                        phone -> phone.countryCode.equals(matched.phones.get(0).countryCode)
                                && phone.number.equals(matched.phones.get(0).number))) {
                    matched.localId = contact.localId;
                    matched.name = contact.name;
                }
            }
        }
        quota = (UsageReport) ((Pair3) result.second).second;
        // Any entry with a phone equal to a sent contact's first phone, by country code and
        // number, is removed, so a sent contact is not listed twice.
        indexedContacts = CollectionUtils.filter(indexedContacts,
                indexed -> !CollectionUtils.any(matchedContacts,
                        matched -> CollectionUtils.any(indexed.contact.phones,
                                phone -> phone.countryCode.equals(matched.phones.get(0).countryCode)
                                        && phone.number.equals(matched.phones.get(0).number))));
        // The first load swaps the loading toolbar for the list; later loads find the list already
        // visible.
        if (listContainer.getVisibility() == View.INVISIBLE) {
            listContainer.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.INVISIBLE);
        }
        // The list was rebuilt, so any old selection is dropped and the button disabled.
        selectedContacts = new ArrayList<>();
        updateSendButton(selectedContacts);
        // Copies the new indexedContacts into the adapter and redraws it.
        adapter.setSearchMode(false);
        // With no crushes left, a WeChat login without a phone on the profile is asked to bind
        // one.
        if (quota.remaining == 0
                && PutongApp.dataCenter.userRepo.getCurrentUser().loginType == LoginType.wechat
                && TextUtils.isEmpty(
                        PutongApp.dataCenter.userRepo.getCurrentUser().profile.phone)) {
            PopupDialogs.showPhoneBindingPrompt(getHostActivity());
        }
    }

    private void onPageEvent(EventType2 event) {
        // Resume zeroes the secret-crush badge; pause logs the count only when contacts are still
        // ticked.
        if (event == EventType2.RESUME) {
            PutongApp.dataCenter.badges.secretCrush.setCount(0);
            PutongApp.eventTracker.logEvent(true, "secret_crush_page_shown", true, new Object[0]);
        } else if (event == EventType2.PAUSE && selectedContacts != null
                && selectedContacts.size() > 0) {
            PutongApp.logStat("secret crush/no commit", "selection count",
                    Integer.valueOf(selectedContacts.size()), StatTarget.DEFAULT);
        }
    }

    private static Pair3 pairContactsWithProfile(dWE contactsSource, UserProfile7 profile) {
        // With the gate on, the contacts source is called here; otherwise the source itself is
        // passed on. indexContacts accepts either shape.
        return CollectionUtils.pair(FeatureGate.isEnabled() ? contactsSource.call() : contactsSource,
                profile);
    }

    private HashSet<CalendarItem> indexContacts(Pair3 contactsAndProfile) {
        HashSet<CalendarItem> contacts;
        // The first value is either the contact set or a source that indexContacts calls now.
        if (contactsAndProfile.first instanceof HashSet) {
            contacts = (HashSet<CalendarItem>) contactsAndProfile.first;
        } else {
            contacts = (HashSet<CalendarItem>) ((dWE) contactsAndProfile.first).call();
        }
        // Leaves out contacts carrying the user's own number
        contacts = new HashSet<>(CollectionUtils.filter(contacts, contact -> !CollectionUtils.any(contact.phones,
                phone -> ((UserProfile7) contactsAndProfile.second).profile.phone != null
                        && ((UserProfile7) contactsAndProfile.second).profile.phone
                        .equals(phone.fullNumber))));
        return contacts;
    }

    private static Pair3 pairResults(HashSet<CalendarItem> contacts, Pair3 crushStatus) {
        return CollectionUtils.pair(contacts, crushStatus);
    }

    /**
     * The section key is the first letter of the pinyin, upper-cased, if it is A to Z, and "#"
     * otherwise. For example, pinyin "wang" gives ("W", "WANG") and pinyin starting with "3" gives
     * ("#", "3..."). A null name gives ("#", "").
     */
    private IndexedContact toIndexedContact(CalendarItem contact) {
        String name = contact.name;
        String sectionKey = "#";
        Pair3 keys;
        if (name == null) {
            keys = new Pair3<>("#", "");
        } else {
            String pinyin = PinyinFormatter.getInstance().toPinyin(name);
            if (pinyin.length() > 0) {
                String firstLetter = pinyin.substring(0, 1).toUpperCase(Locale.CHINESE);
                if (firstLetter.matches("[A-Z]")) {
                    sectionKey = firstLetter;
                }
            }
            keys = new Pair3<>(sectionKey, pinyin.toUpperCase(Locale.CHINESE));
        }
        return new IndexedContact(contact, (String) keys.first, (String) keys.second);
    }

    // "@" sorts first, "#" last, the rest by pinyin
    private static int compareIndexed(IndexedContact first, IndexedContact second) {
        // Traced: two "@" keys or two "#" keys give 0; a first "@" or a second "#" gives -1; a
        // first "#" or a second "@" gives 1. Otherwise the pinyin decides, and a null first pinyin
        // gives 1. So ("#","A") against ("B","B") gives 1, and "#" sorts after "B".
        boolean equals = first.sectionKey.equals("@");
        if (first.sectionKey.equals(second.sectionKey)
                && (equals || first.sectionKey.equals("#"))) {
            return 0;
        }
        int result = 1;
        if (!equals && !second.sectionKey.equals("#")) {
            if (!first.sectionKey.equals("#") && !second.sectionKey.equals("@")
                    && first.pinyin != null) {
                result = first.pinyin.compareTo(second.pinyin);
            }
        } else {
            result = -1;
        }
        return result;
    }

    private void onSendClick(View v) {
        PutongApp.eventTracker.logEvent(true, "secret_crush_button_clicked", true, new Object[0]);
        PutongApp.logStat("secret crush/send", "selection count",
                Integer.valueOf(selectedContacts.size()), StatTarget.DEFAULT);
        // The search is closed first, so that onSendSuccess resets the full list, not a filtered
        // one.
        collapseSearch();
        if (getHostActivity() != null) {
            getHostActivity().showProgress(2131690204, true);
        }
        PutongApp.dataCenter.secretCrushRepo.sendCrushes(
                CollectionUtils.map(selectedContacts, CalendarItem::copy))
                .ˊ(this::onSendSuccess, this::onSendError);
    }

    private void onSendSuccess(List<SecretCrushRepo.Match> matches) {
        if (getHostActivity() != null) {
            getHostActivity().hideProgress();
        }
        // Sent contacts join the sent list before the selection is cleared, because clearing
        // empties the same list object.
        matchedContacts.addAll(selectedContacts);
        CollectionUtils.map(matchedContacts, contact -> {
            if (CollectionUtils.any(matches, match -> CollectionUtils.any(contact.phones,
                    phone -> phone.number.equals(match.crushContact.phones.get(0).number)
                            && phone.countryCode.equals(match.crushContact.phones.get(0).countryCode)))) {
                // A sent contact whose phone equals a match's first phone gets an empty, non-null
                // remark, and that picks the other badge icon in type-1 rows.
                contact.remark = "";
            }
            return contact;
        });
        indexedContacts = CollectionUtils.filter(indexedContacts,
                indexed -> !selectedContacts.contains(indexed.contact));
        // The quota drops by the number sent. For example, remaining 5 with 2 sent leaves 3.
        quota.remaining = quota.remaining - selectedContacts.size();
        // The count is kept before clearing because the dialog title picks the singular form for
        // exactly one.
        int size = selectedContacts.size();
        // removeAll with itself empties the list in place, so other holders of the same list
        // object see it empty too.
        selectedContacts.removeAll(selectedContacts);
        updateSendButton(selectedContacts);
        adapter.setSearchMode(false);
        if (matches.size() < 1) {
            if (PutongApp.dataCenter.userRepo.getCurrentUser().loginType == LoginType.wechat
                    && TextUtils.isEmpty(
                            PutongApp.dataCenter.userRepo.getCurrentUser().profile.phone)) {
                PopupDialogs.showPhoneBindingPrompt(getHostActivity());
            } else {
                Act act = getHostActivity();
                Dialog2.Builder builder = new Dialog2.Builder(act);
                builder.activity = act;
                // The message picks its first text by whether any crushes were received. A second
                // paragraph is added only while crushes remain, with the singular string when
                // exactly one is left.
                builder.cancelable(true).icon(2131231123).title(size == 1 ? 2131690942 : 2131690941)
                        .message(new StringBuilder()
                                .append(getHostActivity().getString(
                                        quota.received > 0 ? 2131690938 : 2131690937))
                                .append(quota.remaining > 0
                                        ? new StringBuilder().append("\n\n")
                                                .append(getHostActivity().getString(
                                                        quota.remaining == 1 ? 2131690940 : 2131690939,
                                                        Integer.valueOf(quota.remaining)))
                                                .toString() : "").toString())
                        .positiveRes(2131689530).positiveColor(2131099717).show();
                PutongApp.eventTracker.logAction("secret_crush_send_success_alert_show");
            }
        } else {
            // With at least one match, the match screen opens with the matched user ids and the
            // matched contacts' names in the same order.
            Intent intent = MatchAct.createIntent(getHostActivity(),
                    CollectionUtils.map(matches, match -> match.uid), 1,
                    CollectionUtils.map(matches, match -> match.crushContact.name));
            MatchAct.Options options = UiExperiment.isEnabled() ? new MatchAct.Options<>()
                    : new MatchAct.Options<>();
            getHostActivity().startForResult(this, intent, -1, options);
        }
        // The list returns to the top after either outcome.
        listView.setSelection(0);
    }

    private void onSendError(Throwable e) {
        if (getHostActivity() != null) {
            getHostActivity().hideProgress();
        }
        // Closes the progress dialog first, then hands the error to ErrorLogger2; the selection
        // and quota stay as they were.
        ErrorLogger2.handle(e);
    }

    private static void onLimitDialogDismiss(DialogInterface dialog) {
        PutongApp.eventTracker.logEvent(true, "secret_crush_dialog_dismiss", true, new Object[0]);
    }

    private void scrollToLetter(String letter) {
        // The heart key jumps to the header and resets the offset to 0.
        if (letter.equals(LetterSideBarView.HEART_KEY)) {
            sectionOffset = 0;
            listView.setSelectionFromTop(0, 0);
        } else {
            // A letter with no contacts gives position 0, and the last offset is then kept, so the
            // list stays where it was. For example, with 3 sent contacts, a first "B" entry at
            // index 5 gives position 9, shown 8dp below the top.
            int positionForSection = adapter.getPositionForSection(
                    CollectionUtils.indexOf(DateUtils2.SECTIONS, letter));
            sectionOffset = positionForSection == 0 ? sectionOffset : positionForSection;
            listView.setSelectionFromTop(sectionOffset, -DisplayUtils.dpToPx(8.0F));
        }
    }

    @Override
    public final String getFragTag() {
        return "p_secret_crush_view";
    }

    /**
     * Without search, rows run: position 0 is the header (type 2), then one row per sent contact
     * (type 1), then the indexed entries (type 0). In search mode, only the filtered contacts
     * appear, all as type 0.
     */
    public final class ContactAdapter extends ListAdapterBase implements SectionIndexer {
        private boolean searching = false;
        /**
         * A copy of the fragment's list reference taken in setSearchMode; a later reassignment of
         * indexedContacts is not seen until that is called again.
         */
        private ArrayList<IndexedContact> indexedList = new ArrayList<>();

        ContactAdapter() {
        }

        private SecretCrushFrag getOuter() {
            return SecretCrushFrag.this;
        }

        @Override
        public final Object getItem(int position) {
            if (searching) {
                return filteredContacts.get(position);
            }
            // With 2 sent contacts, position 0 gives null for the header, positions 1 and 2 give
            // the sent contacts, and position 3 gives indexedList[0].
            return position == 0 ? null
                    : position < matchedContacts.size()
                    + 1 ? matchedContacts.get(position - 1) : indexedList.get(
                            position - 1 - matchedContacts.size()).contact;
        }

        @Override
        public final long getItemId(int position) {
            return position;
        }

        @Override
        public final void bindView(View view, Object obj, int type, int position) {
            CalendarItem contact = (CalendarItem) obj;
            // The header text depends on whether any crushes were received. Each prompt string is
            // split at its blank line into a title and a description, and the description is left
            // null when there is no second part.
            if (type == 2) {
                if (quota == null || quota.received <= 0) {
                     headerTitleText.setText( 2131690926);
                     hintTitleText.setGravity(Gravity.CENTER);
                    String[] promptTexts = SecretCrushFrag.this.getResources()
                            .getString( 2131690924).split("\n\n");
                     hintTitleText.setText(promptTexts[0]);
                     hintDescText.setText(promptTexts.length > 1 ? promptTexts[1] : null);
                     hintTitleText.setTextSize(16);
                     hintDescText.setTextSize(16);
                } else {
                     headerTitleText.setText(DateUtils2.buildStyledText(SecretCrushFrag.this
                                    .getResources()
                                    .getString(
                                            quota.received == 1 ? 2131690935
                                                    : 2131690934, quota.received),
                                     SecretCrushFrag.this.getResources().getColor(
                                             2131100537),
                                     DimensionUtil.getFontStyle(3)));

                    String[] promptTexts = SecretCrushFrag.this.getResources()
                            .getString(
                                     2131690925)
                            .split("\n\n");
                     hintTitleText.setText(DateUtils2.buildStyledText(
                            promptTexts[0],  SecretCrushFrag.this.getResources().getColor(
                                    2131100540), DimensionUtil.getFontStyle(3)));
                     hintDescText.setText(promptTexts.length > 1 ? promptTexts[1] : null);
                }
                // An empty description is disabled.
                ViewUtils.setEnabled( hintDescText,
                        !TextUtils.isEmpty( hintDescText.getText()));
                // The count line and divider are shown only when at least one contact has been
                // sent.
                if (matchedContacts.size() > 0) {
                     countText.setVisibility(View.VISIBLE);
                     countText.setText(getString( 2131690923,
                            matchedContacts.size()));
                     headerDivider.setVisibility(View.VISIBLE);
                } else {
                     countText.setVisibility(View.GONE);
                     headerDivider.setVisibility(View.GONE);
                }
                return;
            }
            final SelectableItemView item = (SelectableItemView) view;
            if (type == 1) {
                // Sent rows show only a badge, chosen by whether the remark is null, and the
                // contact name.
                item.badgeIcon.setImageResource(contact.remark == null ? 2131233159
                        : 2131232506);
                item.titleView.setVisibility(View.GONE);
                item.indicatorView.setVisibility(View.GONE);
                item.checkCircle.setVisibility(View.GONE);
            } else if (type == 0) {
                item.badgeIcon.setVisibility(View.GONE);
                // In search mode, rows carry no section title.
                item.titleView.setText(searching ? "" : indexedList.get(
                        position - 1 - matchedContacts.size()).sectionKey);
                // The title is enabled only on the first row of its section, and the indicator
                // follows the title's visibility.
                ViewUtils.setEnabled(item.titleView, !searching
                        && isFirstInSection(position));
                ViewUtils.setEnabled(item.indicatorView,
                        item.titleView.getVisibility() == View.VISIBLE);
                item.checkCircle.setChecked(selectedContacts.contains(contact), false);
                // The whole row toggles selection, because the list's own item clicks are
                // disabled.
                item.actionRow.setOnClickListener(v -> toggleSelection(contact, item));
            }
            item.subtitleView.setText(contact.name);
        }

        /**
         * Unticking is always allowed. Ticking is refused once the count reaches quota.remaining,
         * and a limit dialog is shown instead. For example, remaining 3 with 3 already ticked
         * opens the dialog and adds nothing.
         */
        private void toggleSelection(CalendarItem contact, SelectableItemView item) {
            SecretCrushFrag frag = getOuter();
            if (frag.selectedContacts.contains(contact)) {
                frag.selectedContacts.remove(contact);
                contact.selected = null;
                item.checkCircle.setChecked(false, true);
            } else {
                if (frag.quota.remaining <= frag.selectedContacts.size()) {
                    PutongApp.eventTracker.logEvent(true, "secret_crush_dialog_shown", true,
                            new Object[0]);
                    Act act = frag.getHostActivity();
                    Dialog2.Builder builder = new Dialog2.Builder(act);
                    builder.activity = act;
                    builder.cancelable(true).icon(2131232171).title(2131690933)
                            .messageRes(2131690932).positiveRes(2131689530)
                            .positiveColor(2131100537)
                            .onDismiss(SecretCrushFrag::onLimitDialogDismiss).show();
                    return;
                }
                frag.selectedContacts.add(contact);
                contact.selected = true;
                item.checkCircle.setChecked(true, true);
            }
            frag.updateSendButton(frag.selectedContacts);
        }

        @Override
        public final int getCount() {
            // Until the quota arrives, only the header row shows, or no rows while searching.
            if (quota == null) {
                if (searching) return 0;
                return 1;
            }
            return searching ? filteredContacts.size() : indexedList.size()
                    + matchedContacts.size() + 1;
        }

        @Override
        public final int getViewTypeCount() {
            return 3;
        }

        @Override
        public final boolean isEnabled(int position) {
            // No row is clickable through the list itself; selection goes through each row's own
            // listener.
            return false;
        }

        @Override
        public final boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public final View newView(ViewGroup parent, int type) {
            // The header views are stored in fragment fields that bindView fills for type 2; this
            // relies on the header layout's child order.
            if (type == 2) {
                 headerLayout = (LinearLayout) LayoutInflater.from(
                         getHostActivity()).inflate( 2131428144, parent,
                                false);
                ViewGroup vg =  headerLayout;
                 headerAvatar = (ContainerView) vg.getChildAt(0);
                 headerTitleText = (EmoticonTextView) (((ViewGroup) vg.getChildAt(1))
                        .getChildAt(0));
                 hintTitleText = (EmoticonTextView) (((ViewGroup) vg.getChildAt(1))
                        .getChildAt(1));
                 hintDescText = (EmoticonTextView) (((ViewGroup) vg.getChildAt(1))
                        .getChildAt(2));
                 headerDivider = vg.getChildAt(2);
                 countText = (EmoticonTextView) (vg.getChildAt(3));
                return  headerLayout;
            }
            return LayoutInflater.from(getHostActivity()).inflate(
                     2131428143, parent, false);
        }

        @Override
        public final Object[] getSections() {
            return DateUtils2.SECTIONS;
        }

        @Override
        public final int getPositionForSection(int section) {
            for (int i = 0; i < indexedList.size(); i++) {
                if (indexedList.get(i).sectionKey.equals(DateUtils2.SECTIONS[section])) {
                    return i + matchedContacts.size() + 1;
                }
            }
            return 0;
        }

        @Override
        public final int getSectionForPosition(int position) {
            // The header and sent rows all count as section 0.
            if (position < matchedContacts.size() + 1) {
                return 0;
            }
            for (int i = 0; i < DateUtils2.SECTIONS.length; i++) {
                if (indexedList.size() > 0
                        && indexedList.get(
                                position - 1 - matchedContacts.size() >= indexedList.size() ? indexedList
                                        .size() - 1 : position - 1 - matchedContacts.size()).sectionKey
                                .equals(DateUtils2.SECTIONS[i])) {
                    return i;
                }
            }
            return DateUtils2.SECTIONS.length - 1;
        }

        @Override
        public final int getItemViewType(int position) {
            if (!searching && position == 0) {
                return 2;
            }
            if (!searching && position - 1 < matchedContacts.size()) {
                return 1;
            }
            return 0;
        }

        /**
         * Must follow every reassignment of indexedContacts, because the adapter reads only its
         * copied reference. The letter bar is hidden while searching.
         */
        public final void setSearchMode(boolean searchMode) {
            letterIndexBar.setVisibility(searchMode ? View.INVISIBLE : View.VISIBLE);
            searching = searchMode;
            indexedList = indexedContacts;
            notifyDataSetChanged();
        }

        public final boolean isFirstInSection(int position) {
            // True when this row is the first with its key. For example, with no sent contacts and
            // "B" entries at indexes 0 to 2, position 1 is true and position 2 is false.
            return position == getPositionForSection(getSectionForPosition(position));
        }

        /** A contact row's check tapped: the contact is selected or let go (toggleSelection). */
        public static void onItemChecked(ContactAdapter adapter, CalendarItem contact, SelectableItemView item, View view) {
            adapter.toggleSelection(contact, item);
        }
    }

    /**
     * Pairs a contact with its section key and its upper-cased pinyin for sorting, letter jumps
     * and search.
     */
    public static final class IndexedContact {
        public CalendarItem contact;
        public String sectionKey, pinyin;

        public IndexedContact(CalendarItem contact, String sectionKey, String pinyin) {
            this.contact = contact;
            this.sectionKey = sectionKey;
            this.pinyin = pinyin;
        }
    }

    public static Boolean onPrivacyConfirmed(Boolean granted) {
        return onPermissionResult(granted);
    }

    public static void onDialogDismiss(DialogInterface dialog) {
        onLimitDialogDismiss(dialog);
    }

    public static int compareSection(IndexedContact first, IndexedContact second) {
        return compareIndexed(first, second);
    }

    /**
     * Pairs the contact set with the crush status, the same shape onContactsLoaded reads.
     */
    public static Pair3 mergeContacts(HashSet<CalendarItem> contacts, Pair3 crushStatus) {
        return pairResults(contacts, crushStatus);
    }

    public static void onSendClicked(SecretCrushFrag frag, View v) {
        frag.onSendClick(v);
    }

    public static HashSet<CalendarItem> buildContactSet(SecretCrushFrag frag, Pair3 contactsAndProfile) {
        return frag.indexContacts(contactsAndProfile);
    }

    public static dWe<Pair3> loadMatchedContacts(SecretCrushFrag frag, Boolean granted) {
        return frag.loadCrushData(granted);
    }

    // The callbacks of app.model name the jobs of this page under other names; each runs the
    // member of that job, or the step of it that the page writes in place.

    public static void onSendError(SecretCrushFrag frag, Throwable e) {
        frag.onSendError(e);
    }

    public static void onSendSuccess(SecretCrushFrag frag, List matches) {
        frag.onSendSuccess(matches);
    }

    public static void onContactsLoaded(SecretCrushFrag frag, Pair3 result) {
        frag.onContactsLoaded(result);
    }

    public static IndexedContact toIndexedContact(SecretCrushFrag frag, CalendarItem contact) {
        return frag.toIndexedContact(contact);
    }

    public static void onPageState(SecretCrushFrag frag, EventType2 event) {
        frag.onPageEvent(event);
    }

    public static void scrollToSection(SecretCrushFrag frag, String letter) {
        frag.scrollToLetter(letter);
    }

    /** A letter picked on the side bar scrolls the list on the main thread. */
    public static void scheduleFilter(SecretCrushFrag frag, String letter) {
        UiHandler.runOnMainThread(() -> frag.scrollToLetter(letter));
    }

    public static boolean onOverlayTouchStatic(SecretCrushFrag frag, View v, MotionEvent event) {
        return frag.onOverlayTouch(v, event);
    }

    public static CalendarItem copyContact(CalendarItem contact) {
        return contact.copy();
    }

    /**
     * Keeps an entry only if it is not ticked, the same test onSendSuccess uses to drop sent
     * entries.
     */
    public static Boolean isNotSelected(SecretCrushFrag frag, IndexedContact indexed) {
        return !frag.selectedContacts.contains(indexed.contact);
    }

    /** Whether a phone of the contact is the first phone of a matched contact. */
    public static Boolean hasMatchedContact(SecretCrushFrag frag, IndexedContact indexed) {
        return CollectionUtils.any(frag.matchedContacts, matched -> containsContact(indexed, matched));
    }

    /**
     * The same rule as in onContactsLoaded: any phone of the entry equals the sent contact's first
     * phone in both country code and number.
     */
    public static Boolean containsContact(IndexedContact indexed, CalendarItem matched) {
        return CollectionUtils.any(indexed.contact.phones,
                phone -> phone.countryCode.equals(matched.phones.get(0).countryCode)
                        && phone.number.equals(matched.phones.get(0).number));
    }

    /** A sent contact that the server answered as a match gets a non-null remark. */
    public static CalendarItem clearRemark(List matches, CalendarItem contact) {
        if (CollectionUtils.any(matches, match -> containsUser(contact, (SecretCrushRepo.Match) match))) {
            contact.remark = "";
        }
        return contact;
    }

    public static Boolean containsUser(CalendarItem contact, SecretCrushRepo.Match match) {
        return CollectionUtils.any(contact.phones,
                phone -> phone.number.equals(match.crushContact.phones.get(0).number)
                        && phone.countryCode.equals(match.crushContact.phones.get(0).countryCode));
    }

    /**
     * The same phone test as above, against the first phone of the profile's calendar item.
     */
    public static Boolean containsUser(CalendarItem contact, app.model.FeedLoader.UserProfile match) {
        return CollectionUtils.any(contact.phones,
                phone -> phone.number.equals(match.calendarItem.phones.get(0).number)
                        && phone.countryCode.equals(match.calendarItem.phones.get(0).countryCode));
    }

    public static String uidOf(app.model.FeedLoader.UserProfile match) {
        return match.uid;
    }

    public static String nameOf(app.model.FeedLoader.UserProfile match) {
        return match.calendarItem.name;
    }

    /** Leaves out a contact carrying the user's own number. */
    public static Boolean notInContacts(Pair3 contactsAndProfile, CalendarItem contact) {
        return !CollectionUtils.any(contact.phones,
                phone -> ((UserProfile7) contactsAndProfile.second).profile.phone.equals(phone.fullNumber));
    }

    public static Pair3 loadOrCall(app.model.ResultCallable4 contactsSource, UserProfile7 profile) {
        // The callable's call is wrapped as a source, so pairContactsWithProfile can either call
        // it now or pass it on.
        return pairContactsWithProfile((dWE) contactsSource::call, profile);
    }

    /**
     * Pushes a granted answer into the permission subject, which starts a load.
     */
    public static void emitTrue(dZB subject) {
        subject.onNext(true);
    }

    public static void emitFalse(rx.subjects.BehaviorSubject subject, PermissionChecker.Failure denied) {
        subject.onNext(false);
    }

    public static void onPermissionResult(SecretCrushFrag frag, dZB subject, EventType2 event) {
        frag.checkPermissionOnResume(subject, event);
    }

    /** The view's first bundle: the views are set up and the contacts permission asked for. */
    public static void initViews(SecretCrushFrag frag, dZB subject, Bundle savedInstanceState) {
        frag.setUpViews(subject, savedInstanceState);
    }
}
