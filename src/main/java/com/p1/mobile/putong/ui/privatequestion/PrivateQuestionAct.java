/*
 * Lists one user's private questions and that user's chosen answers, shown as locked or unlocked
 * rows. The user id and a source tag come from the intent. bindQuestions sets up the list and
 * subscribes to a stream combining data loaded for that user with data for the current user.
 * onQuestionsLoaded reads a Triple (question list, profile, Boolean), decides the unlocked flag
 * and refreshes the adapter. Row taps are handed to an OnQuestionClickListener, and
 * onQuestionClick tracks a tap and opens a purchase guide while the rows are still locked.
 * Layouts, titles and tracking events depend on A/B checks.
 */
package com.p1.mobile.putong.ui.privatequestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.model.DataMapper;
import app.model.EmoticonTextView;
import app.model.AbTestUtils;
import app.model.FeedRepository;
import app.model.GuideLauncher;
import app.model.PickCardFactory;
import app.model.OptionClickListener3;
import app.model.Pair3;
import app.model.PrivateQuestion;
import app.model.PrivateQuestionActCall;
import app.model.PrivateQuestionBundleCall;
import app.model.PrivateQuestionClickListener;
import app.model.PutongApp;
import app.model.QuestionActCallback;
import app.model.QuestionAnswer;
import app.model.QuestionCardView;
import app.model.QuestionItemLayout;
import app.model.TextEntry;
import app.model.Triple;
import app.model.TripleTupleFactory;
import app.model.UserProfile7;
import app.model.ViewRecycleAdapter;
import app.model.ViewUtils;
import rx.Observable;

/**
 * Private question main page
 */
public class PrivateQuestionAct extends PutongAct {

  public EmoticonTextView emptyTipView;
  public EmoticonTextView headerView;
  public RecyclerView questionList;
  private QuestionAdapter adapter;

  private String userId;
  /**
   * Recomputed on every load and read by the adapter at bind time, so rows switch state on the
   * next notifyDataSetChanged.
   */
  private boolean unlocked;
  /**
   * Lets the show and page-view events fire only for the first load of this activity instance.
   */
  private boolean firstShown = true;
  private String from;

  private static final String KEY_USER_ID = "USER_ID";
  private static final String KEY_FROM = "FROM";

  public PrivateQuestionAct() {
    bindCallback(new PrivateQuestionBundleCall(this), Act.createStage);
  }

  /**
   * Either extra may be null; onCreated reads them back into userId and from.
   */
  public static Intent createIntent(Context context, String userId, String from) {
    Intent cur = new Intent(context, PrivateQuestionAct.class);
    cur.putExtra(KEY_USER_ID, userId);
    cur.putExtra(KEY_FROM, from);
    return cur;
  }

  public static Intent newIntent(Context context, String userId, String from) {
    return createIntent(context, userId, from);
  }

  @Override
  public final void onCreated(Bundle savedInstanceState) {
    super.onCreated(savedInstanceState);
    userId = getIntent().getStringExtra(KEY_USER_ID);
    from = getIntent().getStringExtra(KEY_FROM);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.putong_act_private_question, container, false);
    ViewGroup root = (ViewGroup) view;
    emptyTipView = (EmoticonTextView) root.getChildAt(0);
    headerView = (EmoticonTextView) root.getChildAt(1);
    questionList = (RecyclerView) root.getChildAt(2);
    return view;
  }

  public static void bindQuestions(PrivateQuestionAct act, Bundle savedInstanceState) {
    // The tip and header are made visible only for the 3A variant; otherwise they keep the
    // visibility set in the layout.
    if (AbTestUtils.isPrivateQuestions3A()) {
      ViewUtils.setVisible(act.emptyTipView, true);
      ViewUtils.setVisible(act.headerView, true);
    }
    act.setTitle(AbTestUtils.isPrivateQuestions3A() ? "解锁私密问答" : "我的私密问答");
    act.questionList.setLayoutManager(new LinearLayoutManager(act));
    // Built as an inner class instance so the adapter can read this activity's unlocked flag.
    act.adapter = act.new QuestionAdapter(new QuestionActCallback(act));
    act.questionList.setAdapter(act.adapter);

    PutongApp.userSession.sessionState.pageLoader.setLoading(false);
    FeedRepository repo = PutongApp.userSession.sessionManager;
    String userId = act.userId;
    // combineLatest emits again whenever any source emits, so the subscriber can run more than
    // once; firstShown and the full adapter refresh allow for that.
    Observable stream = Observable.combineLatest(
        repo.component.sessionManager.loadItem(userId).map(new DataMapper(repo)),
        PutongApp.userSession.sessionManager.loadItem(PutongApp.accountManager.getCurrentUserId()),
        PutongApp.userSession.sessionState.pageLoader.getScheduler(),
        TripleTupleFactory.INSTANCE);
    act.loadWith(stream, true)
        .subscribe(new PrivateQuestionActCall(act));
  }

  public static void onQuestionClick(
      final PrivateQuestionAct act,
      final String selection) {
    // Taps are ignored on a fast double click and once the questions are unlocked, so only locked
    // rows lead anywhere.
    if (!ViewUtils.isFastDoubleClick() && !act.unlocked) {
      // Tracking happens only when the current profile has no private lock or the session's
      // unlocked flag is set; the guide below opens either way.
      if (!PutongApp.userSession.sessionManager.getCurrentProfile().hasPrivateLock()
          || PutongApp.userSession.sessionState.unlockedFlag.get()) {
        // Without the Late or D variant, the event carries no question id. With either of them, 3A
        // uses its own event name, and every other case sends the id under the hidden-alert event.
        if (!AbTestUtils.isPrivateQuestionLate() && !AbTestUtils.isPrivateQuestionD()) {
          PutongApp.eventTracker.track(
              true,
              "other_private_question_hidden.click.private_question_alert",
              false);
        } else if (AbTestUtils.isPrivateQuestions3A()) {
          PutongApp.eventTracker.track(
              true,
              "private_question_info.question.click",
              false,
              "question_id", selection);
        } else {
          PutongApp.eventTracker.track(
              true,
              "other_private_question_hidden.click.private_question_alert",
              false,
              "question_id",
              selection);
        }
      }
      // The source tag is passed on only for 3A; other variants send an empty string.
      GuideLauncher.showGuide(
          act,
          PickCardFactory.PurchaseType.TYPE_GET_PRIVATE_SECRET,
          PickCardFactory.CardType.private_secret,
          false,
          AbTestUtils.isPrivateQuestions3A() ? act.from : "");
    }
  }

  public static void onQuestionsLoaded(
      final PrivateQuestionAct act,
      final Triple ret) {
    final UserProfile7 ret2 = (UserProfile7) ret.second;
    // A missing VIP record counts as score 0. For example, with a settings limit of 100, a score
    // of 120 unlocks, while a score of 0 unlocks only when the third value is true.
    final double limit = ret2.vipInfo == null ? 0 : ret2.vipInfo.score;
    act.unlocked = limit >= PutongApp.settings.getLimit() || (Boolean) ret.third;
    if (act.firstShown) {
      act.firstShown = false;
      if (act.unlocked) {
        PutongApp.eventTracker.track(true, "other_private_question.show", false);
      } else {
        PutongApp.eventTracker.track(true, "other_private_question_hidden.show", false);
      }
      if (AbTestUtils.isPrivateQuestions3A()) {
        PutongApp.eventTracker.track(true, "private_question_info.pageview", false,
            "showFrom", act.from, "unlockStatus", act.unlocked ? "unlock" : "lock");
      }
    }
    // The whole list is replaced and redrawn, which also refreshes the lock state on rows already
    // shown.
    act.adapter.questions = (List) ret.first;
    act.adapter.notifyDataSetChanged();
  }

  /**
   * Both methods pick the row layout and binding from the 3A check on every call, so the variant
   * must not change while the list exists.
   */
  final class QuestionAdapter extends ViewRecycleAdapter {
    List<Pair3<PrivateQuestion, QuestionAnswer>> questions
        = new ArrayList<>();
    private OnQuestionClickListener clickListener;

    public QuestionAdapter(OnQuestionClickListener listener) {
      this.clickListener = listener;
    }

    @Override
    public final View createItemView(final ViewGroup parent, int viewType) {
      if (AbTestUtils.isPrivateQuestions3A()) {
        return LayoutInflater.from(PrivateQuestionAct.this)
            .inflate(R.layout.private_question_card_item, parent, false);
      } else {
        return LayoutInflater.from(PrivateQuestionAct.this)
            .inflate(R.layout.item_list_question_view, parent, false);
      }
    }

    @Override
    public final void bindItemView(View convertView, Object data, int viewType,
                                   int position) {
      final Pair3<PrivateQuestion, QuestionAnswer> question =
          (Pair3<PrivateQuestion, QuestionAnswer>) data;
      if (AbTestUtils.isPrivateQuestions3A()) {
        final QuestionCardView viewer = (QuestionCardView) convertView;
        boolean unlocked = PrivateQuestionAct.this.unlocked;
        final OnQuestionClickListener listener = this.clickListener;
        // Locked cards hide the answer: its text is cleared and the icon background shows in its
        // place.
        if (!unlocked) {
          viewer.iconView.setVisibility(View.VISIBLE);
          viewer.detailView.setText(null);
          viewer.detailView
              .setBackground(viewer.getResources()
                  .getDrawable(R.drawable.private_question_bkg_icon));
        } else {
          viewer.iconView.setVisibility(View.GONE);
          TextView detailView = viewer.detailView;
          // Show the text of the chosen option instead of its id
          String selection = question.second.selection;
          // If no option id matches, the raw selection value stays as the shown text; a null
          // selection matches only an option with a null id.
          for (TextEntry option : question.first.options) {
            if (TextUtils.equals(option.id, selection)) {
              selection = option.text;
              break;
            }
          }
          detailView.setText(selection);
          viewer.detailView
              .setBackground(viewer
                  .getResources()
                  .getDrawable(R.drawable.private_question_bkg_text));
        }
        // Rows are numbered from 1, so position 0 shows "1.".
        viewer.titleView.setText(String.format("%d.", position + 1));
        viewer.subtitleView.setText(question.first.title);
        viewer.selfView
            .setOnClickListener(new PrivateQuestionClickListener(listener, question));
      } else {
        final QuestionItemLayout viewer = (QuestionItemLayout) convertView;
        boolean unlocked = PrivateQuestionAct.this.unlocked;
        final OnQuestionClickListener listener = this.clickListener;
        // This layout always sets the answer text but shows it only when unlocked; locked rows
        // show the two icons instead.
        if (unlocked) {
          viewer.rightView.setVisibility(View.VISIBLE);
          viewer.actionIcon.setVisibility(View.GONE);
          viewer.trailingIcon.setVisibility(View.GONE);
        } else {
          viewer.actionIcon.setVisibility(View.VISIBLE);
          viewer.trailingIcon.setVisibility(View.VISIBLE);
          viewer.rightView.setVisibility(View.GONE);
        }
        viewer.headerView.setText(String.format(Locale.getDefault(), "%d.", position + 1));
        viewer.leftView.setText(question.first.title);
        // Show the text of the chosen option instead of its id
        String selection = question.second.selection;
        for (TextEntry option : question.first.options) {
          if (TextUtils.equals(option.id, selection)) {
            selection = option.text;
            break;
          }
        }
        viewer.rightView.setText(selection);
        viewer.selfView
            .setOnClickListener(new OptionClickListener3(listener, question));
      }
    }

    @Override
    public final Object getItem(int position) {
      return this.questions.get(position);
    }

    @Override
    public final long getItemId(int position) {
      // Ids are positions, so they do not stay with an item when the list is replaced.
      return position;
    }

    @Override
    public final int getCount() {
      return this.questions.size();
    }
  }

  public interface OnQuestionClickListener {
    void onOptionSelected(String selection);
  }

}
