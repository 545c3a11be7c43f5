/*
 * Runs the profile edit screen by pairing a ProfileEditController, which holds the original and
 * editing user, with a ProfileEditPresenter, which builds and owns the views. init creates both,
 * links them and binds the controller's user streams. It also registers initFrag and a lifecycle
 * handler. setupViews inserts the media grid and wires row listeners through the presenter. On
 * START, handleStateChange shows a loading state until the original user arrives. On DESTROY, it
 * tears down task-helper resources. releaseViews drops the presenter's view references, and
 * onSaveInstanceState stores a serialized copy of the editing user.
 */
package com.p1.mobile.putong.newui.profile.profileedit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.main.MainAct;
import com.p1.mobile.putong.ui.profile.ProfileAct;

import java.io.IOException;

import app.model.PutongApp;
import app.model.DisplayUtils;
import app.model.EditTaskHelper;
import app.model.EventType2;
import app.model.LocaleUtil;
import app.model.PhotoHintConfig;
import app.model.ProfileEditController;
import app.model.ProfileEditPresenter;
import app.model.ProfileEditSwitch;
import app.model.ProfileMediaGrid;
import app.model.StreamBinder;
import app.model.UserProfile7;
import app.model.ViewUtils;
import app.model.bOL;
import app.model.bOM;
import app.model.bOW;
import app.model.bPD;
import app.model.bPM;
import app.model.bPX;
import app.model.bPb;
import app.model.bPh;
import app.model.bPi;
import app.model.bPj;
import app.model.bPk;
import app.model.bPl;
import app.model.bPm;
import app.model.bPn;
import app.model.bPp;
import app.model.bPu;
import app.model.bPy;
import app.model.bQk;
import app.model.bQu;
import app.model.bQv;
import app.model.bQx;
import app.model.CheckableSubscription;
import app.model.eNw;
import app.model.AppBehaviorSubject;

public class ProfileEditFrag extends PutongFrag {
  ProfileEditController editController;
  ProfileEditPresenter presenter;

  /**
   * Read from the "show_buttons" argument, which newInstance does not put, so Bundle.getBoolean
   * gives its default false for fragments built there.
   */
  boolean showButtons = false;
  boolean resumePending = false;
  boolean isSelfProfile;
  String userId;
  String fromSource;
  /**
   * A one-shot flag: consumeMediaPickerFlag opens the picker once, then clears it.
   */
  boolean openMediaPicker = false;

  /**
   * The argument keys here must match the ones init reads.
   */
  public static ProfileEditFrag newInstance(String uid, String from, boolean openMediaPicker) {
    ProfileEditFrag editFrag = new ProfileEditFrag();
    Bundle args = new Bundle();
    args.putString("user_id", uid);
    args.putString("from", from);
    args.putBoolean("open_media_picker", openMediaPicker);

    editFrag.setArguments(args);

    return editFrag;
  }

  @Override
  public final void releaseViews() {
    super.releaseViews();
    // super.releaseViews runs first, then every view field the presenter holds is nulled so it
    // keeps no discarded hierarchy. A view field added to the presenter needs a matching line
    // here.
    ProfileEditPresenter presenter = this.presenter;
    presenter.rootView = null;
    presenter.loadingView = null;
    presenter.scrollView = null;
    presenter.mediaContainer = null;
    presenter.mediaPlaceholder = null;
    presenter.mediaStub = null;
    presenter.mediaGrid = null;
    presenter.mediaHint = null;
    presenter.realPhotoHint = null;
    presenter.infoTitle = null;
    presenter.infoButton = null;
    presenter.infoLabel = null;
    presenter.infoValue = null;
    presenter.infoArrow = null;
    presenter.detailLabel = null;
    presenter.detailValue = null;
    presenter.detailArrow = null;
    presenter.detailTitle = null;
    presenter.detailButton = null;
    presenter.optionalRowTitle = null;
    presenter.optionalRowValue = null;
    presenter.optionalRowArrow = null;
    presenter.optionalRow = null;
    presenter.pickerRowTitle = null;
    presenter.pickerRowValue = null;
    presenter.pickerRow = null;
    presenter.extraRowTitle = null;
    presenter.extraRowValue = null;
    presenter.extraRow = null;
    presenter.selectRowTitle = null;
    presenter.selectRow = null;
    presenter.selectRowValue = null;
    presenter.textRowTitle = null;
    presenter.textRowValue = null;
    presenter.textRow = null;
    presenter.tagsTitle = null;
    presenter.tagsContainer = null;
    presenter.tagsEmpty = null;
    presenter.tagsDivider = null;
    presenter.guideView = null;
    presenter.guideButton = null;
    presenter.personalityTitle = null;
    presenter.personalityValue = null;
    presenter.personalityRow = null;
    presenter.bioTitle = null;
    presenter.bioContainer = null;
    presenter.bioEmpty = null;
    presenter.bioText = null;
    presenter.footerTitle = null;
    presenter.footerContainer = null;
    presenter.footerLabel = null;
    presenter.footerValue = null;
    presenter.footerButton = null;
  }

  @Override
  public final void init(Bundle savedInstanceState) {
    userId = getArguments().getString("user_id");
    // The user_id argument must be non-null, because equals is called on it.
    isSelfProfile = userId.equals(PutongApp.account.userId());
    showButtons = getArguments().getBoolean("show_buttons");
    resumePending = false;
    fromSource = getArguments().getString("from");
    openMediaPicker = getArguments().getBoolean("open_media_picker");
    // Order matters here. The controller and presenter are created and attached, and fromSource
    // and isSelf are set, before bind, so bound callbacks see them.
    this.editController = new ProfileEditController(this);
    presenter = new ProfileEditPresenter(this);
    editController.attach(presenter);
    ProfileEditController controller = this.editController;
    controller.fromSource = fromSource;
    controller.isSelf = isSelfProfile;
    controller.bind(new bOM(controller, isSelfProfile, showButtons, userId));
    // The result of the bOL binding is handed to bOW with this controller.
    controller.bind(new bOL(userId)).ˋˊ(new bOW(controller));
    // initFrag is passed as the first view callback and doNothing as the second.
    registerViewCallbacks(bundle -> initFrag(this, bundle), ProfileEditFrag::doNothing);
    lifecycle().ॱˋ(state -> handleStateChange(this, state));
  }

  @Override
  public final View createView(LayoutInflater inflater, ViewGroup container) {
    return presenter.createView(inflater, container);
  }

  @Override
  public final void setupViews(Bundle savedInstanceState) {
    super.setupViews(savedInstanceState);
    ProfileEditPresenter presenter = this.presenter;
    // The grid is inflated without attaching, then added to mediaContainer explicitly. The
    // placeholder and stub are removed, and mediaStub is nulled so no stale reference remains.
    presenter.mediaGrid = (ProfileMediaGrid) LayoutInflater.from(presenter.act()).inflate(2130969452, presenter.mediaContainer, false);
    presenter.mediaContainer.addView(presenter.mediaGrid);
    presenter.mediaContainer.setClipChildren(false);
    ViewUtils.remove(presenter.mediaPlaceholder);
    ViewUtils.remove(presenter.mediaStub);
    presenter.mediaStub = null;
    ProfileMediaGrid mediaGrid = presenter.mediaGrid;
    presenter.scrollView.setInterceptTouchEvent(mediaGrid);
    presenter.mediaContainer.childOrder = new int[]{1, 0};
    presenter.bioText.setMaxLines(3, new bPk(presenter));
    boolean optionalRowEnabled = ProfileEditController.optionalRowEnabled();
    presenter.infoButton.setOnClickListener(new bPM(presenter));
    presenter.detailButton.setOnClickListener(new bPX(presenter));
    View optionalRow = presenter.optionalRow;
    bQk optionalRowAction = new bQk(presenter);
    // Optional and extra rows get click listeners only when their controller flags are on; their
    // actions are still constructed either way. The picker, select, personality and text rows are
    // always wired.
    if (optionalRowEnabled) {
      optionalRow.setOnClickListener(new bPy(presenter, optionalRow, optionalRowAction));
    }
    View pickerRow = presenter.pickerRow;
    bQx pickerRowAction = new bQx(presenter);
    pickerRow.setOnClickListener(new bPy(presenter, pickerRow, pickerRowAction));
    boolean extraRowEnabled = ProfileEditController.extraRowEnabled();
    View extraRow = presenter.extraRow;
    bQu extraRowAction = new bQu(presenter);
    if (extraRowEnabled) {
      extraRow.setOnClickListener(new bPy(presenter, extraRow, extraRowAction));
    }
    View selectRow = presenter.selectRow;
    bQv selectRowAction = new bQv(presenter);
    selectRow.setOnClickListener(new bPy(presenter, selectRow, selectRowAction));
    View personalityRow = presenter.personalityRow;
    bPl personalityMapper = bPl.hfV;
    bPp personalityAction = new bPp(presenter, "personality", personalityMapper, 2131690870);
    personalityRow.setOnClickListener(new bPy(presenter, personalityRow, personalityAction));
    presenter.setupTextRow(presenter.textRow, true, true, presenter.frag.getString(2131690811), 5, 500,
        presenter.frag.getString(2131690812), new bPh(presenter), new bPi(presenter));
    View textRow = presenter.textRow;
    bPm textRowAction = new bPm(presenter);
    textRow.setOnClickListener(new bPy(presenter, textRow, textRowAction));
    presenter.footerButton.setOnClickListener(new bPn(presenter));
    // 8 is View.GONE and 0 is View.VISIBLE; the hint is hidden when its config is off.
    if (!PhotoHintConfig.enabled()) {
      presenter.realPhotoHint.setVisibility(8);
    } else {
      if (LocaleUtil.isChinese()) {
        // In Chinese locales, a fixed sentence is appended to the string resource.
        presenter.realPhotoHint.setText(presenter.act().getString(2131691333)
            + "\u3002\u6211\u4eec\u8981\u6c42\u7528\u6237\u63d0\u4f9b\u771f\u5b9e\u7167\u7247\u6765\u4fdd\u8bc1\u5e73\u53f0\u548c\u7528\u6237\u5b89\u5168");
      }
      presenter.realPhotoHint.setVisibility(0);
      Drawable drawable = presenter.act().getResources().getDrawable(2130838511);
      // setCompoundDrawables draws using the drawable's own bounds, so they are set to 16dp square
      // first.
      drawable.setBounds(0, 0, DisplayUtils.dp(16.0F), DisplayUtils.dp(16.0F));
      presenter.realPhotoHint.setCompoundDrawables(drawable, null, null, null);
    }
    // Only with the switch on is an EditTaskHelper created and its state stream subscribed,
    // capturing editingUser as it is at this moment. handleStateChange releases these on DESTROY.
    if (ProfileEditSwitch.enabled()) {
      ProfileEditController controller = presenter.controller;
      UserProfile7 editingUser = presenter.controller.editingUser;
      controller.taskHelper = new EditTaskHelper(controller.act());
      AppBehaviorSubject<Integer> stateSubject = controller.taskHelper.stateSubject;
      controller.taskStateSubscription = ((eNw) StreamBinder.instance.wrap(stateSubject)).ˋˊ(new bPb(controller, editingUser));
      presenter.guideView.setOnClickListener(new bPj(presenter));
      presenter.guideButton.setOnClickListener(new bPu(presenter));
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Menu items are inflated only when hosted by MainAct. Under ProfileEditAct, setHasOptionsMenu
    // adds nothing here.
    if (getActivity() instanceof MainAct) {
      ((MainAct) getActivity()).showDefaultMenu(false);
      inflater.inflate(2131558418, menu);
      MenuItem item = menu.findItem(2131756722);
      item.getActionView().setOnClickListener(view -> openProfileFromMenu(this, item, view));
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // applyEdits pushes on-screen values into editingUser before it is serialized. If
    // serialization throws IOException, the key is simply left out.
    if (this.editController.editingUser != null) {
      presenter.applyEdits();
      try {
        outState.putByteArray("editing_user_new", UserProfile7.serializer.toBytes(this.editController.editingUser));
      } catch (IOException e) {
      }
    }
  }

  public static void initFrag(ProfileEditFrag frag, Bundle savedState) {
    // This tracking event fires each time initFrag runs.
    PutongApp.tracker.event("self.profile.edit.shown");
    frag.setHasOptionsMenu(true);
    if (frag.isSelfProfile) {
      frag.act().setTitle(frag.getString(2131689981));
    }
    // consumeMediaPickerFlag runs in a pre-draw callback on the content view and always returns
    // true.
    ViewUtils.onPreDraw(frag.act().findViewById(android.R.id.content), () -> consumeMediaPickerFlag(frag));
    // The bPD runnable is posted to the scroll view only when the screen was opened from
    // "personal_less_info_frag".
    if ("personal_less_info_frag".equals(frag.fromSource)) {
      ProfileEditPresenter presenter = frag.presenter;
      presenter.scrollView.post(new bPD(presenter));
    }
  }

  public static void openProfileFromMenu(ProfileEditFrag frag, MenuItem item, View view) {
    // When the fragment has no activity, the menu action view's context is used to build the
    // intent.
    frag.startActivity(ProfileAct.buildIntent(frag.act() == null ? item.getActionView().getContext() : frag.act(),
        frag.userId, "profile_frag_menu", false, true));
  }

  public static void handleStateChange(ProfileEditFrag frag, EventType2 state) {
    // On START with no original user yet, the scroll view is made INVISIBLE (4) and the loading
    // view VISIBLE (0).
    if (state == EventType2.START) {
      // still waiting for the stored profile
      if (frag.editController.originalUser == null) {
        frag.presenter.scrollView.setVisibility(4);
        frag.presenter.loadingView.setVisibility(0);
      }
    } else if (state == EventType2.DESTROY) {
      // On DESTROY, the task helper's loader is destroyed. Its two subscriptions and the
      // controller's state subscription are each unsubscribed when non-null and ᔆॱ() is false. All
      // of this is skipped when no task helper exists.
      ProfileEditController controller = frag.editController;
      if (controller.taskHelper != null) {
        EditTaskHelper taskHelper = controller.taskHelper;
        if (taskHelper.loader != null) {
          taskHelper.loader.destroy();
        }
        CheckableSubscription taskSubscription = taskHelper.taskSubscription;
        if (taskSubscription != null && !taskSubscription.ᔆॱ()) {
          taskSubscription.unsubscribe();
        }
        CheckableSubscription pollSubscription = taskHelper.pollSubscription;
        if (pollSubscription != null && !pollSubscription.ᔆॱ()) {
          pollSubscription.unsubscribe();
        }
      }
      CheckableSubscription taskStateSubscription = controller.taskStateSubscription;
      if (taskStateSubscription != null && !taskStateSubscription.ᔆॱ()) {
        taskStateSubscription.unsubscribe();
      }
    }
  }

  /**
   * Casting to ProfileEditAct requires this fragment to be hosted there. addMedia(0) targets slot
   * 0, and the flag is cleared so the picker opens once.
   */
  public static Boolean consumeMediaPickerFlag(ProfileEditFrag frag) {
    if (frag.openMediaPicker) {
      ((ProfileEditAct) frag.act()).addMedia(0);
      frag.openMediaPicker = false;
    }
    return true;
  }

  public static void doNothing() {
  }
}
