/*
 * Runs the wallet withdrawal screen: it shows the balance, binds a payout account, takes an
 * amount, and submits a withdrawal. The constructor starts a wallet refresh and subscribes to the
 * wallet and certification streams before any view exists. createView then looks up every view by
 * its position in the layout, and onViewReady wires the listeners, so createView must run first.
 * The public static methods take the fragment as their first argument and read or write its
 * fields. maxAmount and accountBound are written by onWalletInfo and onAlipayAuthResult, and the
 * amount watcher reads both to decide whether submit is enabled.
 */
package com.p1.mobile.putong.ui.wallet;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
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
import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.WebViewAct;
import com.p1.mobile.putong.ui.main.MainAct;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.model.ApiErrorException;
import app.model.CertificationInfo;
import app.model.Dialog2;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.AbTestUtils;
import app.model.Fonts;
import app.model.InputDialog;
import app.model.InputDialogStyle;
import app.model.LoadingView;
import app.model.PutongApp;
import app.model.Pair3;
import app.model.ToastUtil;
import app.model.ViewUtils;
import app.model.WalletInfo;
import app.model.WithdrawAltItemCallback;
import app.model.WithdrawErrorCallback;
import app.model.WithdrawFragBundleCallback;
import app.model.WithdrawFragCancelClick;
import app.model.WithdrawFragClickListener;
import app.model.WithdrawFragErrorHandler;
import app.model.WithdrawFragFlagClick;
import app.model.WithdrawFragNextClick;
import app.model.WithdrawFragRefreshClick;
import app.model.WithdrawFragResultHandler;
import app.model.WithdrawFragSubmitClick;
import app.model.WithdrawFragToggleClick;
import app.model.WithdrawItemCallback;
import app.model.WithdrawMenuListener;
import app.model.GiftRecord2;
import app.model.WithdrawResultCallback;
import app.model.WithdrawStringCallback;

import v.text.CustomTypefaceSpan;
import rx.Observable;
import rx.internal.util.RxRingBuffer;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;

public class WithdrawFrag extends PutongFrag {
    /**
     * Withdrawable balance as formatted by decimalFormat. It is shown in balanceText, copied into
     * the input by onCancelClick, and parsed by the watcher as the upper bound.
     */
    private String maxAmount;
    /**
     * Gates the amount watcher: while false, any text leaves submit disabled and hides the error.
     * It is set from the wallet's account list and set true after a successful bind.
     */
    private boolean accountBound;
    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 3.0 becomes "3" and 0.456
     * becomes "0.46". Locale.US forces '.' as the separator, which lets Double.valueOf parse the
     * result back in the watcher.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    public FrameLayout rootView;

    public LoadingView loadingView;

    public FrameLayout contentFrame;

    public LinearLayout contentLayout;

    public EmoticonTextView walletTitleText;

    public EmoticonTextView walletSubtitleText;

    public EmoticonTextView balanceText;

    public EmoticonTextView totalAmountText;

    public EmoticonTextView frozenAmountText;

    public EmoticonTextView withdrawnAmountText;

    public ImageView helpIcon;

    public FrameLayout bindAlipayLayout;

    public RelativeLayout accountRow;

    public EmoticonTextView bankNameText;

    public EmoticonTextView accountNameText;

    public ImageView accountArrowIcon;

    public FrameLayout ruleLayout;

    public RelativeLayout bankRow;

    public EmoticonTextView bankTitleText;

    public EmoticonTextView bankStatusText;

    public FrameLayout amountLayout;

    public EmoticonTextView amountTitleText;

    public EmoticonTextView amountInput;

    public EmoticonTextView allInButton;

    public EmoticonTextView amountErrorText;

    public EmoticonTextView verifyButton;

    public LinearLayout submitLayout;

    public WithdrawFrag() {
        // Requests fresh wallet data when the fragment is created, before the subscriptions below
        // attach to the streams that carry the result.
        PutongApp.instance.walletModel.refreshWallet();

        subscribeBundle(new WithdrawFragBundleCallback(this));

        // A BehaviorSubject replays its latest value to a new subscriber, so a wallet already
        // loaded reaches this fragment at once.
        BehaviorSubject<WalletInfo> walletInfo = PutongApp.instance.walletModel.walletInfo;
        ObservableSupplier walletSource = new ObservableSupplier(this, walletInfo);
        Observable.create(new BindingOnSubscribe(this, walletSource)).subscribe(new WithdrawItemCallback(this));

        // Certification updates are moved to the Android main thread because their handler touches
        // views. The false argument means an error is not held back behind queued items.
        Observable<CertificationInfo> certification = PutongApp.instance.walletModel.certification
                .observeOn(AndroidSchedulers.mainThread(), false, RxRingBuffer.SIZE);
        ObservableSupplier certificationSource = new ObservableSupplier(this, certification);
        Observable.create(new BindingOnSubscribe(this, certificationSource)).subscribe(new WithdrawAltItemCallback(this));
    }

    /**
     * Stores the caller tag under "from", which setActionBarTitle later compares against "wallet"
     * to choose the title.
     */
    public static WithdrawFrag newInstance(String from) {
        WithdrawFrag frag = new WithdrawFrag();
        Bundle args = new Bundle();
        args.putString("from", from);
        frag.setArguments(args);

        return frag;
    }

    @Override
    public final void onViewReady(Bundle savedInstanceState)  {
        super.onViewReady(savedInstanceState);
        setHasOptionsMenu(true);
        // Submit starts disabled. Only the text watcher below enables it, once a valid amount is
        // present.
        submitLayout.setEnabled(false);

        verifyButton.setOnClickListener(new WithdrawFragRefreshClick(this));
        ruleLayout.setOnClickListener(new WithdrawFragClickListener(this));
        bindAlipayLayout.setOnClickListener(new WithdrawFragNextClick(this));
        allInButton.setOnClickListener(new WithdrawFragCancelClick(this));

        // Older Samsung devices, below API 26, are flagged here and passed to onFlagClick, which
        // gives them a different input type in the amount dialog.
        boolean isLegacySamsung = "samsung".equals(Build.BRAND.toLowerCase()) && Build.VERSION.SDK_INT < 26;
        amountLayout.setOnClickListener(new WithdrawFragFlagClick(this, isLegacySamsung));
        submitLayout.setOnClickListener(new WithdrawFragSubmitClick(this));

        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                boolean enabled = true;
                if (TextUtils.isEmpty(s) || !accountBound) {
                    enabled = false;
                    ViewUtils.setVisible(amountErrorText, false);
                }
                else {
                    try {
                        // The field can hold the placeholder string set by updateAmountText and
                        // onWithdrawSuccess, which fails to parse here, so the placeholder always
                        // leaves submit disabled without touching the error text.
                        double amount = Double.valueOf(s.toString());
                        // With maxAmount "12.5": input "5" enables submit and clears the error,
                        // "13" shows error4, and "0.1" shows error5. The 0.2 floor and the max
                        // bound are both inclusive.
                        enabled = amount > 0.0 && amount <= Double.valueOf(maxAmount) && amount >= 0.2;

                        if (amount > Double.valueOf(maxAmount)) {
                            ViewUtils.setVisible(amountErrorText, true);
                            amountErrorText.setText(R.string.profile_wallet_label_warning_error4);
                        }
                        else if (amount < 0.2) {
                            ViewUtils.setVisible(amountErrorText, true);
                            amountErrorText.setText(R.string.profile_wallet_label_warning_error5);
                        }
                        else {
                            ViewUtils.setVisible(amountErrorText, false);
                            amountErrorText.setText(null);
                        }
                    }
                    catch (NumberFormatException ignored) {
                        enabled = false;
                    }
                }

                submitLayout.setEnabled(enabled);
            }
        });

        helpIcon.setOnClickListener(new WithdrawFragToggleClick(this));
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.frag_withdraw, container, false);
        // Views are looked up by their position in the layout tree
        rootView = (FrameLayout) view;
        ViewGroup baseanim = (ViewGroup) view;
        loadingView = (LoadingView) baseanim.getChildAt(0);
        contentFrame = (FrameLayout) baseanim.getChildAt(1);
        contentLayout = (LinearLayout) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0);
        walletTitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        walletSubtitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(0);
        balanceText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1)).getChildAt(1);
        totalAmountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
        helpIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(1);
        frozenAmountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
        withdrawnAmountText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(1);
        bindAlipayLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(2);
        accountRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(1);
        bankNameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(0);
        accountNameText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(1)).getChildAt(1);
        accountArrowIcon = (ImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(2)).getChildAt(2);
        ruleLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(4);
        bankRow = (RelativeLayout) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(4)).getChildAt(1);
        bankTitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(0);
        bankStatusText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(4)).getChildAt(1)).getChildAt(1);
        amountLayout = (FrameLayout) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(6);
        amountTitleText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(6)).getChildAt(1);
        amountInput = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(6)).getChildAt(2);
        allInButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(7)).getChildAt(0);
        amountErrorText = (EmoticonTextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(0)).getChildAt(7)).getChildAt(1);
        verifyButton = (EmoticonTextView) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(1)).getChildAt(0);
        submitLayout = (LinearLayout) ((ViewGroup) ((ViewGroup) baseanim.getChildAt(1)).getChildAt(1)).getChildAt(1);
        return view;
    }

    /**
     * Applies the bound state. An empty name falls back to the "not bound" label. Removing the
     * click listener and hiding the arrow stop the binding flow from being started again, and the
     * row's right margin becomes 22dp.
     */
    private void showBoundAccount(String name) {
        accountNameText.setText(TextUtils.isEmpty(name) ? getString(R.string.profile_wallet_label_nobind) : getString(R.string.profile_wallet_alipay_account_format_text, name));
        bindAlipayLayout.setOnClickListener(null);
        accountArrowIcon.setVisibility(View.GONE);
        ViewUtils.setMarginRight(accountRow, DisplayUtils.dpToPx(22.0f));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The purple theme uses its own menu resource. Both variants must contain action_more,
        // because findItem below is used without a null check.
        if (AbTestUtils.isPurpleTheme()) {
            inflater.inflate(R.menu.menu_more_purple, menu);
        } else {
            inflater.inflate(R.menu.menu_more, menu);
        }

        MenuItem more = menu.findItem(R.id.action_more);
        more.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        more.setOnMenuItemClickListener(new WithdrawMenuListener(this));
        // When the host is the main activity, its bottom bar is hidden while this screen shows its
        // menu. The action bar is then refreshed in every case.
        if (getHostActivity() instanceof MainAct) {
            ((MainAct) getHostActivity()).setBottomBarVisible(false);
        }
        getHostActivity().refreshActionBar();
    }

    private boolean openWithdrawHistory(MenuItem item) {
        startActivity(new Intent(getHostActivity(), WithdrawHistoryAct.class));
        // Returning true marks the menu click as handled.
        return true;
    }

    public static void setActionBarTitle(WithdrawFrag frag, Bundle bundle) {
        // The title depends only on the "from" argument. Exactly "wallet" selects the first
        // string, and anything else, including missing arguments, selects the second.
        if (frag.getArguments() != null && "wallet".equals(frag.getArguments().get("from"))) {
            frag.getHostActivity().setActionBarTitle(frag.getHostActivity().getString(2131690705), true);
        } else {
            frag.getHostActivity().setActionBarTitle(frag.getHostActivity().getString(2131691488), true);
        }
    }

    public static void onWalletInfo(WithdrawFrag frag, WalletInfo info) {
        // The first wallet value swaps the loading view for the content.
        frag.loadingView.setVisibility(View.INVISIBLE);
        frag.contentFrame.setVisibility(View.VISIBLE);
        // The withdrawable balance is stored as a formatted string, not a double. For example,
        // 12.5 becomes "12.5", which is what the watcher parses and what onCancelClick writes into
        // the input.
        frag.maxAmount = frag.decimalFormat.format(info.account.balance.withdrawable);
        // Any non-empty account list counts as bound, and the first entry supplies the name.
        frag.accountBound = info.alipayAccounts != null && !info.alipayAccounts.isEmpty();
        frag.balanceText.setText(frag.maxAmount);
        frag.withdrawnAmountText.setText(frag.decimalFormat.format(info.account.balance.withdrawn));
        if (frag.accountBound) {
            // Only the first account's name is shown, even if the list has several entries.
            frag.showBoundAccount(info.alipayAccounts.get(0).name);
        }
    }

    public static void updateBindStatus(WithdrawFrag frag, CertificationInfo info) {
        // The status label changes only when a certification name is present. An empty or null
        // name leaves the previous text in place.
        if (!TextUtils.isEmpty(info.name)) {
            frag.bankStatusText.setText(2131691506);
        }
    }

    public static void onWithdrawClick(WithdrawFrag frag, View view) {
        // Opens a web page titled by one string, whose address string is chosen by theme. Purple
        // theme is checked first, then the secondary brand, then the default.
        frag.startActivity(WebViewAct.createIntent(frag.getHostActivity(), frag.getString(2131691472),
                AbTestUtils.isPurpleTheme() ? frag.getString(2131690537)
                : AbTestUtils.isSecondaryBrand() ? frag.getString(2131691471) : frag.getString(2131690275)));
    }

    public static void onRefreshClick(WithdrawFrag frag, View view) {
        // Opens the verification activity. No result is read back here.
        frag.startActivity(new Intent(frag.getHostActivity(), WithdrawVerifyAct.class));
    }

    public static void onNextClick(WithdrawFrag frag, View view) {
        if (frag.getHostActivity() != null) {
            // onAlipayAuthResult and onStartError both begin by hiding progress, so whichever one
            // ends this binding flow dismisses this indicator.
            frag.getHostActivity().showProgress(2131690204, false);
        }
        // The AuthTask is built with the host activity, which must be non-null at this point even
        // though the progress call above guards for null.
        PutongApp.instance.walletModel.bindAlipay(new AuthTask(frag.getHostActivity()))
                .subscribe(new WithdrawFragResultHandler(frag), new WithdrawFragErrorHandler(frag));
    }

    public static void onCancelClick(WithdrawFrag frag, View view) {
        // Fills in the whole withdrawable balance with value styling (16sp). The text change runs
        // the watcher, so submit is enabled if an account is bound and the balance is at least
        // 0.2.
        frag.amountInput.setText(frag.maxAmount);
        frag.amountInput.setTextColor(frag.getHostActivity().getResources().getColor(2131100540));
        frag.amountInput.setTextSize(16.0F);
    }

    public static void onFlagClick(WithdrawFrag frag, boolean isLegacySamsung, View view) {
        // The dialog accepts 1 to 8 characters. The keyboard opens immediately.
        InputDialog.Builder builder = InputDialog.builder(frag.getHostActivity()).title(frag.getString(2131691468))
                .minLength(1).maxLength(8).style(InputDialogStyle.DEFAULT);
        builder.showKeyboard = true;
        // When the field holds the placeholder string, the dialog starts empty, so the placeholder
        // is never edited as if it were an amount.
        InputDialog.Builder prefilled = builder.prefill(frag.amountInput.getText() != null
                && !frag.amountInput.getText().toString().equals(frag.getString(2131691467)) ? frag.amountInput.getText().toString()
                : "");
        // Legacy Samsung devices get a different input type from other devices.
        prefilled.inputType = !isLegacySamsung ? 8194 : 1;
        prefilled.hint(frag.getString(2131691467)).onInput(new WithdrawStringCallback(frag)).build().show();
    }

    public static void onSubmitClick(WithdrawFrag frag, View view) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().showProgress(2131690204, false);
        }
        // The text is parsed directly. The watcher enables submit only after this same text parsed
        // and passed the 0.2 and maxAmount bounds.
        PutongApp.instance.walletModel.withdraw(Double.valueOf(frag.amountInput.getText().toString()))
                .subscribe(new WithdrawResultCallback(frag), new WithdrawErrorCallback(frag));
    }

    public static void onToggleClick(WithdrawFrag frag, View view) {
        ToastUtil.showMessage(frag.getString(2131691489), false, true);
    }

    public static void onWithdrawSuccess(WithdrawFrag frag, GiftRecord2 result) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        // Restoring the placeholder fires the watcher. It fails to parse, so submit is disabled
        // again after a withdrawal.
        frag.amountInput.setText(frag.getString(2131691467));
        frag.amountInput.setTextColor(frag.getHostActivity().getResources().getColor(2131100614));
        frag.amountInput.setTextSize(14.0F);

        // Split the template around its two placeholders so the second value can be styled
        String template = frag.getString(2131691483);
        // The template must contain %1$s before %2$s. If either is missing, indexOf returns -1 and
        // a substring call throws. For a template "A %1$s B %2$s C", amount "5" and extra "1.5",
        // the built text is "A 5 B 1.5 C".
        int firstIndex = template.indexOf("%1$s");
        int secondIndex = template.indexOf("%2$s");
        String prefix = template.substring(0, firstIndex);
        String middle = template.substring(firstIndex + "%1$s".length(), secondIndex);
        String suffix = template.substring(secondIndex + "%2$s".length(), template.length());
        String amount = frag.decimalFormat.format(result.amount);
        String extraAmount = frag.decimalFormat.format(result.extraAmount);
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        builder.append(amount).append(middle).append(extraAmount).append(suffix);
        // The styled span covers only the extra amount and is skipped when that amount is zero.
        if (result.extraAmount != 0.0) {
            int color = frag.getHostActivity().getResources().getColor(2131100537);
            Typeface typeface = Fonts.typeface(2);
            // The start is the combined length of the pieces before the extra value. In the
            // example above that is 2 + 1 + 3 = 6, so the span covers positions 6 to 9, which hold
            // "1.5".
            int start = prefix.length() + amount.length() + middle.length();
            builder.setSpan(new CustomTypefaceSpan("sans-serif", typeface, color), start, extraAmount.length() + start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Act act = frag.getHostActivity();
        Dialog2.Builder dialog = new Dialog2.Builder(act);
        dialog.activity = act;
        dialog.title(2131691484).content(builder).positiveText(act.getString(2131689494)).show();
    }

    public static void onWithdrawError(WithdrawFrag frag, Throwable e) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        // Two API codes show a dialog that must be dismissed, and two others show specific error
        // toasts. Any other code, or any error that is not an ApiErrorException, falls through to
        // the same generic error toast.
        if (e instanceof ApiErrorException) {
            ApiErrorException error = (ApiErrorException) e;
            if (error.code == 41903) {
                Act act = frag.getHostActivity();
                Dialog2.Builder dialog = new Dialog2.Builder(act);
                dialog.activity = act;
                dialog.content(2131691478).positiveText(act.getString(2131689494)).show();
            } else if (error.code == 41904) {
                Act act = frag.getHostActivity();
                Dialog2.Builder dialog = new Dialog2.Builder(act);
                dialog.activity = act;
                dialog.content(2131691475).positiveText(act.getString(2131689494)).show();
            } else if (error.code == 41902) {
                ToastUtil.showError(2131691476);
            } else if (error.code == 41910) {
                ToastUtil.showError(2131691477);
            } else {
                ToastUtil.showError(2131690151);
            }
        } else {
            ToastUtil.showError(2131690151);
        }
    }

    public static void updateAmountText(WithdrawFrag frag, String input) {
        // Empty input restores the placeholder state (14sp, 2131100614), matching
        // onWithdrawSuccess. A value uses 16sp and 2131100540, matching onCancelClick.
        frag.amountInput.setText(TextUtils.isEmpty(input) ? frag.getString(2131691467) : input);
        frag.amountInput.setTextColor(TextUtils.isEmpty(input) ? frag.getHostActivity().getResources().getColor(2131100614)
                : frag.getHostActivity().getResources().getColor(2131100540));
        frag.amountInput.setTextSize(TextUtils.isEmpty(input) ? 14.0F : 16.0F);
    }

    public static void onAlipayAuthResult(WithdrawFrag frag, Pair3 result) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        // The first element must be an Integer, or the cast throws. The bind is treated as
        // successful only for this exact value, and the second element is then taken as the
        // account name.
        if (9000 == ((Integer) result.first).intValue()) {
            // Setting the flag does not re-run the watcher. An amount already typed stays disabled
            // until its text changes again.
            frag.accountBound = true;
            frag.showBoundAccount((String) result.second);
            ToastUtil.showSuccess(2131691458);
        } else {
            // This failure message is the same one onStartError uses as its fallback.
            ToastUtil.showError(2131691455);
        }
    }

    public static void onStartError(WithdrawFrag frag, Throwable e) {
        if (frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        if (e instanceof ApiErrorException) {
            ApiErrorException error = (ApiErrorException) e;
            // Two API codes get their own messages. Every other failure, API or not, shows the
            // same generic binding error.
            if (error.code == 41905) {
                ToastUtil.showError(2131691456);
            } else if (error.code == 41906) {
                ToastUtil.showError(2131691457);
            } else {
                ToastUtil.showError(2131691455);
            }
        } else {
            ToastUtil.showError(2131691455);
        }
    }

    public static boolean onMenuItemClick(WithdrawFrag frag, MenuItem item) {
        // Delegates to the private openWithdrawHistory, which starts the history activity and
        // consumes the click.
        return frag.openWithdrawHistory(item);
    }
}
