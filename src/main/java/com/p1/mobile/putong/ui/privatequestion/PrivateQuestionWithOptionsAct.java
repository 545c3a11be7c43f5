/*
 * Lets the current user review and change their own private-question answers. initView subscribes
 * to a single load of the user's data. onDataLoaded keeps the loaded answers in originalItems and
 * gives the option list new answer objects. Leaving by back or by the Save menu item runs
 * saveChanges, which compares each current selection with the original at the same index. It sends
 * the list to the session manager only when one differs, and finishes either way.
 */
package com.p1.mobile.putong.ui.privatequestion;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.CollectionUtils;
import app.model.DataMapper;
import app.model.DefaultHolder;
import app.model.EventType2;
import app.model.AbTestUtils;
import app.model.FeedRepository;
import app.model.LocationRefresher;
import app.model.MenuCallable;
import app.model.Pair3;
import app.model.PrivateQuestion;
import app.model.PrivateQuestionListAction;
import app.model.PutongApp;
import app.model.QuestionAnswer;
import app.model.QuestionOptionsList;
import app.model.WithOptionsBundleCall;
import app.model.WithOptionsErrorCall;
import app.model.WithOptionsTjCall;
import app.model.WithOptionsMapFunc;
import app.model.WithOptionsMenuListener;
import app.model.WithOptionsResultCall;
import rx.Observable;
import rx.internal.operators.OnSubscribeLift;
import rx.functions.Func1;

public class PrivateQuestionWithOptionsAct extends PutongAct {

  public LinearLayout contentLayout;
  public QuestionOptionsList optionList;
  /**
   * Holds the answers as loaded, in list order. saveChanges indexes it by the option list's
   * positions, so it must hold at least as many entries as optionList.items.
   */
  private List<QuestionAnswer> originalItems = new ArrayList<>();

  public PrivateQuestionWithOptionsAct() {
    lifecycleEvents.subscribe(WithOptionsTjCall.INSTANCE);
    bindCallback(new WithOptionsBundleCall(this), Act.createStage);
  }

  public static Intent createIntent(Context context, boolean newTask) {
    Intent cur = new Intent(context, PrivateQuestionWithOptionsAct.class);
    // The flags are added only on API 21 and up, and only when newTask is true; otherwise the
    // activity opens in the caller's task.
    if (Build.VERSION.SDK_INT >= 21 && newTask) {
      cur.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      cur.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }
    return cur;
  }

  @Override
  public void onBackPressed() {
    // Back always goes through saveChanges, which finishes the activity itself.
    saveChanges();
  }

  private void saveChanges() {
    boolean changed = false;
    // Only save when an answer differs from the loaded one
    for (int i = 0; i < optionList.items.size(); i++) {
      QuestionAnswer p1 = optionList.items.get(i);
      QuestionAnswer p2 = originalItems.get(i);
      // TextUtils.equals treats two nulls as equal, so an answer left empty in both counts as
      // unchanged.
      if (!TextUtils.equals(p1.selection, p2.selection)) {
        changed = true;
        break;
      }
    }
    // The save is not awaited: finish() runs right after subscribing, whether or not the request
    // succeeds.
    if (changed) {
      PutongApp.userSession.sessionManager.saveOptions(
          CollectionUtils.filterToList((Collection) optionList.items, (app.model.Func1) WithOptionsMapFunc.INSTANCE))
          .subscribe(WithOptionsResultCall.INSTANCE, WithOptionsErrorCall.INSTANCE);
    }
    finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuItem view = menu.add(styleTitle(getString(R.string.gf_save)));
    view.setOnMenuItemClickListener(new WithOptionsMenuListener(this))
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    updateMenuState();
    return true;
  }

  private boolean onMenuItemSelected(MenuItem item) {
    saveChanges();
    return true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.private_question_act_with_options, container, false);
    contentLayout = (LinearLayout) view;
    optionList = (QuestionOptionsList) ((ViewGroup) view).getChildAt(0);
    return view;
  }

  public static void trackShow(final EventType2 type) {
    if (type == EventType2.SHOWN) {
      PutongApp.eventTracker.track(true, "my_private_question.show", false);
    }
  }

  public static void initView(PrivateQuestionWithOptionsAct act, Bundle state) {
    if (AbTestUtils.isPrivateQuestions3A()) {
      act.contentLayout.setBackgroundColor(act.getResources()
          .getColor(R.color.base_850));
    }
    act.setTitle("我的私密问答");
    act.setStatusBarDark(false);
    FeedRepository repo = PutongApp.userSession.sessionManager;
    String s = PutongApp.accountManager.getCurrentUserId();
    Observable userStream = repo.component.sessionManager.loadItem(s).map(new DataMapper(repo));
    // limit(1) passes only the first emission, so later data updates cannot reach the list while
    // answers are being edited.
    Observable limited = act.loadWith(new MenuCallable(userStream), false).limit(1);
    LocationRefresher operator = LocationRefresher.create();
    Observable source = limited.lift(operator);
    source.subscribe(new PrivateQuestionListAction(act));
  }

  /**
   * True only for a non-null, non-empty selection.
   */
  public static Boolean hasSelection(QuestionAnswer p) {
    return !TextUtils.isEmpty(p.selection);
  }

  public static void onDataLoaded(
      PrivateQuestionWithOptionsAct act,
      List<Pair3<PrivateQuestion, QuestionAnswer>> data) {
    // Cleared first so a repeated load does not leave old entries ahead of the new ones.
    act.originalItems.clear();
    final List<Pair3<PrivateQuestion, QuestionAnswer>> newData = new ArrayList<>();
    @SuppressWarnings("unchecked") final Pair3<PrivateQuestion, QuestionAnswer>[] items = data.toArray(new Pair3[0]);
    for (int i = 0; i < items.length; i++) {
      QuestionAnswer p = items[i].second;
      act.originalItems.add(p);
      PrivateQuestion copy = items[i].first.copy();
      // Each row gets a new QuestionAnswer with the same selection and question. The entry kept in
      // originalItems therefore stays a separate object that saveChanges can compare against.
      QuestionAnswer temp = new QuestionAnswer();
      temp.selection = p.selection;
      temp.question = p.question;
      newData.add(new Pair3<>(copy, temp));
    }
    act.optionList.setData(
        newData, true, null, true,
        AbTestUtils.isPrivateQuestionLate(), false);
  }

  public static void onIgnored(final DefaultHolder ignore) {}

  public static void onError(final Throwable error) {}

  /**
   * Both menu entry points end in saveChanges and return true to mark the click as handled.
   */
  public static boolean handleMenuItemClick(PrivateQuestionWithOptionsAct act, MenuItem item) {
    return act.onMenuItemSelected(item);
  }

  public static boolean onMenuItem(PrivateQuestionWithOptionsAct act, MenuItem item) {
    return handleMenuItemClick(act, item);
  }
}
