package app.model;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.main.MainAct;
import java.util.ArrayList;
import java.util.List;

public final class PopupDialogs
{
	// Released when the questions dialog is dismissed.
	public static Subscription dialogHelper;
	/**
	 * Set by onDismissAndRememberClick and never cleared in this class.
	 */
	static boolean checked;

	static void onCheckInClick(TextView checkInButton, TextView secondaryButton, boolean fromHomepage, int dayIndex,
			CommonDialog dialog, Act act, SpannableString rewardText, TextView titleView,
			ImageView day1Icon, LinearLayout day1Layout, TextView day1Title, TextView day1Reward, TextView day1Label,
			View day1Divider,
			ImageView day2Icon, LinearLayout day2Layout, TextView day2Title, TextView day2Reward, TextView day2Label,
			View day2Divider,
			ImageView day3Icon, LinearLayout day3Layout, TextView day3Title, TextView day3Reward, TextView day3Label,
			View day3Divider,
			ImageView day4Icon, LinearLayout day4Layout, TextView day4Title, TextView day4Reward, TextView day4Label,
			View day4Divider,
			ImageView day5Icon, LinearLayout day5Layout, TextView day5Title, TextView day5Reward, TextView day5Label,
			View day5Divider,
			ImageView day6Icon, LinearLayout day6Layout, TextView day6Title, TextView day6Reward, TextView day6Label,
			View day6Divider,
			ImageView day7Icon, LinearLayout day7Layout, TextView day7Title, TextView day7Reward, TextView day7Label,
			View day7Divider,
			View clicked)
	{
		// Disabling the button before the request is sent stops a second check-in while one is in
		// flight. Both buttons go to the error action.
		checkInButton.setClickable(false);
		// The secondary button stays usable only when the popup was opened from the homepage.
		secondaryButton.setClickable(fromHomepage);
		// Group A logs through the experiment logger. Group B goes to the tracker with the group
		// name and mode. Any other group logs nothing.
		if (Experiments.isCheckInGroupA())
		{
			Experiments.logEvent("checkin.popup_check_in.click");
		}
		else if (Experiments.isCheckInGroupB())
		{
			Services.tracker.trackEvent(true, "checkin.popup_check_in.click", false,
					new Object[]{"groupname", Experiments.checkInGroupName(), "mode", fromHomepage ? "homepage" : "pointpage"});
		}
		Api api = Services.api;
		String key = Experiments.checkInKey();
		IdPayload payload = new IdPayload(key);
		JsonPayload body = new JsonPayload<>(payload, IdPayloadModel.JSON);
		api.execute(null, (ObservableTask) Api.service().checkIn(body), false)
				.subscribe(new CheckInResultAction(dayIndex, dialog, act, rewardText, checkInButton, titleView,
						secondaryButton, day1Icon, day1Layout, day1Title, day1Reward, day1Label, day1Divider, day2Icon,
						day2Layout, day2Title, day2Reward, day2Label, day2Divider, day3Icon, day3Layout, day3Title,
						day3Reward, day3Label, day3Divider, day4Icon, day4Layout, day4Title, day4Reward, day4Label,
						day4Divider, day5Icon, day5Layout, day5Title, day5Reward, day5Label, day5Divider, day6Icon,
						day6Layout, day6Title, day6Reward, day6Label, day6Divider, day7Icon, day7Layout, day7Title,
						day7Reward, day7Label, day7Divider),
						new CheckInErrorAction(checkInButton, secondaryButton));
	}

	static void onDismissClick(CommonDialog dialog, View clicked)
	{
		// The dialog is closed with no other action.
		dialog.dismiss();
	}

	static void onDismissAndRememberClick(CommonDialog dialog, View clicked)
	{
		checked = true;
		dialog.dismiss();
	}

	static void onCancelClick(CommonDialog dialog, View clicked)
	{
		dialog.dismiss();
	}

	static void onGenderConfirmClick(RadioGroup group, Act act, Dialog dialog, ValueAction action, View clicked)
	{
		Gender gender;
		// Any checked button other than this one counts as female.
		if (group.getCheckedRadioButtonId() == 2131297737)
		{
			gender = Gender.male;
		}
		else
		{
			gender = Gender.female;
		}
		// The gender is applied only from the positive button of the follow-up dialog. Cancelling
		// it leaves nothing changed.
		GenderConfirmAction confirmAction = new GenderConfirmAction(dialog, action, gender);
		String title = gender == Gender.male ? act.getResources().getString(2131689687)
				: act.getResources().getString(2131689686);
		CommonDialog.Builder builder = new CommonDialog.Builder(act);
		builder.activity = act;
		builder.title(title).message(act.getResources().getString(2131689481))
				.positiveButton(act.getResources().getString(2131689486), new GenderConfirmListener(confirmAction))
				.cancelable(true).show();
	}

	static void onGenderCheckedChanged(View confirmButton, RadioGroup group, int checkedId)
	{
		// Confirm stays disabled while no radio button is checked (id -1), so the confirm handler
		// always sees a selection.
		confirmButton.setEnabled(checkedId != -1);
	}

	static void invokeCallback(Callback callback)
	{
		callback.call();
	}

	static void onConfirmClick(Callback callback, CommonDialog dialog, View clicked)
	{
		if (callback != null)
		{
			callback.call();
		}
		dialog.dismiss();
	}

	static void onQuestionsDoneClick(QuestionnaireView questionnaire, List answers, Callback callback,
			CommonDialog dialog, View clicked)
	{
		// Done is refused while any answer has an empty selection. The early return leaves the
		// dialog open with nothing saved. An empty questionnaire passes straight through.
		for (Answer answer : questionnaire.answers)
		{
			if (TextUtils.isEmpty(answer.selection))
			{
				Toasts.show("\u9898\u8fd8\u6ca1\u6709\u56de\u7b54\u5b8c\uff0c\u4e0d\u80fd\u70b9\u5b8c\u6210\u54e6\uff5e");
				return;
			}
		}
		// The new answers are appended to the caller's list, so the saved set also holds whatever
		// that list already contained.
		answers.addAll(questionnaire.answers);
		Services.store.users.saveAnswers(answers);
		if (callback != null)
		{
			callback.call();
		}
		dialog.dismiss();
	}

	static void onQuestionsDialogDismiss(Callback callback, DialogInterface dialogInterface)
	{
		// This expects dialogHelper to have been set when the dialog was shown. Clearing it lets a
		// later dialog store its own subscription.
		dialogHelper.unsubscribe();
		dialogHelper = null;
		if (callback != null)
		{
			callback.call();
		}
	}

	/**
	 * The result is a boxed Boolean. A null list counts as empty only if ListUtil treats it so.
	 */
	static Boolean hasItems(List list)
	{
		return !ListUtil.isEmpty(list);
	}

	// Picks up to two unanswered red and three unanswered green questions, topping up from the other colour's extras.
	static void onQuestionsLoaded(List answered, CommonDialog dialog, QuestionnaireView questionnaire,
			QuestionsLayout layout, Act act, List pairs)
	{
		List extraRed = new ArrayList<>();
		List extraGreen = new ArrayList<>();
		List picked = new ArrayList<>();
		int redFillIndex = 0;
		int redCount = 0;
		int greenCount = 0;
		// Answered pairs are collected in answered. Unanswered red pairs take up to two slots and
		// unanswered green up to three, with the overflow kept as extras. Pairs of any other
		// category are dropped.
		for (int index = 0; index < pairs.size(); index++)
		{
			Question first = (Question) ((ValuePair) pairs.get(index)).first;
			Answer second = (Answer) ((ValuePair) pairs.get(index)).second;
			if (!TextUtils.isEmpty(second.selection))
			{
				answered.add(second);
			}
			else
			{
				if (first.category.equals("red"))
				{
					if (redCount < 2)
					{
						Question question = first.copy();
						// Each picked pair gets a new Answer holding the same selection and
						// question id, so the dialog fills in new objects rather than the loaded
						// pairs.
						Answer answer = new Answer();
						answer.selection = second.selection;
						answer.questionId = second.questionId;
						picked.add(new ValuePair(question, answer));
						redCount++;
					}
					else
					{
						extraRed.add(pairs.get(index));
					}
				}
				if (first.category.equals("green"))
				{
					if (greenCount < 3)
					{
						Question question = first.copy();
						Answer answer = new Answer();
						answer.selection = second.selection;
						answer.questionId = second.questionId;
						picked.add(new ValuePair(question, answer));
						greenCount++;
					}
					else
					{
						extraGreen.add(pairs.get(index));
					}
				}
			}
		}
		// Aim for five questions in all. A shortfall is topped up from the other colour's extras
		// only when those extras cover the whole gap. Example: 1 unanswered red and 5 unanswered
		// green give picked 4 (1 + 3) and extraGreen 2, so missing is 1 and one extra green is
		// added to reach 5.
		if (picked.size() < 5)
		{
			int missing = 5 - picked.size();
			if (redCount < 2 && extraGreen.size() >= missing)
			{
				for (int fill = 0; fill < missing; fill++)
				{
					Question question = ((Question) ((ValuePair) extraGreen.get(fill)).first).copy();
					Answer second = (Answer) ((ValuePair) extraGreen.get(fill)).second;
					Answer answer = new Answer();
					answer.selection = second.selection;
					answer.questionId = second.questionId;
					picked.add(new ValuePair(question, answer));
				}
			}
			if (greenCount < 3 && extraRed.size() >= missing)
			{
				for (; redFillIndex < missing; redFillIndex++)
				{
					Question question = ((Question) ((ValuePair) extraRed.get(redFillIndex)).first).copy();
					Answer second = (Answer) ((ValuePair) extraRed.get(redFillIndex)).second;
					Answer answer = new Answer();
					answer.selection = second.selection;
					answer.questionId = second.questionId;
					picked.add(new ValuePair(question, answer));
				}
			}
		}
		// The dialog opens only when there is something to ask and no more than 15 answers are
		// already stored. The questions are posted to the UI thread after show().
		if (!picked.isEmpty() && answered.size() <= 15)
		{
			dialog.show();
			UiThread.post(new ShowQuestionsRunnable(questionnaire, picked, layout, act));
		}
	}

	static void onDismissNotify(Callback callback, DialogInterface dialogInterface)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onOpenClick(ActionHelper helper, Act act, CommonDialog dialog)
	{
		ActionHelper.open(null, act);
		dialog.dismiss();
	}

	static void onPositiveAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onNegativeAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onConfirmAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onCancelAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onCloseAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onBindPopupDismiss(Callback callback, DialogInterface dialogInterface)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	// Binds through the one-click carrier login while that layout shows, else with the typed number and code.
	static void onBindButtonClick(LinearLayout oneClickLayout, boolean enforceBinding, boolean wechatSignup, Act act,
			CommonDialog dialog, Callback callback, LinearLayout manualLayout, InputField phoneField,
			InputField codeField, CountryCodeView countryCodeView)
	{
		// Visibility 0 is View.VISIBLE. Once the manual layout has been switched in, this branch
		// is skipped.
		if (oneClickLayout.getVisibility() == 0)
		{
			// Clicks are tracked only when binding is not enforced and the signup is not through
			// WeChat.
			if (!enforceBinding)
			{
				if (!wechatSignup && Experiments.isBindingUidG())
				{
					Services.tracker.trackEvent(true, "binding_uid_g.oneclick_cmcc_binding_popup_binding_button.click",
							false, new Object[0]);
				}
				else if (!wechatSignup && Experiments.isBindingUidH())
				{
					Services.tracker.trackEvent(true, "binding_uid_h.oneclick_cmcc_binding_popup_binding_button.click",
							false, new Object[0]);
				}
			}
			act.showProgress(2131690204);
			OneClickAuth.start();
			Application application = AppContext.application;
			new OneClickBindCallback(enforceBinding, wechatSignup, act, dialog, callback, oneClickLayout, manualLayout);
			new OneClickBindErrorCallback(act);
		}
		else if (!TextUtils.isEmpty(phoneField.getText()) && !TextUtils.isEmpty(codeField.getText()))
		{
			if (enforceBinding)
			{
				Services.tracker.trackEvent(true, "enforce_binding.normal_phone_number_popup_binding_button.click",
						false, new Object[0]);
			}
			else if (wechatSignup && Experiments.isWechatBindingB())
			{
				Services.tracker.trackEvent(true,
						"wechat_signup_binding_b.normal_phone_number_popup_binding_button.click", false, new Object[0]);
			}
			else if (wechatSignup && (Experiments.isWechatBindingC() || ExtraExperiments.isWechatBindingD()
					|| ExtraExperiments.isWechatBindingE()))
			{
				Services.tracker.trackEvent(true,
						"wechat_signup_binding_c.normal_phone_number_popup_binding_button.click", false, new Object[0]);
			}
			else if (!wechatSignup && Experiments.isBindingUidG())
			{
				Services.tracker.trackEvent(true, "binding_uid_g.normal_phone_number_popup_binding_button.click",
						false, new Object[0]);
			}
			else if (!wechatSignup && Experiments.isBindingUidH())
			{
				Services.tracker.trackEvent(true, "binding_uid_h.normal_phone_number_popup_binding_button.click",
						false, new Object[0]);
			}
			act.showProgress(2131690204);
			VerificationRequest request = new VerificationRequest();
			request.code = Utils.textOf(codeField);
			request.purpose = VerificationPurpose.bind_mobile;
			// This length matches the one requested in onSendCodeClick.
			request.codeLength = 6;
			request.countryCode = Utils.textOf(countryCodeView);
			request.mobileNumber = Utils.phoneNumberOf(phoneField);
			request.purpose = VerificationPurpose.bind_mobile;
			request.countryCode = Utils.textOf(countryCodeView);
			request.mobileNumber = Utils.phoneNumberOf(phoneField);
			Services.accountApi.bindMobile(new BindMobileRequest(request), request)
					.subscribe(new BindMobileSuccessAction(act, enforceBinding, wechatSignup, dialog, callback),
							new BindMobileErrorAction(act));
		}
	}

	static void onBindDialogClose(CommonDialog dialog)
	{
		cleanUp(dialog);
		dialog.dismiss();
	}

	static void onSwitchToManualClick(boolean enforceBinding, boolean wechatSignup, LinearLayout oneClickLayout,
			LinearLayout oneClickFooter, LinearLayout manualLayout, View clicked)
	{
		if (!enforceBinding)
		{
			if (!wechatSignup && Experiments.isBindingUidG())
			{
				Services.tracker.trackEvent(true, "binding_uid_g.oneclick_cmcc_switch_button.click", false,
						new Object[0]);
			}
			else if (!wechatSignup && Experiments.isBindingUidH())
			{
				Services.tracker.trackEvent(true, "binding_uid_h.oneclick_cmcc_switch_button.click", false,
						new Object[0]);
			}
		}
		// After this switch, the visibility test in onBindButtonClick sends later bind clicks down
		// the manual path.
		Views.setVisible(oneClickLayout, false);
		Views.setVisible(oneClickFooter, false);
		Views.setVisible(manualLayout, true);
	}

	static void onAgreementClick(Act act, ValuePair link, View clicked)
	{
		act.startActivity(WebViewAct.createIntent(act, (String) link.first, (String) link.second));
	}

	static void onCountryCodeClick(Act act, CountryCodeView countryCodeView, View clicked)
	{
		showCountryPicker(act, new CountryPickedAction(countryCodeView), null);
	}

	static void onSendCodeClick(boolean enforceBinding, boolean wechatSignup, CountryCodeView countryCodeView,
			InputField phoneField, CountdownButton codeButton, InputField codeField, Act act, Callback callback,
			CommonDialog dialog, View clicked)
	{
		// The tracking branches are checked in order and only the first match logs. Enforced
		// binding wins over every experiment group.
		if (enforceBinding)
		{
			Services.tracker.trackEvent(true, "enforce_binding.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (wechatSignup && Experiments.isWechatBindingB())
		{
			Services.tracker.trackEvent(true, "wechat_signup_binding_b.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (wechatSignup && (Experiments.isWechatBindingC() || ExtraExperiments.isWechatBindingD()
				|| ExtraExperiments.isWechatBindingE()))
		{
			Services.tracker.trackEvent(true, "wechat_signup_binding_c.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (!wechatSignup && Experiments.isBindingUidG())
		{
			Services.tracker.trackEvent(true, "binding_uid_g.normal_get_verification_code.click", false,
					new Object[0]);
		}
		else if (!wechatSignup && Experiments.isBindingUidH())
		{
			Services.tracker.trackEvent(true, "binding_uid_h.normal_get_verification_code.click", false,
					new Object[0]);
		}
		VerificationRequest request = new VerificationRequest();
		request.language = Locales.getLanguage();
		request.purpose = VerificationPurpose.bind_mobile;
		request.codeLength = 6;
		request.countryCode = Utils.textOf(countryCodeView);
		request.mobileNumber = Utils.phoneNumberOf(phoneField);
		// The button is disabled and marked checked before the request, so onPhoneTextChanged
		// cannot re-enable it while a code is pending.
		Views.setEnabled(codeButton, false);
		codeButton.setChecked(true);
		codeButton.setText("...");
		Services.accountApi.sendCode(request).subscribe(new CodeSentAction(codeField, codeButton, act, phoneField),
				new CodeSendErrorAction(codeButton, phoneField, enforceBinding, request, wechatSignup, act, callback,
						dialog));
	}

	static void resetCodeButton(CountdownButton codeButton, InputField phoneField)
	{
		// The checked flag must be cleared first, so the check below runs and enables the button
		// only when a phone number is present.
		codeButton.setChecked(false);
		codeButton.setText(2131691111);
		if (!codeButton.isChecked())
		{
			if (phoneField.getText().toString().isEmpty())
			{
				Views.setEnabled(codeButton, false);
			}
			else
			{
				Views.setEnabled(codeButton, true);
			}
		}
	}

	static void onPhoneTextChanged(CountdownButton codeButton, InputField phoneField, CharSequence text)
	{
		// A checked button is waiting for a code and is left alone. Otherwise it is enabled
		// exactly when the number field is non-empty.
		if (!codeButton.isChecked())
		{
			if (phoneField.getText().toString().isEmpty())
			{
				Views.setEnabled(codeButton, false);
			}
			else
			{
				Views.setEnabled(codeButton, true);
			}
		}
	}

	static void setFieldText(InputField field, String text)
	{
		field.setText(text);
	}

	static void onManualBindDismiss(Callback callback, DialogInterface dialogInterface)
	{
		// Unlike the null-checked handlers, this one requires a non-null callback.
		callback.call();
	}

	static void onManualSwitchNumberClick(Callback callback)
	{
		if (Experiments.isBindingUidG())
		{
			Services.tracker.trackEvent(true, "binding_uid_g.manual_switch_number_button.click", false,
					new Object[0]);
		}
		else if (Experiments.isBindingUidH())
		{
			Services.tracker.trackEvent(true, "binding_uid_h.manual_switch_number_button.click", false,
					new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onDoNotRemindClick(Callback callback)
	{
		if (Experiments.isBindingUidG())
		{
			Services.tracker.trackEvent(true, "binding_uid_g.manual_do_not_remind_me_button.click", false,
					new Object[0]);
		}
		else if (Experiments.isBindingUidH())
		{
			Services.tracker.trackEvent(true, "binding_uid_h.manual_do_not_remind_me_button.click", false,
					new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onAwardGetClick(Callback callback)
	{
		if (Experiments.isBindingUidE())
		{
			Services.tracker.trackEvent(true, "binding_uid_e.award_popup_get_button.click", false, new Object[0]);
		}
		else if (Experiments.isBindingUidF())
		{
			Services.tracker.trackEvent(true, "binding_uid_f.award_popup_get_button.click", false, new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onAwardCloseClick(Callback callback)
	{
		if (Experiments.isBindingUidE())
		{
			Services.tracker.trackEvent(true, "binding_uid_e.award_popup_close_button.click", false, new Object[0]);
		}
		else if (Experiments.isBindingUidF())
		{
			Services.tracker.trackEvent(true, "binding_uid_f.award_popup_close_button.click", false, new Object[0]);
		}
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onAwardPopupDismiss(Callback callback, DialogInterface dialogInterface)
	{
		// A non-null callback is required here.
		callback.call();
	}

	static void onContinueAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onPopupDismiss(Callback callback, DialogInterface dialogInterface)
	{
		// A non-null callback is required here.
		callback.call();
	}

	static void onNoticeDismiss(Callback callback, DialogInterface dialogInterface)
	{
		// A non-null callback is required here.
		callback.call();
	}

	static void onCloseClick(CommonDialog dialog, View clicked)
	{
		dialog.dismiss();
	}

	static void onQuestionDialogClose(DialogInterface dialogInterface)
	{
		Services.tracker.trackEvent(true, "sent_page.question_closebutton.click", false,
				new Object[]{"group", Experiments.questionGroup()});
	}

	static void onQuestionSendClick(Act act, String[] questions, CommonDialog dialog, View clicked)
	{
		Services.tracker.trackEvent(true, "sent_page.question_button.click", false,
				new Object[]{"group", Experiments.questionGroup()});
		BaseApi api = Services.api;
		String question = questions[0];
		// Only the first entry of questions is sent, both in the body and in the path.
		String content = String.format(Api.decodeString(11, 415, '\0').intern(), question);
		HttpBody body = HttpBody.create(MediaTypes.DEFAULT, content);
		ObservableTask task = api.post(Api.decodeString(21, 426, '\0').intern() + question, -1, new PostBody(body),
				true);
		act.bindProgress(new ProgressTask(task), true).subscribe(new QuestionSentAction(dialog, act, questions),
				QuestionSendErrorAction.INSTANCE);
	}

	static void onQuestionRefreshClick(Act act, String[] questions, QuestionPanel panel, View clicked)
	{
		Services.tracker.trackEvent(true, "sent_page.question_refreshbutton.click", false,
				new Object[]{"group", Experiments.questionGroup()});
		ObservableTask<QuestionList> task = Services.api.fetchQuestions();
		act.bindProgress(new ProgressTask(task), true).subscribe(new QuestionsRefreshedAction(questions, panel),
				new QuestionsRefreshErrorAction(act));
	}

	static void onSuccessPageClose(Act act, DialogInterface dialogInterface)
	{
		Services.tracker.trackEvent(true, "success_page_question_userclosebutton.click", false,
				new Object[]{"group", Experiments.questionGroup()});
		act.finish();
	}

	// Keeps the button disabled for two seconds while counting down on its label.
	static void onCountdownTick(CommonDialog dialog, Long seconds)
	{
		// seconds counts elapsed ticks. The label shows 2 - seconds, so tick 0 shows 2 and tick 1
		// shows 1. From tick 2 on, the button is enabled and its action swapped.
		if (seconds < 2L)
		{
			Views.asTextView(dialog.button())
					.setText("\u6211\u77e5\u9053\u4e86\uff08" + (2L - seconds.longValue()) + "s\uff09");
		}
		else
		{
			Views.asTextView(dialog.button()).setText("\u6211\u77e5\u9053\u4e86");
			dialog.button().setEnabled(true);
			dialog.setButtonAction(new CountdownDoneAction(dialog));
		}
	}

	/**
	 * The intent is started even when act is already MainAct. In that case the places list is also
	 * refreshed and the tab dot cleared.
	 */
	static void openPlaces(Act act)
	{
		act.startActivity(MainAct.createIntent(act, null, "open_places"));
		if (act instanceof MainAct)
		{
			MainAct mainAct = (MainAct) act;
			mainAct.refreshPlaces();
			mainAct.placesTab.setDotViewVisible(false);
		}
	}

	static void onDoneAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	static void onBuySuperlikeClick(boolean secondTime, Callback callback)
	{
		// Membership in any superlike2 group takes precedence over the superlike3 groups. A user
		// in neither family logs nothing.
		if (!Experiments.isSuperlike2GroupA() && !Experiments.isSuperlike2GroupB()
				&& !Experiments.isSuperlike2GroupC() && !Experiments.isSuperlike2GroupD()
				&& !Experiments.isSuperlike2GroupE() && !Experiments.isSuperlike2GroupF()
				&& !Experiments.isSuperlike2GroupG() && !Experiments.isSuperlike2GroupH())
		{
			if (Experiments.isSuperlike3GroupA() || Experiments.isSuperlike3GroupB()
					|| Experiments.isSuperlike3GroupC() || Experiments.isSuperlike3GroupD()
					|| Experiments.isSuperlike3GroupE() || Experiments.isSuperlike3GroupF()
					|| Experiments.isSuperlike3GroupH() || Experiments.isSuperlike3GroupG()
					|| Experiments.isSuperlike3GroupI())
			{
				// Only superlike3 group G splits its event by whether this is the second showing.
				if (Experiments.isSuperlike3GroupG())
				{
					if (secondTime)
					{
						Services.tracker.trackClick("buy_superlike_3g.second.popup_superlike.click");
					}
					else
					{
						Services.tracker.trackClick("buy_superlike_3g.direct.popup_superlike.click");
					}
				}
				else
				{
					Services.tracker.trackClick("buy_superlike_3" + Experiments.superlike3Suffix()
							+ ".popup_superlike.click");
				}
			}
		}
		else
		{
			Services.tracker.trackClick("buy_superlike_2" + Experiments.superlike2Suffix() + ".popup_superlike.click");
		}
		// The callback runs whether or not anything was tracked, and it must not be null.
		callback.call();
	}

	/**
	 * This mirrors the tracking in onBuySuperlikeClick for the cancel button and runs no callback.
	 */
	static void onBuySuperlikeCancel(boolean secondTime)
	{
		if (!Experiments.isSuperlike2GroupA() && !Experiments.isSuperlike2GroupB()
				&& !Experiments.isSuperlike2GroupC() && !Experiments.isSuperlike2GroupD()
				&& !Experiments.isSuperlike2GroupE() && !Experiments.isSuperlike2GroupF()
				&& !Experiments.isSuperlike2GroupG() && !Experiments.isSuperlike2GroupH())
		{
			if (Experiments.isSuperlike3GroupA() || Experiments.isSuperlike3GroupB()
					|| Experiments.isSuperlike3GroupC() || Experiments.isSuperlike3GroupD()
					|| Experiments.isSuperlike3GroupE() || Experiments.isSuperlike3GroupF()
					|| Experiments.isSuperlike3GroupH() || Experiments.isSuperlike3GroupG()
					|| Experiments.isSuperlike3GroupI())
			{
				if (Experiments.isSuperlike3GroupG())
				{
					if (secondTime)
					{
						Services.tracker.trackClick("buy_superlike_3g.second.popup_cancel.click");
					}
					else
					{
						Services.tracker.trackClick("buy_superlike_3g.direct.popup_cancel.click");
					}
				}
				else
				{
					Services.tracker.trackClick("buy_superlike_3" + Experiments.superlike3Suffix()
							+ ".popup_cancel.click");
				}
			}
		}
		else
		{
			Services.tracker.trackClick("buy_superlike_2" + Experiments.superlike2Suffix() + ".popup_cancel.click");
		}
	}

	static void onSuperlikeClick(int times, boolean outsideProfile, Callback callback)
	{
		// The profile flag is the inverse of outsideProfile.
		Services.tracker.trackEvent(true, "superlikes2.popup_superlike.click", false,
				new Object[]{"times", Integer.valueOf(times), "content", "1", "profile",
						Boolean.valueOf(!outsideProfile)});
		callback.call();
	}

	static void onSuperlikeCancel(int times, boolean outsideProfile)
	{
		Services.tracker.trackEvent(true, "superlikes2.popup_cancel.click", false,
				new Object[]{"times", Integer.valueOf(times), "content", "1", "profile",
						Boolean.valueOf(!outsideProfile)});
	}

	/**
	 * The first picture is replaced by the first element of list. The current user must have at
	 * least one picture, and list must not be empty.
	 */
	static ObservableTask replaceFirstPicture(List list)
	{
		User user = new User();
		User current = Services.store.users.currentUser();
		ArrayList pictures = new ArrayList<>(current.pictures);
		pictures.remove(0);
		pictures.add(0, list.get(0));
		// Only pictures is assigned on the outgoing user.
		user.pictures = pictures;
		return Services.store.users.updateUser(User.JSON.toJson(user), false);
	}

	static void onPictureReplaced(Act act, ArrayList list, UpdateResult result)
	{
		act.hideProgress();
		UserStore users = Services.store.users;
		// Unboxing the preference value needs it to be set.
		int count = (Integer) Services.countPref.get();
		users.pictureCount.setValue(count);
		showPictureDialog(act, false, (Picture) list.get(0), act.getString(2131690834), null);
	}

	static void onPictureReplaceError(Act act, Throwable e)
	{
		act.hideProgress();
		Utils.handleError(e);
	}

	static void onSkipAction(Callback callback)
	{
		if (callback != null)
		{
			callback.call();
		}
	}

	/**
	 * The callback runs only when the dialog was dismissed without confirming.
	 */
	static void onDismissUnlessConfirmed(boolean confirmed, Callback callback)
	{
		if (!confirmed && callback != null)
		{
			callback.call();
		}
	}

	static void onAutoGiftGuideShow(boolean fromGiftList, DialogInterface dialogInterface)
	{
		if (fromGiftList)
		{
			Services.tracker.trackEvent(true, "autogiftguide.show", false, new Object[]{"showFrom", "giftList"});
		}
		else
		{
			Services.tracker.trackEvent(true, "autogiftguide.balance_notice.show", false,
					new Object[]{"showFrom", "swiped"});
		}
	}

	static void onDatingPopupClick(DatingPopupState state, Callback callback)
	{
		Services.tracker.trackEvent(true, "recommendation_dating_popup.click", false, new Object[0]);
		// A null state is tolerated, and the callback still runs.
		if (state != null)
		{
			state.setClicked(true);
		}
		if (callback != null)
		{
			callback.call();
		}
	}
}
