/*
 * Drives a wallet withdrawal screen: it shows the withdrawable and pending balances, lets the user
 * bind an Alipay account through the Alipay AuthTask, collects an amount in an input dialog,
 * validates it live, and submits it. The constructor starts a wallet refresh and subscribes to
 * wallet and account streams before any view exists. onCreateView must run before afterCreateView,
 * because the latter wires listeners onto the views the former looks up by position. Listener and
 * callback objects are built with a reference to the fragment, and the public static methods each
 * take the fragment and update its views and its shared maxAmount and accountBound state.
 */
package com.p1.mobile.putong.core.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alipay.sdk.app.AuthTask;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.core.ui.main.MainAct;
import com.p1.mobile.putong.ui.WebViewAct;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.model.AccountCallback;
import app.model.AccountInfo;
import app.model.AlbumTitleView;
import l.AmountDialogCallback;
import l.AmountLayoutClick;
import app.model.Api;
import app.model.AppContextHolder;
import app.model.Dialog2;
import app.model.PutongApp;
import l.BalanceCallback;
import l.BindAlipayClick;
import l.BindErrorCallback;
import l.BindSuccessCallback;
import l.BuildFlavor;
import l.ConfirmClick;
import app.model.DialogStyle;
import app.model.DisplayUtils;
import app.model.ErrorTrace;
import l.FontCache;
import l.HelpClick;
import app.model.InputDialog;
import app.model.LoadingView;
import l.MenuClick;
import com.p1.mobile.putong.R;
import app.model.Pair3;
import l.RuleClick;
import l.Scheduler2;
import app.model.ToastUtil;
import l.VerifyClick;
import app.model.ViewUtils;
import app.model.WalletInfo;
import l.WithdrawAllClick;
import app.model.WithdrawErrorCallback;
import l.WithdrawInitAction;
import l.WithdrawResult;
import l.WithdrawSuccessCallback;

import v.text.CustomTypefaceSpan;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import app.model.ResultSubscriber;
public class WithdrawFrag extends PutongFrag
{
    public FrameLayout rootLayout;

    public LoadingView loadingView;

    public FrameLayout contentLayout;

    public LinearLayout mainContentLayout;

    public AlbumTitleView balanceTitle;

    public AlbumTitleView balanceLabel;

    public AlbumTitleView balanceText;

    public AlbumTitleView pendingTitle;

    public ImageView helpIcon;

    public AlbumTitleView pendingLabel;

    public AlbumTitleView pendingText;

    public FrameLayout bindLayout;

    public RelativeLayout bindInfoLayout;

    public AlbumTitleView tipText;

    public AlbumTitleView accountNameText;

    public ImageView hintIcon;

    public FrameLayout verifyLayout;

    public RelativeLayout verifyInfoLayout;

    public AlbumTitleView verifyLabel;

    public AlbumTitleView statusText;

    public FrameLayout amountLayout;

    public AlbumTitleView amountUnit;

    public AlbumTitleView amountInput;

    public AlbumTitleView withdrawAllText;

    public AlbumTitleView errorText;

    public AlbumTitleView ruleText;

    public LinearLayout confirmButton;

    /**
     * Withdrawable balance as formatted by amountFormat; it is both the text shown as the balance
     * and the upper bound the amount watcher parses back with Double.valueOf.
     */
    private String maxAmount;

    /**
     * Keeps at most two fraction digits and drops trailing zeros (3.0 gives "3", 12.5 gives
     * "12.5"); US symbols make the decimal separator "." whatever the device locale, so the
     * strings it produces stay parseable by Double.valueOf.
     */
    private DecimalFormat amountFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Set from the wallet's account list or a successful bind; while false, the amount watcher
     * hides the error and keeps the confirm button disabled whatever the input.
     */
    private boolean accountBound;

    /**
     * The "from" argument is read back by setTitleByFrom to choose the screen title.
     */
    public static WithdrawFrag newInstance(String from)
    {
        WithdrawFrag frag = new WithdrawFrag();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        frag.setArguments(bundle);
        return frag;
    }

    public WithdrawFrag()
    {
        // The refresh is started before subscribing, so the wallet and account subscriptions below
        // can receive the refreshed data.
        PutongApp.instance.wallet.refresh();
        setOnInitListener(new WithdrawInitAction(this));
        bind(PutongApp.instance.wallet.walletInfo)
                .subscribe(new ResultSubscriber(ErrorTrace.callSite(new Exception()), new BalanceCallback(this)));
        bind(PutongApp.instance.wallet.accountInfo.observe(AndroidSchedulers.mainThread(), false, Scheduler2.DEFAULT))
                .subscribe(new ResultSubscriber(ErrorTrace.callSite(new Exception()), new AccountCallback(this)));
    }

    /**
     * Switches the bind row to its bound state: it shows the account name, or a fallback string
     * when the name is empty, and removes the click listener and hint icon so the row can't start
     * another bind. The right margin is widened to 22dp to fill the space left by the hidden icon.
     */
    private void showBoundAccount(String account)
    {
        if (TextUtils.isEmpty(account))
        {
            accountNameText.setText(getString(R.string.WithDraw_Complete_BuNameTips));
        } else
        {
            accountNameText.setText(getString(R.string.WithDraw_Button_CommonName, account));
        }
        bindLayout.setOnClickListener(null);
        hintIcon.setVisibility(View.GONE);
        ViewUtils.setMarginRight(bindInfoLayout, DisplayUtils.dp(22f));
    }

    /**
     * Relies on every view field having been assigned by onCreateView. The confirm button starts
     * disabled and only the text watcher enables it.
     */
    @Override
    public final void afterCreateView(final Bundle savedInstanceState)
    {
        super.afterCreateView(savedInstanceState);
        setHasOptionsMenu(true);
        confirmButton.setEnabled(false);
        ruleText.setOnClickListener(new RuleClick(this));
        verifyLayout.setOnClickListener(new VerifyClick(this));
        bindLayout.setOnClickListener(new BindAlipayClick(this));
        withdrawAllText.setOnClickListener(new WithdrawAllClick(this));
        // True only for Samsung devices below API 26 (Build.VERSION_CODES.O); the flag is passed
        // into the amount row's click handler and reaches showAmountDialog, which uses it to pick
        // the input type.
        boolean isSamsungOld = "samsung".equals(Build.BRAND.toLowerCase()) &&
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
        amountLayout.setOnClickListener(new AmountLayoutClick(this, isSamsungOld));
        confirmButton.setOnClickListener(new ConfirmClick(this));
        amountInput.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            // Recomputes the confirm button state on every edit, starting from disabled. For
            // example, with maxAmount "50": "0.1" shows the minimum message, "60" shows the limit
            // message, and "10" hides the error and enables the button. The inputDouble > 0 term
            // is implied by the 0.20 minimum.
            @Override
            public void afterTextChanged(Editable s)
            {
                boolean btnEnabled = false;
                // Empty text, or no bound account, hides the error and leaves the button disabled
                // without parsing anything.
                if (TextUtils.isEmpty(s) || !accountBound) {
                    ViewUtils.setVisible(errorText, false);
                } else {
                    try {
                        double inputDouble = Double.valueOf(s.toString());
                        boolean amountValid = inputDouble > 0
                                && inputDouble <= Double.valueOf(maxAmount)
                                && inputDouble >= 0.20D;
                        if (inputDouble > Double.valueOf(maxAmount))
                        {
                            ViewUtils.setVisible(errorText, true);
                            errorText.setText(R.string.WithDraw_Input_DescriptionLímit);
                        }else if (inputDouble < 0.20D)
                        {
                            ViewUtils.setVisible(errorText, true);
                            errorText.setText(R.string.WithDraw_Input_NoLíDescription);
                        }else
                        {
                            ViewUtils.setVisible(errorText, false);
                            errorText.setText(null);
                        }
                        btnEnabled = amountValid;
                    }catch (NumberFormatException e){
                        AppContextHolder.reporter.report(e);
                    }
                }
                confirmButton.setEnabled(btnEnabled);
            }
        });


        helpIcon.setOnClickListener(new HelpClick(this));
    }

    /**
     * Both flavor menus must contain profile_video_verify_me, because the item is used without a
     * null check.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        if (BuildFlavor.isTiger()) {
            inflater.inflate(R.menu.mw_act_withdraw_tiger, menu);
        } else {
            inflater.inflate(R.menu.mw_act_withdraw, menu);
        }
        MenuItem item = menu.findItem(R.id.profile_video_verify_me);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setOnMenuItemClickListener(new MenuClick(this));
        // When the fragment is hosted in MainAct, that activity's view is hidden before the menu
        // is refreshed.
        if (getAct() instanceof MainAct) {
            ((MainAct)getAct()).view.setVisible(false);
        }
        getAct().refreshMenu();
    }

    /**
     * Always returns true, so the menu click is treated as handled.
     */
    private boolean openHistory(MenuItem item) {
        Intent intent = new Intent(getAct(), WithdrawHistoryAct.class);
        startActivity(intent);
        return true;
    }

    /**
     * Every view is looked up by its child index rather than by id, so adding, removing or
     * reordering children in mw_frag_withdraw shifts these indices and either breaks a cast or
     * binds the wrong view. Child 0 of the root is the loading view and child 1 the content; the
     * main content uses indices 0, 2, 4, 6 and 7, and the second content child holds the rule text
     * and the confirm button.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.mw_frag_withdraw, container, false);
        rootLayout = (FrameLayout) view;
        loadingView = (LoadingView) rootLayout.getChildAt(0);
        contentLayout = (FrameLayout) rootLayout.getChildAt(1);

        mainContentLayout = (LinearLayout) contentLayout.getChildAt(0);
        balanceTitle = (AlbumTitleView) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(0)).getChildAt(0)).getChildAt(0);
        balanceLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        balanceText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);

        pendingTitle = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        helpIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
        pendingLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
        pendingText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(1);

        bindLayout = (FrameLayout) mainContentLayout.getChildAt(2);

        bindInfoLayout = (RelativeLayout) ((ViewGroup) mainContentLayout.getChildAt(2)).getChildAt(1);
        tipText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(2)).getChildAt(1)).getChildAt(0);
        accountNameText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(2)).getChildAt(1)).getChildAt(1);
        hintIcon = (ImageView) ((ViewGroup) mainContentLayout.getChildAt(2)).getChildAt(2);

        verifyLayout = (FrameLayout) mainContentLayout.getChildAt(4);

        verifyInfoLayout = (RelativeLayout) ((ViewGroup) mainContentLayout.getChildAt(4)).getChildAt(1);

        verifyLabel = (AlbumTitleView) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(4)).getChildAt(1)).getChildAt(0);
        statusText = (AlbumTitleView) ((ViewGroup) ((ViewGroup) mainContentLayout.getChildAt(4)).getChildAt(1)).getChildAt(1);

        amountLayout = (FrameLayout) mainContentLayout.getChildAt(6);

        amountUnit = (AlbumTitleView) ((ViewGroup) mainContentLayout.getChildAt(6)).getChildAt(1);

        amountInput = (AlbumTitleView) ((ViewGroup) mainContentLayout.getChildAt(6)).getChildAt(2);
        withdrawAllText = (AlbumTitleView) ((ViewGroup) mainContentLayout.getChildAt(7)).getChildAt(0);
        errorText = (AlbumTitleView) ((ViewGroup) mainContentLayout.getChildAt(7)).getChildAt(1);

        ruleText = (AlbumTitleView) ((ViewGroup) contentLayout.getChildAt(1)).getChildAt(0);
        confirmButton = (LinearLayout) ((ViewGroup) contentLayout.getChildAt(1)).getChildAt(1);
        return view;
    }

    /**
     * Uses the withdrawal button string as the title only when the "from" argument is "wallet";
     * missing arguments or any other value fall back to the generic title.
     */
    public static void setTitleByFrom(WithdrawFrag frag, Bundle savedInstanceState)
    {
        if(frag.getArguments()!= null && "wallet".equals(frag.getArguments().get("from")))
        {
            frag.getAct().setTitle(frag.getAct().getString(R.string.MyBalance_Button_Withdrawal), true);
        } else {
            frag.getAct().setTitle(frag.getAct().getString(R.string.WithDraw_Title), true);
        }
    }

    /**
     * Swaps the loading view for the content and records maxAmount and accountBound from the
     * wallet. Input already in the field is not revalidated here; the new limit applies from the
     * next edit.
     */
    public static void onBalanceLoaded(WithdrawFrag frag,WalletInfo payWalletInfo)
    {
        frag.loadingView.setVisibility(View.INVISIBLE);
        frag.contentLayout.setVisibility(View.VISIBLE);
        frag.maxAmount = frag.amountFormat.format(payWalletInfo.wallet.balance.withdrawable);
        // Any non-empty accounts list counts as bound. Only the first entry's name is shown.
        frag.accountBound = payWalletInfo.accounts != null && !payWalletInfo.accounts.isEmpty();
        frag.balanceText.setText(frag.maxAmount);
        frag.pendingText.setText(frag.amountFormat.format(payWalletInfo.wallet.balance.pending));
        if (frag.accountBound)
        {
            String account = payWalletInfo.accounts.get(0).name;
            frag.showBoundAccount(account);
        }
    }

    /**
     * Changes the status text only when a real name is present; otherwise the layout's default
     * status stays.
     */
    public static void onAccountLoaded(WithdrawFrag frag,AccountInfo account)
    {
        if(!TextUtils.isEmpty((account.realName)))
        {
            frag.statusText.setText(R.string.WithDrawSuccess_Status);
        }
    }

    /**
     * The landing page URL comes from a string resource and is chosen by build flavor, like the
     * menu.
     */
    public static void openRulePage(WithdrawFrag frag,View v)
    {
        String title = frag.getString(R.string.WithDraw_RuleDescriptionTitle);
        String url;
        if (BuildFlavor.isTiger()) {
            url = frag.getString(R.string.MyWallet_Landing_Tips_Details_Tiger);
        } else {
            url = frag.getString(R.string.MyWallet_Landing_Tips_Details);
        }
        frag.startActivity(WebViewAct.createIntent((Context) frag.getAct(), title, url));
    }

    public static void openVerify(WithdrawFrag frag,View v)
    {
        Intent intent = new Intent(frag.getAct(), WithdrawVerifyAct.class);
        frag.startActivity(intent);
    }

    /**
     * Shows a non-cancelable loading state, then runs the Alipay bind with an AuthTask created on
     * the current activity; onBindResult and onBindError are the paths that hide the loading state
     * again.
     */
    public static void bindAlipay(WithdrawFrag frag,final View v)
    {
        int loadingText = R.string.WithDraw_Button_BindNow_Loading;
        if (frag.getAct() != null) {
            frag.getAct().showLoading(loadingText, false);
        }
        PutongApp.instance.wallet.bindAlipay(new AuthTask(frag.getAct()))
                .subscribe(new ResultSubscriber(ErrorTrace.callSite(new Exception()),
                        new BindSuccessCallback(frag), new BindErrorCallback(frag)));
    }

    /**
     * Fills in the full withdrawable amount with the entered-text style (black, 16); setText fires
     * the text watcher, which enables confirm if an account is bound and the amount is at least
     * 0.20.
     */
    public static void resetAmountInput(WithdrawFrag frag,final View v)
    {
        frag.amountInput.setText(frag.maxAmount);
        frag.amountInput.setTextColor(frag.getAct().getResources().getColor(R.color.black_three));
        frag.amountInput.setTextSize(16);
    }

    /**
     * The prefill skips the placeholder string, so an empty field opens an empty dialog; the
     * dialog accepts 1 to 8 characters.
     */
    public static void showAmountDialog(WithdrawFrag frag,boolean isSamsungOld,final View v)
    {
        Act act = frag.getAct();
        InputDialog.Builder dialogBuilder = new InputDialog.Builder(act)
                .title(frag.getString(R.string.WithDraw_Input_InputDescription))
                .minLength(1).maxLength(8).style(DialogStyle.DEFAULT);
        dialogBuilder.showKeyboard = true;
        String text = "";
        if (frag.amountInput.getText() != null
                && !frag.amountInput.getText().toString().equals(frag.getString(R.string.WithDraw_Input_Placeholder))) {
            text = frag.amountInput.getText().toString();
        }
        InputDialog.Builder inputBuilder = dialogBuilder.prefill(text);
        // Samsung devices below API 26 get a plain text input instead of a decimal one
        inputBuilder.inputType = !isSamsungOld
                ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                : InputType.TYPE_CLASS_TEXT;
        inputBuilder.hint(frag.getString(R.string.WithDraw_Input_Placeholder))
                .callback(new AmountDialogCallback(frag)).build().show();
    }

    /**
     * The field is parsed again here; the confirm button is enabled only after the watcher's same
     * Double.valueOf parse has succeeded within the limits.
     */
    public static void submitWithdraw(WithdrawFrag frag,final View v)
    {
        final int loadingText = R.string.WithDraw_Button_BindNow_Loading;
        if (frag.getAct() != null) {
            frag.getAct().showLoading(loadingText, false);
        }
        PutongApp.instance.wallet.withdraw(Double.valueOf(frag.amountInput.getText().toString()))
                .subscribe(new ResultSubscriber(ErrorTrace.callSite(new Exception()),
                        new WithdrawSuccessCallback(frag), new WithdrawErrorCallback(frag)));
    }

    public static void showHelpTip(WithdrawFrag frag,final View v)
    {
        String helpTipInfo = frag.getString(R.string.WithDraw_Input_Tips);
        ToastUtil.show(helpTipInfo, false, true);
    }

    /**
     * Runs after a withdrawal: it hides loading, resets the field to the placeholder style (light
     * gray, 14), which disables confirm through the watcher, and shows the amount and fee.
     */
    public static void showFeeNotice(WithdrawFrag frag,WithdrawResult withdrawInfo)
    {
        if (frag.getAct() != null) {
            frag.getAct().hideLoading();
        }

        frag.amountInput.setText(frag.getString(R.string.WithDraw_Input_Placeholder));
        frag.amountInput.setTextColor(frag.getAct().getResources().getColor(R.color.light_gray));
        frag.amountInput.setTextSize(14);
        // Split the template around its two placeholders so the fee can be styled on its own
        String dlgMsgTemplate = frag.getString(R.string.WithDraw_Dialog_FeeNotice_Description);
        // The template must contain "%1$s" before "%2$s"; if either is missing or they are
        // reversed, a substring call throws.
        int idx1 = dlgMsgTemplate.indexOf("%1$s");
        int idx2 = dlgMsgTemplate.indexOf("%2$s");
        String dlgMessage = dlgMsgTemplate.substring(0, idx1);
        String dlgMessage1 = dlgMsgTemplate.substring(idx1 + "%1$s".length(), idx2);
        String dlgMessage2 = dlgMsgTemplate.substring(idx2 + "%2$s".length(), dlgMsgTemplate.length());

        String depositAmount = frag.amountFormat.format(withdrawInfo.amount);
        String fee = frag.amountFormat.format(withdrawInfo.fee);
        SpannableStringBuilder dlgMessageBld = new SpannableStringBuilder(dlgMessage);
        dlgMessageBld.append(depositAmount)
                .append(dlgMessage1)
                .append(fee)
                .append(dlgMessage2);

        // A zero fee is left unstyled; any other fee gets the emperor color and the cached
        // typeface.
        if (withdrawInfo.fee != 0.0D)
        {
            Act act = frag.getAct();
            int color = act.getResources().getColor(R.color.emperor);
            Typeface typeface = FontCache.typeface(2);
            // The fee starts after the prefix, the amount and the middle text. For example, the
            // template "A%1$sB%2$sC" with amount "10" and fee "0.5" gives "A10B0.5C", spanndex = 1
            // + 2 + 1 = 4, and the span covers 4 to 7, which is "0.5".
            int spanndex = dlgMessage.length() + depositAmount.length() + dlgMessage1.length();
            dlgMessageBld.setSpan(
                new CustomTypefaceSpan("sans-serif", typeface, color),
                spanndex,
                spanndex + fee.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        Act dlgContext = frag.getAct();
        Dialog2.Builder dlgBuilder = new Dialog2.Builder(dlgContext);
        dlgBuilder.activity = dlgContext;
        dlgBuilder.title(R.string.WithDraw_Dialog_FeeNotice_Title)
            .content(dlgMessageBld)
            .positiveText(R.string.Global_Button_Confirm)
            .show();
    }

    /**
     * Hides loading, then maps server error codes to feedback: 41903 and 41904 each open a confirm
     * dialog with their own message, 41902 and 41910 each show their own failure toast, and any
     * other code or a non-server error shows the generic withdraw failure.
     */
    public static void onWithdrawError(WithdrawFrag frag,Throwable e)
    {
        if (frag.getAct() != null) {
            frag.getAct().hideLoading();
        }
        if (e instanceof Api.Errors.ServerException) {
            Api.Errors.ServerException err = (Api.Errors.ServerException)e;
            if (err.code == 41903) {
                Act dlgContext = frag.getAct();
                Dialog2.Builder dlgBuilder = new Dialog2.Builder(dlgContext);
                dlgBuilder.activity = dlgContext;
                dlgBuilder.message(R.string.WithDraw_Dialog_UnderAmountNotice_Description)
                    .positiveText(R.string.Global_Button_Confirm)
                    .show();
            } else if (err.code == 41904) {
                Act dlgContext = frag.getAct();
                Dialog2.Builder dlgBuilder = new Dialog2.Builder(dlgContext);
                dlgBuilder.activity = dlgContext;
                dlgBuilder.message(R.string.WithDraw_Dialog_BeyondMaxTips_Description)
                    .positiveText(R.string.Global_Button_Confirm)
                    .show();
            } else if (err.code == 41902) {
                ToastUtil.showFailure(R.string.WithDraw_Dialog_AccountErrorTips_Description);
            } else if (err.code == 41910) {
                ToastUtil.showFailure(R.string.Wallet_WithdrawBindAccountErrorCode_Tips);
            } else {
                ToastUtil.showFailure(R.string.WithDraw_Mistake);
            }
        } else {
            ToastUtil.showFailure(R.string.WithDraw_Mistake);
        }
    }

    /**
     * Empty text restores the placeholder style (light gray, 14), and any other text gets the
     * entered style (black, 16), the same pair used by resetAmountInput and showFeeNotice.
     */
    public static void showAccount(WithdrawFrag frag,String text)
    {
        frag.amountInput.setText(TextUtils.isEmpty(text) ? frag.getString(R.string.WithDraw_Input_Placeholder) : text);
        frag.amountInput.setTextColor(
                TextUtils.isEmpty(text) ? frag.getAct().getResources().getColor(R.color.light_gray) : frag.getAct().getResources().getColor(R.color.black_three)
        );
        frag.amountInput.setTextSize(TextUtils.isEmpty(text) ? 14 : 16);
    }

    /**
     * Expects result.first to be an Integer and result.second the account name String. Only a
     * first value of 9000 marks the account bound; the unboxing comparison throws if first is
     * null.
     */
    public static void onBindResult(WithdrawFrag frag,Pair3 result)
    {
        if (frag.getAct() != null) {
            frag.getAct().hideLoading();
        }
        boolean affectedBalance = (Integer) result.first == 9000;
        if (affectedBalance) {
            // Setting accountBound here lets the watcher validate amounts without waiting for the
            // next wallet load.
            frag.accountBound = true;
            String account = (String) result.second;
            frag.showBoundAccount(account);
            ToastUtil.showSuccess(R.string.WithDraw_bind_success);
        } else {
            ToastUtil.showFailure(R.string.AlipayAccountBinding_Tips_Failure);
        }
    }

    /**
     * Hides loading, then gives codes 41905 and 41906 their own toasts; every other code and every
     * non-server error get the general binding failure toast.
     */
    public static void onBindError(WithdrawFrag frag,Throwable e)
    {
        if (frag.getAct() != null) {
            frag.getAct().hideLoading();
        }
        if (e instanceof Api.Errors.ServerException) {
            Api.Errors.ServerException err = (Api.Errors.ServerException)e;
            if (err.code == 41905) {
                ToastUtil.showFailure(R.string.Wallet_WithdrawBindAccountErrorCode_Invalid_Tips);
            } else if (err.code == 41906) {
                ToastUtil.showFailure(R.string.AlipayAccountBinding_Tips_Unauthorized);
            } else {
                ToastUtil.showFailure(R.string.AlipayAccountBinding_Tips_Failure);
            }
        } else {
            ToastUtil.showFailure(R.string.AlipayAccountBinding_Tips_Failure);
        }
    }

    /**
     * Exposes the private openHistory so that code outside the fragment can route the history menu
     * click to it.
     */
    public static boolean onHistoryMenuClick(WithdrawFrag frag, MenuItem item)
    {
        return frag.openHistory(item);
    }
}
