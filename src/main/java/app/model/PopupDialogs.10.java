package app.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.DialogAct;
import java.util.ArrayList;
import java.util.List;

public final class PopupDialogs
{
    /**
     * reasonAction is optional here. The block request is sent whether or not a reason callback
     * exists.
     */
    static void onBlockReasonChosen(ValueAction reasonAction, Act act, String userId, VoidCallback2 onBlocked, String reason)
    {
        if (reasonAction != null)
        {
            reasonAction.call(reason);
        }
        new Relationship().status = RelationshipStatus.blocked;
        act.showProgress(2131690204, true);
        // The user is added to the local blocked set before the API call resolves. onBlockError
        // leaves the entry in place.
        Core.app.cache.local.users.blocked.add(userId);
        Core.app.api.block(userId).subscribe(result -> onBlockSuccess(act, onBlocked, userId, result),
                                             e -> onBlockError(act, e));
    }

    static void onUnmatchReasonClicked(ValueAction reasonAction, ValuePair options, Act act, CustomDialog dialog,
                                       View view, int position, CharSequence text)
    {
        // Unlike the block path, reasonAction is called without a null check, so it must be
        // non-null.
        reasonAction.call(text.toString());
        // options.first must hold a Boolean, because a null here fails on unboxing. Tracking needs
        // both the global switch and this flag.
        if (Config.isTrackingEnabled() && (Boolean) options.first)
        {
            // Reasons are matched against the current locale's strings. Text matching none of the
            // five is passed on but not tracked.
            if (text.equals(act.getString(2131691256)))
            {
                Core.tracker.track(true, "conversation.unmatch_spammer.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691255)))
            {
                Core.tracker.track(true, "conversation.unmatch_unpolite.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691254)))
            {
                Core.tracker.track(true, "conversation.unmatch_impolite.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691253)))
            {
                Core.tracker.track(true, "conversation.unmatch_unknown.click", false, new Object[0]);
            }
            else if (text.equals(act.getString(2131691257)))
            {
                Core.tracker.track(true, "conversation.unmatch_wrong_swipe.click", false, new Object[0]);
            }
        }
    }

    static void onDialogDismissed(VoidCallback2 callback, DialogInterface dialogInterface)
    {
        if (callback != null)
        {
            callback.call();
        }
    }

    // Appends the user to the latest cached block list, then saves and publishes the new list.
    static void onBlockSuccess(Act act, VoidCallback2 onBlocked, String userId, ApiResult result)
    {
        act.hideProgress();
        if (onBlocked != null)
        {
            onBlocked.call();
        }
        Object latest = Core.app.stores.blockedUsers.subject.state.latest;
        // Only a next-value notification carries a list. Any other latest state starts from an
        // empty list.
        List list = (List) (Notifications.isNext(latest) ? Notifications.getValue(latest) : null);
        List current = list == null ? new ArrayList<>() : list;
        ListStore blockedUsers = Core.app.stores.blockedUsers;
        List updated = Lists.with(current, userId);
        // The updated list is saved to storage first and then pushed to the store's subscribers.
        blockedUsers.storage.save(updated);
        blockedUsers.subject.onNext(updated);
    }

    static void onBlockError(Act act, Throwable e)
    {
        act.hideProgress();
        Errors.handle(e);
    }

    static void onActionError(Act act, Throwable e)
    {
        act.hideProgress();
        Errors.handle(e);
    }

    static void onActionComplete(Act act)
    {
        act.hideProgress();
    }

    // Lets the media scanner pick up the saved file, then reports where it went.
    static void onFileSaved(SavedFile file, StringBuilder builder)
    {
        AppGlobals.context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + file.path)));
        Toasts.show(AppGlobals.context.getString(2131689966, builder.toString()));
    }

    static void onRemoveSuccess(Act act, UserInfo user, ApiResult result)
    {
        act.hideProgress();
        act.finish();
        // The dialog activity is started from the application context 300 ms after this activity
        // finishes.
        MainHandler.postDelayed(AppGlobals.context, () -> openUserDialog(user), 300L);
    }

    static void onRemoveError(Act act, Throwable e)
    {
        act.hideProgress();
        Errors.handle(e);
    }

    static void openUserDialog(UserInfo user)
    {
        AppGlobals.context.startActivity(DialogAct.newIntent(AppGlobals.context, 2, user));
    }

    static void onSubmitSuccess(Act act, ApiResult result)
    {
        act.hideProgress();
        Toasts.showText(Texts.pick(2131690901, 2131690892));
    }

    static void onSubmitError(Act act, Throwable e)
    {
        act.hideProgress();
        Errors.handle(e);
    }

    static void onSendSuccess(Act act, ApiResult result)
    {
        act.hideProgress();
        Toasts.showText(Texts.pick(2131690901, 2131690892));
    }

    static void onSendError(Act act, Throwable e)
    {
        act.hideProgress();
        Errors.handle(e);
    }

    static void onMenuDialogDismissed(Act act, DialogInterface dialogInterface)
    {
        MainHandler.postDelayed(act, new AfterMenuDismissTask(act), 100L);
    }

    // The last entry opens the host's next page instead of returning a value.
    static void onListItemClicked(ArrayList list, ShareContext host, ValueAction action, CustomDialog dialog,
                                  View view, int position, CharSequence text)
    {
        // Only the last row is special. An empty list gives -1, which no position matches.
        if (position == list.size() - 1)
        {
            host.open(1, null);
        }
        else
        {
            action.call(text.toString());
            // Turning animations off makes the host dialog vanish without a transition. The
            // dismiss is posted, so it runs after this click callback returns.
            host.dialog.getWindow().setWindowAnimations(0);
            CustomDialog hostDialog = host.dialog;
            MainHandler.post(new DialogDismissTask(hostDialog));
        }
    }

    static void onUpdateSuccess(Act act, ApiResult result)
    {
        act.hideProgress();
        Toasts.showText(Texts.pick(2131690901, 2131690892));
    }

    static void onUpdateError(Act act, Throwable e)
    {
        act.hideProgress();
        Errors.handle(e);
    }

    static void noOp() {}

    static void emptyAction() {}

    static void ignoreTime(Long time) {}

    static boolean dispatchMenuItem(Act act, String s, MenuItem item)
    {
        return onMenuItemSelected(act, s, item);
    }

    static boolean dispatchUserMenuItem(Act act, UserInfo user, boolean z, MenuItem item)
    {
        return onUserMenuItemSelected(act, user, z, item);
    }

    static boolean dispatchResultMenuItem(Act act, ResultHandler handler, MenuItem item)
    {
        return onResultMenuItemSelected(act, handler, item);
    }

    static boolean dispatchToggleMenuItem(boolean z, VoidCallback2 callback, Act act, MenuItem item)
    {
        return onToggleMenuItemSelected(z, callback, act, item);
    }

    static MenuConfig sameConfig(MenuConfig config)
    {
        return config;
    }

    static void ignoreDialogEvent(DialogInterface dialogInterface) {}

    static boolean dispatchConfigMenuItem(Act act, VoidCallback2 callback, MenuConfig config, VoidCallback2 callback1, MenuItem item)
    {
        return onConfigMenuItemSelected(act, callback, config, callback1, item);
    }

    /**
     * The second result is ignored.
     */
    static ApiResult firstResult(ApiResult result, ApiResult result1)
    {
        return result;
    }

    static boolean dispatchUserConfigMenuItem(Act act, String s, MenuConfig config, MenuItem item)
    {
        return onUserConfigMenuItemSelected(act, s, config, item);
    }

    static boolean dispatchConfigItem(MenuConfig config, MenuItem item)
    {
        return onConfigItemSelected(config, item);
    }

    static void ignoreShareEntry(ShareSheet.Entry entry) {}

    static boolean dispatchTextMenuItem(String s, String s1, Act act, MenuItem item)
    {
        return onTextMenuItemSelected(s, s1, act, item);
    }

    static void ignoreResult(ApiResult result) {}

    static void dropError(Throwable e) {}

    static void skipError(Throwable e) {}

    static void swallowError(Throwable e) {}

    public static class InputDialogBuilder
    {
        protected final Context    context;
        protected       ShareContext host;
        protected       String          title            = null;
        /**
         * A value of 1 makes the field single-line, values above 1 cap the line count, and 0 or
         * less leaves the field's default.
         */
        protected       int             maxLines         = 1;
        /**
         * A value of 0 or less applies no length limit.
         */
        protected       int             maxLength;
        protected       String          hint             = null;
        protected       String          text             = null;
        protected       String          positiveText     = null;
        protected       String          negativeText     = null;
        protected       boolean         neutralEnabled   = false;
        protected       boolean         dismissOnConfirm = true;

        protected ValueAction<String>   onConfirm     = null;
        public    VoidCallback2     dismissCallback;
        protected VoidCallback2     onDismiss     = null;
        protected VoidCallback2     onCancel      = null;
        protected ValueFunction<Spannable, String> formatter     = null;

        private   TextView        previewText;
        StyledEditText editText;
        CustomDialog  dialog;
        private   View            contentView;

        public    boolean         requireInput;
        /**
         * A value of 0 keeps the field's input type. Any other value is OR-ed into the existing
         * flags rather than replacing them.
         */
        public    int             inputType    = 0;

        public InputDialogBuilder(Context context)
        {
            this.context = context;
        }

        public final InputDialogBuilder setHost(ShareContext host)
        {
            this.host = host;
            return this;
        }

        public final InputDialogBuilder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public final InputDialogBuilder setMaxLines(int value)
        {
            this.maxLines = value;
            return this;
        }

        public final InputDialogBuilder setMaxLength(int maxLength)
        {
            this.maxLength = maxLength;
            return this;
        }

        public final InputDialogBuilder setHint(String hint)
        {
            this.hint = hint;
            return this;
        }

        public final InputDialogBuilder setText2(String text)
        {
            this.text = text;
            return this;
        }

        public final InputDialogBuilder setPositiveText(String positiveText)
        {
            this.positiveText = positiveText;
            return this;
        }

        public final InputDialogBuilder setNegativeText(String negativeText)
        {
            this.negativeText = negativeText;
            return this;
        }

        public final InputDialogBuilder setDismissOnConfirm(boolean flag)
        {
            this.dismissOnConfirm = flag;
            return this;
        }

        public final InputDialogBuilder setOnConfirm(ValueAction<String> callback)
        {
            this.onConfirm = callback;
            return this;
        }

        public final InputDialogBuilder setOnCancel(VoidCallback2 callback)
        {
            this.onCancel = callback;
            return this;
        }

        public final InputDialogBuilder setFormatter(ValueFunction<Spannable, String> formatter)
        {
            this.formatter = formatter;
            return this;
        }

        public final CustomDialog build()
        {
            return createDialog();
        }

        private void initEditText()
        {
            // Posting defers the focus request until after initEditText returns, by which time
            // editText has been assigned below.
            MainHandler.post(() -> requestEditTextFocus(this));

            contentView = LayoutInflater.from((Act)context).inflate(R.layout.input_dialog, null, false);
            // Top padding is 24 dp without a title and 4 dp with one.
            Views.setPaddingTop(contentView, DisplayUtils.dpToPx(this.title == null ? 24: 4));

            if (this.title != null)
            {
                Views.setPadding(contentView, DisplayUtils.dpToPx(8), 0, 0, 0);
            }

            editText = contentView.findViewById(R.id.commentInput);
            previewText = contentView.findViewById(com.google.android.libraries.places.R.id.text);

            // Without a formatter, the preview line is removed and the input loses its background.
            if (formatter == null)
            {
                Views.remove(previewText);
                editText.setBackgroundDrawable(null);
            }

            if (maxLines == 1)
            {
                editText.setSingleLine();
            }
            else if (maxLines > 0)
            {
                editText.setMaxLines(maxLines);
            }

            if (maxLength > 0)
            {
                editText.setMaxLength(maxLength);
            }

            if (hint != null)
            {
                editText.setHint(hint);
                editText.setHintTextColor(context.getResources().getColor(R.color.dialog_input_hint_text_color));
            }

            if (inputType != 0)
            {
                editText.setInputType(editText.getInputType() | inputType);
            }

            if (this.text != null)
            {
                editText.setText(this.text);

                try
                {
                    // Moves the cursor to the end of the preset text. If the field keeps fewer
                    // characters than the preset text, for example after a length limit, this
                    // index can fall outside the content and throw. The failure is only reported
                    // to the crash reporter.
                    editText.setSelection(this.text.length());
                }
                catch (Exception e)
                {
                    AppGlobals.crashReporter.report(new Exception("initEditTextView ignored:" + e.getMessage(), e));
                }
            }

            editText.setOnFocusChangeListener((view, hasFocus) -> onEditTextFocusChanged(this, view, hasFocus));
        }

        private CustomDialog createDialog()
        {
            initEditText();

            CustomDialog.Builder builder = new CustomDialog.Builder((Act) context);
            builder.activity = (Act) context;

            // With auto-dismiss off, every button handler below has to close or hand off the
            // dialog itself. The neutral button exists only when neutralEnabled is set, and it
            // just clears the text.
            CustomDialog dialog = builder
                    .setAutoDismissEnabled(false)
                    .setNeutralButtonText(neutralEnabled ? context.getString(R.string.edit_btn): null,
                                          neutralEnabled ? () -> clearEditText(this) : null)
                    .setCustomView(contentView, false)
                    .setDismissListener(dialogInterface -> onDialogDismissed(this, dialogInterface))
                    .setPositiveButtonText(this.positiveText != null ? this.positiveText: context.getString(R.string.ok_btn),
                                           () -> onConfirmClicked(this))
                    .setNegativeButtonText(this.negativeText != null ? this.negativeText: context.getString(R.string.cancel_btn),
                                           () -> onCancelClicked(this))
                    .setTitle2(title)
                    .build();

            // Stored before the watchers and posted tasks below run, because they read the dialog
            // back from this builder.
            this.dialog = dialog;

            if (this.requireInput)
            {
                editText.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        Views.setEnabled(dialog.getPositiveButtonView(),
                                !TextUtils.isEmpty(editText.getText()));
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                    }
                });

                // Sets the initial enabled state of confirm for preset or empty text. It runs
                // after build returns, not inline.
                MainHandler.post(() -> updateConfirmButton(this));
            }

            // When requireInput is also set, both watchers run on each edit in the order they were
            // added. This later one sets the confirm button last, so the formatter's verdict wins
            // over the empty-text check.
            if (formatter != null)
            {
                // The first formatter result is only shown here. The confirm button's enabled
                // state is not touched until the first edit.
                Object text = formatter.call(editText.getText());

                previewText.setText((String)text);

                // A non-null result is shown as an error and blocks the confirm button.
                editText.addTextChangedListener(new TextWatcher()
                {
                    @Override
                    public void afterTextChanged(Editable s)
                    {
                        String v = formatter.call(s);
                        if (v != null)
                        {
                            previewText.setText(v);
                            Views.setEnabled(dialog.getPositiveButtonView(), false);
                        }
                        else
                        {
                            previewText.setText("");
                            Views.setEnabled(dialog.getPositiveButtonView(), true);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after)
                    {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count)
                    {
                    }
                });
            }

            return dialog;
        }

        static void requestEditTextFocus(InputDialogBuilder builder)
        {
            builder.editText.requestFocus();
        }

        static void onEditTextFocusChanged(InputDialogBuilder builder, View view, boolean hasFocus)
        {
            // The dialog can still be null if focus changes before createDialog assigns it, so the
            // mode is only set once it exists.
            if (builder.dialog != null)
            {
                // Always show the soft keyboard.
                builder.dialog.getWindow().setSoftInputMode(5);
            }
        }

        static void dismissDialog(InputDialogBuilder builder)
        {
            builder.dialog.dismiss();
        }

        static void clearEditText(InputDialogBuilder builder)
        {
            builder.editText.setText("");
        }

        static void onDialogDismissed(InputDialogBuilder builder, DialogInterface dialogInterface)
        {
            if (builder.onDismiss != null)
            {
                builder.onDismiss.call();
            }
            Context context = builder.context;
            Act act = (Act) builder.context;
            // The follow-up task runs 100 ms after dismissal, after any onDismiss callback.
            MainHandler.postDelayed(context, new AfterDismissTask(act), 100L);
        }

        static void onConfirmClicked(InputDialogBuilder builder)
        {
            // The text is read before the keyboard is hidden and before any dialog is dismissed.
            String text = builder.editText.getText().toString();
            ((Act) builder.context).hideKeyboard(builder.editText);
            // Only this branch calls onConfirm, so onConfirm must be non-null whenever
            // dismissOnConfirm is true. If a host is set, the host's dialog is dismissed instead
            // of this builder's own dialog.
            if (builder.dismissOnConfirm)
            {
                builder.onConfirm.call(text);
                if (builder.host != null)
                {
                    ShareContext host = builder.host;
                    host.dialog.getWindow().setWindowAnimations(0);
                    CustomDialog hostDialog = host.dialog;
                    MainHandler.post(new DialogDismissTask(hostDialog));
                }
                else
                {
                    builder.dialog.getWindow().setWindowAnimations(0);
                    MainHandler.post(() -> dismissDialog(builder));
                }
            }
            else if (builder.host != null)
            {
                // Without dismissOnConfirm, the typed text goes back to the host through
                // reopenWith, and onConfirm is never called.
                MainHandler.post(() -> returnToHostWithText(builder, text));
            }
            else
            {
                builder.dialog.getWindow().setWindowAnimations(0);
                MainHandler.post(() -> dismissDialog(builder));
            }
        }

        static void onCancelClicked(InputDialogBuilder builder)
        {
            ((Act) builder.context).hideKeyboard(builder.editText);
            if (builder.onCancel != null)
            {
                builder.onCancel.call();
            }
            if (builder.host != null)
            {
                // Cancel reuses dismissOnConfirm to choose between closing the host dialog and
                // reopening the host without text.
                if (builder.dismissOnConfirm)
                {
                    ShareContext host = builder.host;
                    host.dialog.getWindow().setWindowAnimations(0);
                    CustomDialog hostDialog = host.dialog;
                    MainHandler.post(new DialogDismissTask(hostDialog));
                }
                else
                {
                    MainHandler.post(() -> returnToHost(builder));
                }
            }
            else
            {
                builder.dialog.getWindow().setWindowAnimations(0);
                MainHandler.post(() -> dismissDialog(builder));
            }
        }

        static void updateConfirmButton(InputDialogBuilder builder)
        {
            Views.setEnabled(builder.dialog.getPositiveButtonView(), !TextUtils.isEmpty(builder.editText.getText()));
        }

        static void returnToHost(InputDialogBuilder builder)
        {
            ShareContext host = builder.host;
            // The callback is handed over before reopen so that the reopened host already holds
            // it.
            host.returnCallback = builder.dismissCallback;
            host.reopen();
        }

        static void returnToHostWithText(InputDialogBuilder builder, String text)
        {
            ShareContext host = builder.host;
            host.returnCallback = builder.dismissCallback;
            host.reopenWith(text);
        }
    }

    public static final class GuidePagerAdapter extends PagerAdapterBase
    {
        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            ProfileTabLayout tabLayout = (ProfileTabLayout)LayoutInflater.from(container.getContext())
                    .inflate(R.layout.profile_tab_layout, null);
            // Every per-position array in ProfileTabLayout needs at least getCount() entries,
            // because positions run from 0 to 3.
            tabLayout.centerButton.setImageDrawable(tabLayout.getResources().getDrawable(ProfileTabLayout.iconResIds[position]));
            tabLayout.leftButton.setText(tabLayout.getResources().getString(ProfileTabLayout.labelResIds[position]));

            CharSequence text = tabLayout.getResources().getString(ProfileTabLayout.tabResIds[position]);

            final ArrayList<String> altTexts = new ArrayList<>();
            altTexts.add(tabLayout.getResources().getString(ProfileTabLayout.tabAltResIds[position]));

            final SpannableStringBuilder spannable = DateUtils2.highlight(text.toString(),
                    altTexts, Color.parseColor("#ff484a"), DimensionUtil.toPixels(3));
            tabLayout.rightButton.setText(spannable);
            tabLayout.photoCountView.setText(ProfileTabLayout.percentLabels[position]);
            tabLayout.container.setBackgroundDrawable(tabLayout.getResources().getDrawable(ProfileTabLayout.selectedIconResIds[position]));

            RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams)tabLayout.centerButton.getLayoutParams();
            // Scales the height to a 260:211 width-to-height ratio. The double cast stops integer
            // division from rounding the factor down first: a width of 520 gives 422, and a width
            // of 300 gives 243 rather than 211.
            containerParams.height = (int)((double)containerParams.width / 260 * 211);
            tabLayout.centerButton.requestLayout();

            containerParams = (RelativeLayout.LayoutParams)tabLayout.container.getLayoutParams();
            // Pages 2 and 3 center the container at wrap-content width. Pages 0 and 1 align it
            // with centerLayout at a 10 dp left margin.
            if (position >= 2)
            {
                containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                containerParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            }
            else
            {
                containerParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.centerLayout);
                containerParams.leftMargin = DisplayUtils.dpToPx(10);
            }
            tabLayout.container.setLayoutParams(containerParams);

            // Locale codes starting with zh get a fixed 45 dp height for the right-hand text.
            if (ApiClient2.getLocaleCode().startsWith("zh"))
            {
                RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) tabLayout.rightButton.getLayoutParams();
                textParams.height = DisplayUtils.dpToPx(45);
                tabLayout.rightButton.setLayoutParams(textParams);
            }

            container.addView(tabLayout);

            return tabLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View)object);
        }

        @Override
        public int getCount()
        {
            // The page count is fixed at 4.
            return 4;
        }

        @Override
        public boolean isViewFromObject(View view, Object o)
        {
            // Pages are matched by identity, because instantiateItem returns the page view itself.
            return view == o;
        }
    }
}
