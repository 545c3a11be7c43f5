/*
 * Shows a bottom sheet whose content view draws coupon state from CouponStateManager. onCreateView
 * binds the view to the state subject's current value once, then subscribes it to later values
 * passed through an OrderFilter. After the first layout, the sheet is forced expanded and made
 * non-hideable, and any drag sends it back to expanded. On dismiss the optional callback runs, and
 * the static helpers find the dialog by the fixed tag "NewUserCouponCenterDialog".
 */
package com.p1.mobile.putong.ui.vip;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.p1.mobile.android.app.Act;

import app.model.CouponDrawCallback;
import app.model.CouponDrawView;
import app.model.CouponStateManager;
import app.model.DismissClickListener7;
import app.model.OrderFilter;
import app.model.PutongApp;
import app.model.ProductInfo;
import app.model.ThemedDialog;
import app.model.VoidCallback2;
import app.model.dWm;
import rx.Observable;
import rx.internal.operators.NotificationLite;
import rx.internal.operators.OnSubscribeLift;

public class NewUserCouponCenterDialog
        extends BottomSheetDialogFragment {
  /**
   * Optional; onDismiss calls it after the dialog closes when it has been set.
   */
  public VoidCallback2 callback;

  public static NewUserCouponCenterDialog newInstance() {
    return new NewUserCouponCenterDialog();
  }

  /**
   * isShowing and dismiss look the dialog up by "NewUserCouponCenterDialog", so the dialog must be
   * shown with that tag for them to find it.
   */
  public final void showDialog(FragmentManager manager, String tag) {
    show(manager, tag);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The session state is refreshed before the view reads coupon state.
    PutongApp.userSession.sessionState.refreshState();
    CouponDrawView couponDrawView = (CouponDrawView)layoutInflater.inflate(2131427608, viewGroup, false);
    couponDrawView.iconView.setOnClickListener(new DismissClickListener7(this));
    // The subject's current value is wrapped as a next notification and unwrapped again, so bind
    // gets the value as a ProductInfo, or null when the wrapped value is not a next notification.
    Object latest = NotificationLite.next(CouponStateManager.getInstance().stateSubject.getValue());
    couponDrawView.bind((ProductInfo)(NotificationLite.isNext(latest) ? NotificationLite.getValue(latest) : null), this);
    CouponStateManager couponStateManager = CouponStateManager.getInstance();
    OrderFilter orderFilter = OrderFilter.createDefault();
    Observable combineObservable = couponStateManager.stateSubject.lift(orderFilter);
    // The subscription for later state changes is stored on the view, not on the fragment.
    couponDrawView.pendingSubscription = dWm.of(combineObservable.subscribe(new CouponDrawCallback(couponDrawView, this)));
    return couponDrawView;
  }

  @Override
  public void onViewCreated(final View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // The sheet container can only be found once the dialog has been laid out, so setup waits for
    // a global layout pass.
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){

      @Override
      public final void onGlobalLayout() {
        FrameLayout frameLayout = (FrameLayout)((ThemedDialog)NewUserCouponCenterDialog.this.getDialog()).findViewById(2131296931);
        final BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
        bottomSheetBehavior.setState(3);
        // With hiding turned off, dragging down cannot hide the sheet.
        bottomSheetBehavior.setHideable(false);
        // Snap back to expanded whenever the user starts dragging the sheet.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback(){

          @Override
          public final void onStateChanged(View bottomSheet, int n) {
            if (n == 1) {
              bottomSheetBehavior.setState(3);
            }
          }

          @Override
          public final void onSlide(View bottomSheet, float slideOffset) {
          }
        });
        // The listener removes itself after the first pass, so expansion and the callback are set
        // up only once even though layout happens again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // The callback runs after the framework's own dismiss handling, whatever the reason for the
    // dismissal.
    super.onDismiss(dialogInterface);
    if (this.callback != null) {
      this.callback.call();
    }
  }

  public static boolean isShowing(Act act) {
    return act.getSupportFragmentManager().findFragmentByTag("NewUserCouponCenterDialog") != null;
  }

  public static void dismiss(Act act) {
    NewUserCouponCenterDialog newUserCouponCenterDialog = (NewUserCouponCenterDialog)act.getSupportFragmentManager().findFragmentByTag("NewUserCouponCenterDialog");
    // Allowing state loss lets the dismissal go ahead even after the activity has saved its state.
    newUserCouponCenterDialog.dismissAllowingStateLoss();
  }

  @Override
  public int getTheme() {
    return 2131755211;
  }
}
