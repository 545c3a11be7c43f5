/*
 * Runs account recovery in one of two modes, chosen by whether a QuestionSet arrived in the
 * intent. In question mode, QuestionPanel gets the questions, phone and password, and steps
 * through them; the back key walks back a question at a time. In form mode, the user fills in an
 * account and a contact and picks one of three reasons. Every edit or pick reruns
 * updateSubmitButton, whose clickable flag is the only gate on submitting. The submission calls
 * accountManager.submitRecovery. Success closes the loading state and shows a popup that leads to
 * WelcomeAct; failure closes it and shows a toast.
 */
package com.p1.mobile.putong.ui.account;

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
import com.p1.mobile.putong.ui.welcome.WelcomeAct;

import app.model.DefaultHolder;
import app.model.ErrorLogger2;
import app.model.GestureTracker;
import app.model.PopupDialogs;
import app.model.PutongApp;
import app.model.QuestionAnswer;
import app.model.QuestionPanel;
import app.model.QuestionSet;
import app.model.ShadowButton;
import app.model.StyledEditText;
import app.model.ToastUtil;
import app.model.ViewUtils;
import app.model.VoidCallback2;

public class AccountQuestionAct extends SignInBaseAct {

    /** The screen that shows the loading state while the recovery is sent: this one. */
    final AccountQuestionAct host = this;
    private String phone; // 手机号
    private String password; // 密码
    public ShadowButton submitButton; // 提交按钮
    public StyledEditText accountInput; // 用户填写的账号
    public StyledEditText contactInput; // 联系方式输入框
    public TextView helpText;
    public LinearLayout reasonOneRow; // 原因问题区域1
    public TextView reasonOneText; // 原因问题区域1文案
    public LinearLayout reasonTwoRow; // 原因问题区域2
    public TextView reasonTwoText; // 原因问题区域2文案
    public LinearLayout reasonThreeRow; // 原因问题区域3
    public TextView reasonThreeText; // 原因问题区域3文案
    /**
     * It starts as "" rather than null, so the equals calls and isEmpty check below never meet a
     * null reason.
     */
    private String reason = ""; // 原因
    public QuestionPanel questionPanel; // 问题辅助内容面板
    public GestureTracker formContainer; // 表单内容面板
    public QuestionSet questionInfo; // 安全问题
    /**
     * One watcher instance is shared by both inputs, so an edit in either rechecks the whole form.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        // 空实现
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // 空实现
        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
            AccountQuestionAct.this.updateSubmitButton();
        }
    };

    /**
     * 获取intent
     *
     * @param questionInfo 安全问题
     * @param phoneNum 手机号
     * @param pwd 密码
     */
    public static Intent createIntent(Act act, QuestionSet questionInfo, String phoneNum, String pwd) {
        // These extra keys must match the ones read in readIntentExtras.
        Intent intent = new Intent(act, AccountQuestionAct.class);
        intent.putExtra("question_info", questionInfo);
        intent.putExtra("PHONE_NUMBER", phoneNum);
        intent.putExtra("PASSWORD", pwd);
        return intent;
    }

    @Override
    public final void readIntentExtras(Bundle savedInstanceState) {
        super.readIntentExtras(savedInstanceState);
        this.phone = getIntent().getStringExtra("PHONE_NUMBER");
        this.password = getIntent().getStringExtra("PASSWORD");
        // A missing extra leaves questionInfo null, and that selects form mode in refreshContent.
        this.questionInfo = (QuestionSet) getIntent().getSerializableExtra("question_info");
    }

    @Override
    public final void initData() {
        super.initData();
        addLifecycleCallback(bundle -> initPage(this, bundle), Act.ON_CREATE);
    }

    /**
     * 刷新页面
     */
    public final void refreshContent() {
        if (questionInfo !=null) {
            ViewUtils.setVisible(questionPanel, true);
            ViewUtils.setVisible(formContainer, false);
            questionPanel.questionContainer.removeAllViews();
            questionPanel.questionInfo = questionInfo;
            questionPanel.phone = phone;
            questionPanel.password = password;
            // Each time this runs, the panel restarts from step 0 with a fresh answer slot per
            // question. For example, three questions give an array of length 3, all null.
            questionPanel.step = 0;
            questionPanel.answers = new QuestionAnswer[questionInfo.questions.size()];
            questionPanel.showStep();
        } else {
            // These listeners are only wired in form mode, so in question mode the hidden form
            // never reacts.
            reasonOneRow.setOnClickListener(view -> onReasonOneClick(this, view));
            reasonTwoRow.setOnClickListener(view -> onReasonTwoClick(this, view));
            reasonThreeRow.setOnClickListener(view -> onReasonThreeClick(this, view));

            contactInput.addTextChangedListener(textWatcher);
            accountInput.addTextChangedListener(textWatcher);

            submitButton.setOnClickListener(view -> onSubmitClick(this, view));
            helpText.setOnClickListener(view -> onHelpClick(this, view));

            ViewUtils.setVisible(questionPanel, false);
            ViewUtils.setVisible(formContainer, true);
            accountInput.requestFocus();
        }
    }

    /**
     * 更新原因选中的状态
     */
    private void updateReasonSelection() {
        // A row is selected by comparing its label text with reason. If two rows had the same
        // label, both would show as selected.
        ErrorLogger2.setSelected(reasonOneRow, reason.equals(reasonOneText.getText().toString()));
        ErrorLogger2.setSelected(reasonTwoRow, reason.equals(reasonTwoText.getText().toString()));
        ErrorLogger2.setSelected(reasonThreeRow, reason.equals(reasonThreeText.getText().toString()));
    }

    /**
     * 更新按钮状态
     * 所有输入项不为空，提交按钮才可用，否则不可用
     */
    private void updateSubmitButton() {
        // If any of the three is empty, the button is marked activated and made unclickable. For
        // example, with both inputs filled but no reason picked, it stays unclickable until a
        // reason row is tapped.
        if (TextUtils.isEmpty(contactInput.getText().toString())
                || TextUtils.isEmpty(accountInput.getText().toString())
                || TextUtils.isEmpty(reason)) {
            submitButton.setActivated(true);
            submitButton.setClickable(false);
        } else {
            submitButton.setActivated(false);
            submitButton.setClickable(true);
        }
    }

    @Override
    public void onBackPressed() {
        // When the question panel is on screen, back steps through the questions instead of
        // leaving.
        if (questionPanel.getVisibility() == View.VISIBLE) {
            QuestionPanel panel = questionPanel;
            VoidCallback2 onFirstStep = () -> callSuperBackPressed(this);
            // At step 0 or 1, back leaves the screen. callSuperBackPressed goes straight to the
            // superclass, so this override is not re-entered.
            if (panel.step <= 1) {
                onFirstStep.call();
            } else {
                // 回到上一个问题
                if ("single-choice-text".equals(panel.questionType)) {
                    panel.clearText();
                } else if ("single-choice-image".equals(panel.questionType)) {
                    panel.clearImages();
                }
                // Before redrawing, the current answer's text or images are cleared and the
                // selection is reset. Then step drops by two, so step 3 becomes 1, and showStep
                // redraws from there.
                panel.selectedIndex = -1;
                panel.step -= 2;
                panel.showStep();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        // Every view is found by its child index, so any change to this layout's order breaks
        // these casts.
        View view = inflater.inflate(2131427367, container, false);
        ViewGroup root = (ViewGroup) view;
        questionPanel = (QuestionPanel) root.getChildAt(0);
        formContainer = (GestureTracker) root.getChildAt(1);
        
        // This is the same child as formContainer, cast as a plain ViewGroup to reach the fields
        // inside it.
        ViewGroup form = (ViewGroup) root.getChildAt(1);
        ViewGroup formContent = (ViewGroup) form.getChildAt(0);
        ViewGroup fields = (ViewGroup) formContent.getChildAt(0);
        accountInput = (StyledEditText) fields.getChildAt(3);
        contactInput = (StyledEditText) fields.getChildAt(4);
        reasonOneRow = (LinearLayout) fields.getChildAt(6);
        reasonOneText = (TextView) ((ViewGroup) fields.getChildAt(6)).getChildAt(1);
        reasonTwoRow = (LinearLayout) fields.getChildAt(7);
        reasonTwoText = (TextView) ((ViewGroup) fields.getChildAt(7)).getChildAt(1);
        reasonThreeRow = (LinearLayout) fields.getChildAt(8);
        reasonThreeText = (TextView) ((ViewGroup) fields.getChildAt(8)).getChildAt(1);
        // The submit button sits inside its own wrapper at index 9, not directly among the fields.
        submitButton = (ShadowButton) ((ViewGroup) fields.getChildAt(9)).getChildAt(0);
        helpText = (TextView) fields.getChildAt(10);
        return view;
    }

    /**
     * 初始化页面
     */
    public static void initPage(AccountQuestionAct act, Bundle savedInstanceState) {
        act.setTitle("账号找回");
        // refreshContent picks the mode. updateSubmitButton then runs on empty fields, so the form
        // starts unclickable. It also runs in question mode, where it acts on the hidden form.
        act.refreshContent();
        act.updateSubmitButton();
    }

    public static void onReasonOneClick(AccountQuestionAct act, View view) {
        // The reason that gets submitted is the row's displayed label text, not a code.
        act.reason = act.reasonOneText.getText().toString();
        act.updateReasonSelection();
        act.updateSubmitButton();
    }

    public static void onReasonTwoClick(AccountQuestionAct act, View view) {
        act.reason = act.reasonTwoText.getText().toString();
        act.updateReasonSelection();
        act.updateSubmitButton();
    }

    public static void onReasonThreeClick(AccountQuestionAct act, View view) {
        act.reason = act.reasonThreeText.getText().toString();
        act.updateReasonSelection();
        act.updateSubmitButton();
    }

    public static void onSubmitClick(AccountQuestionAct act, View view) {
        // Taps on a disabled button still arrive here. This check on the flag set by
        // updateSubmitButton is what blocks an incomplete submission.
        if (act.submitButton.isClickable()) {
            act.host.showLoading(2131690204);
            // The three form values are submitted as they are at the moment of the tap. The
            // success and error paths each hide the loading state that was shown just before.
            PutongApp.accountManager.submitRecovery(
                    act.accountInput.getText().toString(),
                    act.contactInput.getText().toString(),
                    act.reason
            ).subscribe(result -> onSubmitResult(act, result),
                    error -> {
                        act.hideLoading();
                        onSubmitError(error);
                    });
        }
    }

    public static void onHelpClick(AccountQuestionAct act, View view) {
        act.startActivity(WelcomeAct.createUpdateIntent(act, false));
    }

    public static void callSuperBackPressed(AccountQuestionAct act) {
        // This goes through the private bridge, so the superclass handler runs, not this class's
        // override.
        act.super$onBackPressed();
    }

    public static void onSubmitResult(AccountQuestionAct act, Object result) {
        act.hideLoading();
        // The popup's close callback is what finally moves the user to WelcomeAct.
        PopupDialogs.showCloseablePopup(act, (VoidCallback2) () -> openWelcome(act));
    }

    public static void onSubmitError(Throwable t) {
        // The throwable is ignored, and every failure shows the same fixed message.
        ToastUtil.showToast("提交失败，请重试");
    }

    public static void openWelcome(AccountQuestionAct act) {
        act.startActivity(WelcomeAct.createUpdateIntent(act, false));
    }

    /**
     * This bridge lets the static helper reach the superclass's back behaviour, which a static
     * method cannot do with super.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }

    // The callback classes call the helpers above under these names.

    public static void onBundle(AccountQuestionAct act, Bundle savedInstanceState) {
        initPage(act, savedInstanceState);
    }

    public static void onFirstClick(AccountQuestionAct act, View view) {
        onReasonOneClick(act, view);
    }

    public static void onSecondClick(AccountQuestionAct act, View view) {
        onReasonTwoClick(act, view);
    }

    public static void onThirdClick(AccountQuestionAct act, View view) {
        onReasonThreeClick(act, view);
    }

    public static void onFourthClick(AccountQuestionAct act, View view) {
        onSubmitClick(act, view);
    }

    public static void handleClick(AccountQuestionAct act, View view) {
        onHelpClick(act, view);
    }

    public static void onRunAction(AccountQuestionAct act) {
        callSuperBackPressed(act);
    }

    public static void onAltRunAction(AccountQuestionAct act) {
        openWelcome(act);
    }

    /**
     * The DefaultHolder result is passed on as a plain Object; onSubmitResult does not look at it.
     */
    public static void onResult(AccountQuestionAct act, DefaultHolder result) {
        onSubmitResult(act, result);
    }

    public static void onError(Throwable t) {
        onSubmitError(t);
    }
}
