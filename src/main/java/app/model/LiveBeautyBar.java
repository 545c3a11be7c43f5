/*
 * A bar with a gift button, a setting button and a timed bubble above them, which also owns the
 * live room's beauty and filter dialogs. The setting button opens a small dialog whose entries
 * switch camera, open the beauty dialog or open the filter dialog. The beauty and filter dialogs
 * are built on first use and reused. Filter picks and intensity changes go to FilterController and
 * its filterManager. A bubble's dWe timer subscription is cancelled before any new bubble, on hide
 * and on deactivation.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.p1.mobile.android.app.Act;
import com.p1.mobile.android.app.Frag;
import com.p1.mobile.putong.newui.live.LiveAct;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.dWe;
import app.model.dWm;

public class LiveBeautyBar extends LinearLayout {
    /**
     * Must be assigned before any filter, beauty or setting handler runs, since each dereferences
     * it.
     */
    public FilterController controller;
    /**
     * Built by the first showFilterDialog call and shown again on later calls.
     */
    private ThemedDialog filterDialog;
    /**
     * Last intensity as a 0..1 fraction, kept so a filter panel built later opens at the matching
     * 0..100 progress.
     */
    private float intensity;
    /**
     * Null until the filter dialog is first built; setFilterData and setIntensityProgress then
     * only update fields.
     */
    FilterSelectorView filterPanelView;
    public Frag fragment;
    public ContainerView giftButton;
    public ContainerView settingButton;
    /**
     * Written by FilterSelectCallback and read when the filter dialog is built.
     */
    int selectedFilterIndex;


    /**
     * Timer subscription for the bubble on screen; each cancel site checks it is non-null and that
     * ᶯॱ() is false first.
     */
    dWm bubbleSubscription;


    /**
     * Holds the dialog built by showBeautyDialog.
     */
    private ThemedDialog settingDialog;
    /**
     * Supplies the gift dialog and the bubble panel host.
     */
    public ServiceProvider panelController;

    public LiveBeautyBar(Context context) {
        super(context);
    }
    public LiveBeautyBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveBeautyBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Views are found by position: child 0 holds the bubble background then its text, child 1
        // the gift button then the setting button. Reordering the layout breaks these casts.
        giftBubble = (GradientMaskView) ((ViewGroup) this.getChildAt(0)).getChildAt(0);
        bubbleText = (EmoticonTextView)((ViewGroup) this.getChildAt(0)).getChildAt(1);
        giftButton = (ContainerView) ((ViewGroup) this.getChildAt(1)).getChildAt(0);
        settingButton = (ContainerView) ((ViewGroup) this.getChildAt(1)).getChildAt(1);
        // The setting button gets GiftClickListener and the gift button gets BubbleClickListener,
        // which hides a gift bubble and opens the gift dialog.
        LiveAct.setSafeClickListener(settingButton, new GiftClickListener(this));
        LiveAct.setSafeClickListener(giftButton, new BubbleClickListener(this));
        // Run by onBubbleTimer when a bubble's delay has passed.
        refreshTask = new PanelRefreshRunnable(this);
    }


    Runnable refreshTask;


    /**
     * Boolean overload, separate from View.setVisibility(int).
     */
    public void setVisibility(boolean visible) {
        ViewUtils.setVisible(this, visible);
    }

    /**
     * Inflates the beauty panel once, wires its seek changes through SeekListener and a
     * DismissListener on its dialog, then reuses that dialog on every later call.
     */
    public final void showBeautyDialog() {
        if (this.settingDialog == null) {
            Act act = this.fragment.getHostActivity();
            BeautyPanel view = (BeautyPanel) LayoutInflater.from(act).inflate(R.layout.beauty_panel, null);
            view.setFilterListener(new SeekListener(this));
            view.setBeauty();
            ThemedDialog dialog = new ThemedDialog(act, R.style.fullscreenDialog);
            dialog.setOnDismissListener(new DismissListener(view));
            dialog.setContentView(view);
            this.settingDialog = dialog;
        }
        this.settingDialog.show();
    }

    public final void showFilterDialog() {
        FilterController controller = this.controller;
        // With at most one preset loaded, preloading is triggered and an error toast is shown, but
        // the dialog still opens. No toast is shown while filterManager is null.
        if (controller.filterManager != null && controller.filterManager.getPresetFilters().size() <= 1) {
            PutongApp.userSession.sessionData.filterPreloader.preload();
            ToastUtil.showErrorToast("滤镜资源正在加载中...");
        }
        if (this.filterDialog == null) {
            Act act = this.fragment.getHostActivity();
            LayoutInflater layoutInflater = LayoutInflater.from(act);
            this.filterPanelView = (FilterSelectorView) layoutInflater.inflate(R.layout.live_room_filter_panel, null);
            ThemedDialog dialog = new ThemedDialog(act, R.style.fullscreenDialog);
            dialog.setContentView(this.filterPanelView);
            controller = this.controller;
            // Seeds the new panel only when filterManager exists; otherwise data arrives later
            // through setFilterData.
            List<MMPresetFilter> filterData = controller.filterManager == null ? null : controller.filterManager.getPresetFilters();
            if (filterData != null) {
                FilterSelectorView panelView = this.filterPanelView;
                controller = this.controller;
                filterData = controller.filterManager == null ? null : controller.filterManager.getPresetFilters();
                panelView.setFilterData(filterData);
                this.filterPanelView.selectFilter(this.selectedFilterIndex);
                // Intensity 0.5 becomes progress 50; the cast truncates, so 0.507 also gives 50.
                this.filterPanelView.intensitySeekBar.setProgress((int) (this.intensity * 100.0F));
            }
            this.filterPanelView.setOnItemClickCallback(new CountConsumer(this));
            this.filterPanelView.setIntensityChangedCallback(new FloatConsumer(this));
            this.filterPanelView.setIntensityChooseCallback((Action2) new FilterSelectConsumer(this));
            // Callbacks are attached once, when the dialog is built, and stay for its lifetime.
            this.filterDialog = dialog;
        }
        this.filterDialog.show();
    }

    /**
     * Before the dialog is built this does nothing; the dialog reads filterManager's list itself
     * when built.
     */
    public void setFilterData(List<MMPresetFilter> filters) {
        if (this.filterPanelView != null) {
            this.filterPanelView.setFilterData(filters);
        }
    }

    /**
     * Stores the value even with no panel yet. The int cast truncates, so 0.507 shows as 50.
     */
    public void setIntensityProgress(float f) {
        this.intensity = f;
        if (this.filterPanelView != null) {
            this.filterPanelView.intensitySeekBar.setProgress((int) (this.intensity * 100.0F));
        }
    }

    String bubbleType;
    public GradientMaskView giftBubble;
    public EmoticonTextView bubbleText;
    float bigEyeValue;
    float thinFaceValue;

    /**
     * Cancels the previous timer first, so only the newest bubble can fire refreshTask.
     */
    public final void showBubble(ProtoMessage bubble, int level) {
        if (this.bubbleSubscription != null && !this.bubbleSubscription.ᶯॱ()) {
            this.bubbleSubscription.unsubscribe();
        }
        ViewUtils.setShown(this.bubbleText, true);
        ViewUtils.setShown(this.giftBubble, true);

        // Colours get a leading "#": a startColor of "FF8800" becomes "#FF8800".
        giftBubble.configure(6.0F, 8.0F, level, new StringBuilder("#").append(bubble.startColor).toString(), new StringBuilder("#").append(bubble.endColor).toString());
        // Only the first text is shown, so texts must hold at least one entry.
        bubbleText.setText((CharSequence) bubble.texts.get(0));
        bubbleText.setOnClickListener(new ChatClickListener(this));
        // Any other type leaves bubbleType as it was, so a later button tap may treat this bubble
        // as the previous type.
        if ("giftButtonBubble".equals(bubble.type)) {
            this.bubbleType = "giftButtonBubble";
        } else if ("settingButtonBubble".equals(bubble.type)) {
            this.bubbleType = "settingButtonBubble";
        }
        // The timer fires after delaySeconds, passes through ObserveOnIoMapper and is handed to
        // TimeConsumer; the result replaces bubbleSubscription.
        dWe<Long> timeSubscription = dWe.ˋ(bubble.delaySeconds, TimeUnit.SECONDS);
        this.bubbleSubscription = ((dWe) ObserveOnIoMapper.instance.call(timeSubscription)).ॱˋ(new TimeConsumer(this));
    }

    /**
     * Unlike setActive(false), this also tells the panel host, passing adjust through to
     * setBubbleHidden.
     */
    public final void hideBubble(boolean adjust) {
        ViewUtils.setShown(this.bubbleText, false);
        ViewUtils.setShown(this.giftBubble, false);
        if (this.bubbleSubscription != null && !this.bubbleSubscription.ᶯॱ()) {
            this.bubbleSubscription.unsubscribe();
        }
        panelController.getPanelHost().setBubbleHidden(adjust);
    }

    /**
     * The room calls setActive(false) when it is torn down: the bubble timer is cancelled and the
     * bubble hidden, without telling the panel host.
     */
    public void setActive(boolean active) {
        if (active) {
            return;
        }
        if (this.bubbleSubscription != null && !this.bubbleSubscription.ᶯॱ()) {
            this.bubbleSubscription.unsubscribe();
        }
        ViewUtils.setShown(this.bubbleText, false);
        ViewUtils.setShown(this.giftBubble, false);
    }

    public final boolean isBubbleVisible() {
        // True if this bar's bubble text is showing or the panel host reports a bubble of its own.
        if (this.bubbleText.getVisibility() == View.VISIBLE || this.panelController.getPanelHost().isBubbleShowing()) {
            return true;
        }
        return false;
    }

    public final boolean isBubbleAllowed(ProtoMessage bubble) {
        // Whether a bubble may appear is decided by the panel host alone.
        LiveBubblePanelHost bubbleHost = this.panelController.getPanelHost();
        return bubbleHost.canShowBubble(bubble);
    }

    void onSettingButtonClick(View view) {
        // A setting bubble is dismissed when the setting button is tapped; hideBubble already
        // cancels its timer.
        if ("settingButtonBubble".equals(this.bubbleType)) {
            hideBubble(true);
            if (this.bubbleSubscription != null && !this.bubbleSubscription.ᶯॱ()) {
                this.bubbleSubscription.unsubscribe();
            }
        }
        FilterController controller = this.controller;
        PutongApp.eventTracker.track(false, "live.setting.click", false, new Object[0]);
        LiveBeautyBar panel = controller.filterPanel;
        Act act = panel.fragment.getHostActivity();
        // A fresh setting dialog is inflated on every tap rather than cached.
        LiveSettingView settingView = (LiveSettingView) LayoutInflater.from(act).inflate(2131427662, null);
        ThemedDialog dialog = new ThemedDialog(act, R.style.fullscreenDialog);
        // Full width (-1 is MATCH_PARENT) and a fixed height of 137 dp.
        dialog.setContentView(settingView, new LinearLayout.LayoutParams(-1, DisplayUtils.dpToPx(137.0F)));
        dialog.setCancelable(true);
        dialog.show();
        // Each entry gets both the bar and this dialog, so it can dismiss the dialog before
        // acting.
        settingView.switchCameraButton.setOnClickListener(new ItemSettingClickListener(panel, dialog));
        settingView.beautyButton.setOnClickListener(new ItemClickListener2(panel, dialog));
        settingView.filterButton.setOnClickListener(new ItemClickListener(panel, dialog));
    }

    void dismissBubble() {
        hideBubble(true);
    }

    void onFilterItemClick(Integer index) {
        // selectFilter ignores indexes outside the preset list.
        this.controller.selectFilter(index);
    }

    void onIntensityChanged(Float value) {
        // Previews the intensity on the camera only; it is stored by onIntensityChosen.
        this.controller.filterManager.setIntensity(value);
    }

    /**
     * Uses the same cache and key scheme as FilterController.selectFilter, so a chosen 70 is read
     * back there as 0.7.
     */
    void onIntensityChosen(MMPresetFilter filter, Integer progress) {
        FilterController controller = this.controller;
        String filterId = filter.mFilterId;
        int value = progress;
        IntPref pref = controller.intensityCache.get("live_current_filter_intensity" + filterId);
        if (pref == null) {
            pref = new IntPref("live_current_filter_intensity" + PutongApp.accountManager.getAccountId() + filterId, 50);
            controller.intensityCache.put("live_current_filter_intensity" + filterId, pref);
        }
        pref.set(value);
    }

    // type 1 sets the general beauty level, 2 the big eye value and 3 the thin face value
    void onBeautyValueChanged(float value, int type) {
        // Pair sent to filterManager; case 1 puts the same value in both slots.
        float[] values = new float[2];
        switch (type) {
            case 1:
                {
                    values[0] = value;
                    values[1] = value;
                    FilterController controller = this.controller;
                    if (controller.filterManager != null) {
                        controller.filterManager.setSkinParams(values);
                    }
                    break;
                }
            case 2:
                {
                    // Remembered so a later thin-face change still sends the current big-eye
                    // value.
                    this.bigEyeValue = value;
                    values[0] = value;
                    values[1] = this.thinFaceValue;
                    FilterController controller = this.controller;
                    if (controller.filterManager != null) {
                        controller.filterManager.setFaceValues(values);
                    }
                    break;
                }
            case 3:
                {
                    // Stores 0.8 times the value, while this call sends the value itself: 0.5 is
                    // sent as 0.5, but a later big-eye change of 0.6 sends [0.6, 0.4].
                    this.thinFaceValue = 0.8F * value;
                    values[0] = this.bigEyeValue;
                    values[1] = value;
                    FilterController controller = this.controller;
                    if (controller.filterManager != null) {
                        controller.filterManager.setFaceValues(values);
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Copies the panel's three current values into its preferences as doubles.
     */
    static void saveBeautyValues(BeautyPanel panel, DialogInterface dialog) {
        panel.whiteSkinPref.setValue((double) panel.whiteSkinValue);
        panel.bigEyePref.setValue((double) panel.bigEyeValue);
        panel.thinFacePref.setValue((double) panel.thinFaceValue);
    }

    void onSwitchCameraClick(ThemedDialog dialog, View view) {
        // Each setting entry dismisses its dialog before acting.
        dialog.dismiss();
        this.controller.cameraController.switchCamera();
    }

    void onBeautyClick(ThemedDialog dialog, View view) {
        dialog.dismiss();
        showBeautyDialog();
    }

    void onFilterClick(ThemedDialog dialog, View view) {
        dialog.dismiss();
        showFilterDialog();
    }

    void onBubbleTextClick(View view) {
        hideBubble(true);
        if (this.bubbleSubscription != null && !this.bubbleSubscription.ᶯॱ()) {
            this.bubbleSubscription.unsubscribe();
        }
    }

    /**
     * Runs refreshTask built in onFinishInflate.
     */
    void onBubbleTimer(Long tick) {
        this.refreshTask.run();
    }

    /**
     * Static forwarders that take the bar as first argument and call the matching handler above.
     */
    static void access$9000(LiveBeautyBar bar, View view) {
        bar.onSettingButtonClick(view);
    }

    static void access$10800(LiveBeautyBar bar) {
        bar.dismissBubble();
    }

    static void access$11500(LiveBeautyBar bar, Integer index) {
        bar.onFilterItemClick(index);
    }

    static void access$12900(LiveBeautyBar bar, Float value) {
        bar.onIntensityChanged(value);
    }

    static void access$14200(LiveBeautyBar bar, MMPresetFilter filter, Integer progress) {
        bar.onIntensityChosen(filter, progress);
    }

    static void access$14700(LiveBeautyBar bar, float value, int type) {
        bar.onBeautyValueChanged(value, type);
    }

    /**
     * Takes the BeautyPanel instead of the bar, since saveBeautyValues is static.
     */
    static void access$15100(BeautyPanel panel, DialogInterface dialog) {
        saveBeautyValues(panel, dialog);
    }

    static void access$17100(LiveBeautyBar bar, ThemedDialog dialog, View view) {
        bar.onSwitchCameraClick(dialog, view);
    }

    static void access$17400(LiveBeautyBar bar, ThemedDialog dialog, View view) {
        bar.onBeautyClick(dialog, view);
    }

    static void access$17700(LiveBeautyBar bar, ThemedDialog dialog, View view) {
        bar.onFilterClick(dialog, view);
    }

    static void access$18700(LiveBeautyBar bar, View view) {
        bar.onBubbleTextClick(view);
    }

    static void access$19700(LiveBeautyBar bar, Long tick) {
        bar.onBubbleTimer(tick);
    }
}
