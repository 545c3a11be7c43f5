/*
 * Drives an account recovery screen in one of two modes, chosen by whether a QuestionInfo arrived
 * in the launching intent. onActCreate reads the intent extras, onCreateView binds views by child
 * position, and onActStart hands setupScreen to runWhenViewCreated; setupScreen calls loadQuestion
 * and then updateSubmitState. With QuestionInfo, a reset question sequence goes to QuestionView
 * and back presses step through it. Without it, a form with two text answers and three
 * single-choice rows is wired up. Submitting sends both answers and the chosen row's text through
 * AccountService, then either shows a dialog that leads to the welcome screen or shows an error
 * toast.
 */
package com.p1.mobile.putong.account.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.account.ui.welcome.WelcomeAct;

import l.AccountService;
import app.model.ActionButton;
import app.model.Dialog2;
import l.DialogActionClickListener;
import l.FormLayout;
import app.model.InputEditText;
import app.model.QuestionAnswer;
import l.QuestionInfo;
import l.QuestionView;
import com.p1.mobile.putong.R;
import l.RecoveryResult;
import app.model.ToastUtil;
import l.ViewAlphaUtils;
import app.model.ViewUtils;
import l.ftf;

public class AccountQuestionAct extends SignInBaseAct
{
    public TextView skipButton;
    public ActionButton submitButton;
    /**
     * Despite its type name, this holds the manual answer form (child 1 of the layout);
     * loadQuestion always sets its visibility opposite to questionView.
     */
    public FormLayout progressView;
    public InputEditText firstAnswerInput;
    public InputEditText secondAnswerInput;
    public LinearLayout choiceOneRow;
    public LinearLayout choiceTwoRow;
    public LinearLayout choiceThreeRow;
    public TextView choiceOneText;
    public TextView choiceTwoText;
    public TextView choiceThreeText;
    public QuestionView questionView;
    /**
     * Null when the intent had no question_info extra, which makes loadQuestion choose the manual
     * form mode.
     */
    public QuestionInfo questionInfo;
    private String phoneNumber;
    private String password;
    private boolean screenSetUp;

    /**
     * Starts WelcomeAct without finishing this activity; loadQuestion wires it to the skip button.
     */
    public static void onBackToWelcomeClick(final AccountQuestionAct act, final View view)
    {
        act.startActivity(WelcomeAct.createIntent(act, false));
    }

    /**
     * The extra keys must match the ones onActCreate reads, where question_info is read back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Act act, QuestionInfo questionInfo, String phoneNumber, String password)
    {
        Intent intent = new Intent(act, AccountQuestionAct.class);
        intent.putExtra("question_info", questionInfo);
        intent.putExtra("PHONE_NUMBER", phoneNumber);
        intent.putExtra("PASSWORD", password);
        return intent;
    }

    public static void onSubmitClick(final AccountQuestionAct act, final View view)
    {
        // Only clickable when updateSubmitState found both inputs and a choice filled, so a tap on
        // an incomplete form sends nothing.
        if(act.submitButton.isClickable())
        {
            act.loading.show(R.string.submitting);
            // Sends the first answer, the second answer and the chosen row's text. The success
            // lambda passes the result to showRetryDialog, which hides loading itself; the failure
            // lambda hides loading and shows a toast.
            AccountService.instance.submitAnswers(act.firstAnswerInput.getText().toString(), act.secondAnswerInput.getText().toString(), act.selectedAnswer).ˋ(result -> showRetryDialog(act, result), error -> {
                act.hideLoading();
                showSubmitError(error);
            });
        }

    }

    public static void setupScreen(final AccountQuestionAct act, final Bundle bundle)
    {
        act.setTitle("\u8d26\u53f7\u627e\u56de");
        // Runs once per activity instance, so with questionInfo present the questions start at
        // index 0.
        act.loadQuestion();
        // Must follow loadQuestion: setOnClickListener there makes the submit button clickable,
        // and this call then disables it until the form is complete.
        act.updateSubmitState();
    }

    public static void onSecondChoiceClick(final AccountQuestionAct act, final View view)
    {
        act.selectedAnswer = act.choiceTwoText.getText().toString();
        act.refreshChoiceStates();
        act.updateSubmitState();
    }

    public static void goToWelcome(final AccountQuestionAct act)
    {
        act.startActivity(WelcomeAct.createIntent(act, false));
    }

    public static void goBackSuper(final AccountQuestionAct act)
    {
        act.superOnBackPressed();
    }

    public static void onThirdChoiceClick(final AccountQuestionAct act, final View view)
    {
        act.selectedAnswer = act.choiceThreeText.getText().toString();
        act.refreshChoiceStates();
        act.updateSubmitState();
    }

    public static void onFirstChoiceClick(final AccountQuestionAct act, final View view)
    {
        // Stores the tapped row's displayed text as the answer, then rechecks the rows and the
        // submit state; the second and third handlers differ only in which row text they read.
        act.selectedAnswer = act.choiceOneText.getText().toString();
        act.refreshChoiceStates();
        act.updateSubmitState();
    }

    public static void showRetryDialog(final AccountQuestionAct act, final RecoveryResult result)
    {
        // cancelable(false) stops back presses and outside taps from closing the dialog, so its
        // confirm view, which opens WelcomeAct, is the way out.
        act.hideLoading();
        ftf onConfirm = () -> goToWelcome(act);
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        Dialog2 dialog = builder.customView(R.layout.account_question_dialog).cancelable(false).build();
        ((TextView)(dialog.getCustomView().findViewById(R.id.dialog_confirm))).setOnClickListener(new DialogActionClickListener(onConfirm, dialog));
        dialog.show();
    }

    public static void showSubmitError(final Throwable error)
    {
        // Every failure shows the same fixed message; nothing from the Throwable reaches the user.
        ToastUtil.show("\u63d0\u4ea4\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
    }

    private void refreshChoiceStates()
    {
        // A row is checked when its text equals selectedAnswer, so only the tapped row is marked
        // unless two rows show identical text, in which case both are.
        ViewUtils.setChecked(this.choiceOneRow, this.selectedAnswer.equals(this.choiceOneText.getText().toString()));
        ViewUtils.setChecked(this.choiceTwoRow, this.selectedAnswer.equals(this.choiceTwoText.getText().toString()));
        ViewUtils.setChecked(this.choiceThreeRow, this.selectedAnswer.equals(this.choiceThreeText.getText().toString()));
    }

    @Override
    public final void onActStart()
    {
        super.onActStart();
        // onActStart runs on every start, so this flag stops setupScreen from being scheduled
        // again after the user returns from another screen.
        if(!this.screenSetUp)
        {
            this.screenSetUp = true;
            this.runWhenViewCreated(bundle -> setupScreen(this, bundle));
        }
    }

    @Override
    public final void onActCreate(Bundle bundle)
    {
        super.onActCreate(bundle);
        // Missing extras give null; a null questionInfo sends loadQuestion down the manual form
        // branch.
        this.phoneNumber = this.getIntent().getStringExtra("PHONE_NUMBER");
        this.password = this.getIntent().getStringExtra("PASSWORD");
        this.questionInfo = (QuestionInfo)this.getIntent().getSerializableExtra("question_info");
    }

    public final void loadQuestion()
    {
        if(this.questionInfo != null)
        {
            ViewAlphaUtils.setVisible(this.questionView, true);
            ViewAlphaUtils.setVisible(this.progressView, false);
            QuestionView view = this.questionView;
            // Views from a previous run are removed, and answers gets one empty slot per question;
            // for example, three questions give an array of length three.
            view.contentLayout.removeAllViews();
            view.questionInfo = this.questionInfo;
            view.phoneNumber = this.phoneNumber;
            view.password = this.password;
            view.questionIndex = 0;
            view.answers = new QuestionAnswer[this.questionInfo.questions.size()];
            view.showQuestion();
        }
        else
        {
            // Listeners are attached only in this branch, so in question mode these form views
            // have no handlers.
            this.choiceOneRow.setOnClickListener(view -> onFirstChoiceClick(this, view));
            this.choiceTwoRow.setOnClickListener(view -> onSecondChoiceClick(this, view));
            this.choiceThreeRow.setOnClickListener(view -> onThirdChoiceClick(this, view));
            // Both inputs share one watcher, so an edit in either one reruns updateSubmitState.
            this.secondAnswerInput.addTextChangedListener(this.textWatcher);
            this.firstAnswerInput.addTextChangedListener(this.textWatcher);
            this.submitButton.setOnClickListener(view -> onSubmitClick(this, view));
            this.skipButton.setOnClickListener(view -> onBackToWelcomeClick(this, view));
            ViewAlphaUtils.setVisible(this.questionView, false);
            ViewAlphaUtils.setVisible(this.progressView, true);
            this.firstAnswerInput.requestFocus();
        }

    }

    private void updateSubmitState()
    {
        // All three values (second answer, first answer and selected choice) must be non-empty for
        // the button to become clickable; in both branches the activated flag is set opposite to
        // clickable.
        if(!TextUtils.isEmpty(this.secondAnswerInput.getText().toString()) && !TextUtils.isEmpty(this.firstAnswerInput.getText().toString()) && !TextUtils.isEmpty(this.selectedAnswer))
        {
            this.submitButton.setActivated(false);
            this.submitButton.setClickable(true);
        }
        else
        {
            this.submitButton.setActivated(true);
            this.submitButton.setClickable(false);
        }

    }

    @Override
    public void onBackPressed()
    {
        // 0 is View.VISIBLE, meaning question mode; in form mode, back goes straight to the
        // default handling.
        if(this.questionView.getVisibility() == 0)
        {
            // Step back to the previous question; from the first one, leave the screen
            QuestionView view = this.questionView;
            ftf onFirstQuestion = () -> goBackSuper(this);
            // An index of 0 or 1 leaves the screen through superOnBackPressed, which bypasses this
            // override.
            if(view.questionIndex <= 1)
            {
                onFirstQuestion.ˊ();
            }
            else
            {
                // Only these two question types clear their choices; any other type just resets
                // selectedIndex.
                if("single-choice-text".equals(view.questionType))
                {
                    view.clearTextChoices();
                }
                else if("single-choice-image".equals(view.questionType))
                {
                    view.clearImageChoices();
                }
                view.selectedIndex = -1;
                // Steps back by two before showQuestion is called; for example, index 3 becomes 1
                // and index 2 becomes 0.
                view.questionIndex -= 2;
                view.showQuestion();
            }
        }
        else
        {
            super.onBackPressed();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group)
    {
        View view = inflater.inflate(R.layout.account_question, group, false);
        ViewGroup root = (ViewGroup) view;
        // Child 0 must be the QuestionView and child 1 the form container; if the layout's
        // children are reordered, these casts throw ClassCastException or bind the wrong views.
        this.questionView = (QuestionView) root.getChildAt(0);
        this.progressView = (FormLayout) root.getChildAt(1);
        // Views are looked up by their position in the inflated layout
        ViewGroup form = (ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0);
        this.firstAnswerInput = (InputEditText) form.getChildAt(3);
        this.secondAnswerInput = (InputEditText) form.getChildAt(4);
        this.choiceOneRow = (LinearLayout) form.getChildAt(6);
        this.choiceOneText = (TextView) ((ViewGroup) form.getChildAt(6)).getChildAt(1);
        this.choiceTwoRow = (LinearLayout) form.getChildAt(7);
        this.choiceTwoText = (TextView) ((ViewGroup) form.getChildAt(7)).getChildAt(1);
        this.choiceThreeRow = (LinearLayout) form.getChildAt(8);
        this.choiceThreeText = (TextView) ((ViewGroup) form.getChildAt(8)).getChildAt(1);
        this.submitButton = (ActionButton) ((ViewGroup) form.getChildAt(9)).getChildAt(0);
        this.skipButton = (TextView) form.getChildAt(10);
        return view;
    }

    /**
     * Gives the goBackSuper lambda a way to reach the base onBackPressed without re-entering the
     * override above.
     */
    private void superOnBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Empty until a row is tapped, so updateSubmitState keeps submit disabled until a choice has
     * been made.
     */
    private String selectedAnswer = "";
    private TextWatcher textWatcher = new TextWatcher(){
        @Override
        public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            AccountQuestionAct.this.updateSubmitState();
        }
    };

}
