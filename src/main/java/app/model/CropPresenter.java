package app.model;

import com.p1.mobile.putong.newui.cropiwa.NewCropperAct;

import java.util.function.Supplier;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The cropper screen's logic: holds its view, the image to crop and the page tracker. viewCreated
 * emits the view once it is attached (at once for a late subscriber).
 */
public final class CropPresenter implements Presenter {
  public final NewCropperAct act;
  public CropView view;
  public TrackingEvent pageTracker;
  public String imageUri;
  /** Whether the user has signed up, read when an aspect ratio is chosen. */
  public final Supplier<Boolean> userRegistered = () -> PutongApp.account.isSignedUp();
  private final BehaviorSubject<CropView> viewSubject = BehaviorSubject.create();

  public CropPresenter(NewCropperAct act) {
    this.act = act;
  }

  public final void attachView(CropView view) {
    this.view = view;
    viewSubject.onNext(view);
  }

  public final eNw<CropView> viewCreated() {
    final Observable<CropView> views = viewSubject.take(1);
    return new eNw<>(subscriber -> views.unsafeSubscribe(subscriber));
  }

  public final void setImageUri(String uri) {
    this.imageUri = uri;
  }
}
