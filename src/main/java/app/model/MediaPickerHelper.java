/*
 * Static entry points for picking and posting media. UiExperiment flags decide which picker,
 * album, post or caption screen opens, and requestStorageThen defers a launch until storage
 * permission is granted and CameraSdkHelper reports loaded. Two BehaviorSubjects hold shared
 * state. resultSubject keeps the latest result, which postResult feeds on the UI thread,
 * hasPendingPublish and isVideoPending read, and clearPendingResult resets. selectionSubject keeps
 * the latest chosen moment for observeSelection. Many launches go through intentLauncher, the
 * gated starter built in the static block.
 */
package app.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.ImageEditAct;
import com.p1.mobile.putong.newui.camera.NewAlbumAct;
import com.p1.mobile.putong.newui.camera.VideoEditAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import com.p1.mobile.putong.newui.main.NewMainAct;
import com.p1.mobile.putong.newui.mediapicker.CompactMediaPickerAct;
import com.p1.mobile.putong.newui.mediapicker.NewAlbumSelectFrameAct;
import com.p1.mobile.putong.newui.mediapicker.NewAlbumVideoEditAct;
import com.p1.mobile.putong.newui.mediapicker.NewCaptionAct;
import com.p1.mobile.putong.newui.mediapicker.NewPostAct;
import com.p1.mobile.putong.ui.moments.CaptionAct;

import java.util.ArrayList;
import java.util.Iterator;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;
import rx.subjects.BehaviorSubject;

public final class MediaPickerHelper {
   /**
    * openAlbumSelect(Act, Media) passes this field itself to startActivityForResult.
    * VIDEO_FRAME_REQUEST_CODE copies its value only once, at class load, so reassigning either
    * field later makes the two differ.
    */
   public static int requestCode = 10010;
   /** The request code openAlbumSelect starts the video frame picker with. */
   public static int VIDEO_FRAME_REQUEST_CODE = requestCode;
   /**
    * Sentinel pushed into selectionSubject to clear it. NonDefaultMapper drops it, so
    * observeSelection never emits it.
    */
   static Moment placeholderItem = new Moment();
   /**
    * Keeps only the latest (first, moment) pair, and a late subscriber to observeResults gets that
    * pair at once.
    */
   static BehaviorSubject<Pair3<Integer, Moment>> resultSubject = BehaviorSubject.create();
   static Action1<Pair3<Act, Intent>> intentLauncher;
   static BehaviorSubject<Moment> selectionSubject;

   static {
      // Launches handed to intentLauncher pass through this gate in front of StartActivityAction.
      // Calls that use act.startActivity or startActivityForResult directly do not.
      SystemUtil.ThrottleGate gate = new SystemUtil.ThrottleGate(400, StartActivityAction.INSTANCE);
      intentLauncher = gate.throttled;
      selectionSubject = BehaviorSubject.create();
   }

   // Closes every open picker or editor screen so the caption screen is shown on top.
   private static void finishPickerActivities() {
      // The records map holds lists, so both levels are walked, and a null from ref.get() is
      // skipped.
      Iterator recordLists = Act.getActivityRecords().values().iterator();

      while(recordLists.hasNext()) {
         Iterator records = ((ArrayList)recordLists.next()).iterator();

         while(records.hasNext()) {
            Act.ActivityRecord record = (Act.ActivityRecord)records.next();
            Activity activity = (Activity)record.ref.get();
            if (activity != null && (activity instanceof CompactMediaPickerAct || activity instanceof VideoEditAct || activity instanceof ImageEditAct || activity instanceof NewAlbumVideoEditAct || activity instanceof NewAlbumAct)) {
               activity.finish();
            }
         }
      }

   }

   /**
    * Returns true, after showing an error toast, only when the new or follow UI group is on and
    * ChatStateHolder finds a current pair whose second element is non-null. A latest pair of (6,
    * null), as clearPendingResult emits, gives false on either branch.
    */
   public static boolean hasPendingPublish() {
      Object current;
      Object state;
      if (UiExperiment.isNewUiEnabled() || UiExperiment.isFollowUiGroup()) {
         state = resultSubject.getValue();
         if (ChatStateHolder.hasValue(state)) {
            current = ChatStateHolder.getValue(state);
         } else {
            current = null;
         }

         if (current != null) {
            state = resultSubject.getValue();
            if (((Pair3)(ChatStateHolder.hasValue(state) ? ChatStateHolder.getValue(state) : null)).second != null) {
               ToastUtil.showErrorToast("内容发布中，请等待完成");
               return true;
            }
         }
      }

      return false;
   }

   public static boolean isSupported() {
      return UiExperiment.isNewUiEnabled() || UiExperiment.isFollowUiGroup();
   }

   /**
    * Returns false only when a current result exists and its first value is not 5. With no current
    * result, or with 5, it returns true.
    */
   public static boolean isVideoPending() {
      Object state = resultSubject.getValue();
      Object pending = null;
      Object current;
      if (ChatStateHolder.hasValue(state)) {
         current = ChatStateHolder.getValue(state);
      } else {
         current = null;
      }

      if (current != null) {
         state = resultSubject.getValue();
         if (ChatStateHolder.hasValue(state)) {
            pending = ChatStateHolder.getValue(state);
         }

         if((Integer)((Pair3)pending).first != 5) {
            return false;
         }
      }

      return true;
   }

   /**
    * Emits only when a current result exists, so a subject with none stays as it is. The (6, null)
    * pair carries no moment, which makes hasPendingPublish return false.
    */
   public static void clearPendingResult() {
      Object state = resultSubject.getValue();
      if ((ChatStateHolder.hasValue(state) ? ChatStateHolder.getValue(state) : null) != null) {
         resultSubject.onNext(new Pair3<>(6, null));
      }
   }

   public static void clearPendingPublish() {
      clearPendingResult();
   }

   // Emits selected moments, skipping the placeholder item.
   public static Observable<Moment> observeSelection() {
      // A BehaviorSubject replays its latest value, so a new subscriber gets the last selected
      // moment unless the placeholder replaced it.
      BehaviorSubject subject = selectionSubject;
      NonDefaultMapper mapper = NonDefaultMapper.INSTANCE;
      OnSubscribeFilter filter = new OnSubscribeFilter(subject, mapper);
      return Observable.unsafeCreate(filter);
   }

   public static Observable<Pair3<Integer, Moment>> observeResults() {
      // Returned unfiltered, so subscribers also get reset pairs such as (6, null) and, on
      // subscribing, the latest pair.
      return resultSubject;
   }

   /**
    * Hands the picked media on: back to the activity that started the picker for a result, else
    * on to the caption screen.
    */
   public static void deliverResult(Act act, ArrayList<Media> media) {
      // getCallingActivity is non-null for an activity started with startActivityForResult. The
      // list then travels under the extra key media.
      if (act.getCallingActivity() != null) {
         act.setResult(Activity.RESULT_OK, new Intent().putExtra("media", media));
      } else {
         openCaption(act, media, false);
      }
   }

   /**
    * Does nothing on devices that fail isNewUiSupportedDevice. While the SDK is not loaded, the
    * call is retried after requestStorageThen, and the retry passes true for flag whatever was
    * given.
    */
   public static void openAlbum(Act act, int count, boolean flag) {
      if (UiExperiment.isNewUiSupportedDevice()) {
         if (!CameraSdkHelper.loaded) {
            requestStorageThen(act, () -> openAlbum(act, count, true));
         } else {
            Intent intent = NewAlbumAct.createIntentWithOptions(act, count, flag);
            intentLauncher.call(new Pair3<>(act, intent));
         }
      }

   }

   public static void openAlbumDefault(Act act, int count) {
      openAlbum(act, count, true);
   }

   /** Another name for openAlbumDefault, as the storage-permission callback calls it. */
   static void launchCompactAlbum(Act act, int count) {
      openAlbumDefault(act, count);
   }

   /**
    * Unlike the list overload, this starts the frame picker for a result with requestCode and does
    * not use intentLauncher.
    */
   public static void openAlbumSelect(Act act, Media media) {
      if (!CameraSdkHelper.loaded) {
         requestStorageThen(act, new PostAlbumAction(act, media));
      } else {
         Intent intent = NewAlbumSelectFrameAct.createIntent(act, media);
         act.startActivityForResult(intent, requestCode);
      }

   }

   /**
    * The release UI's album: the post screen's image picker, starting from the given selection.
    */
   public static void openAlbumSelect(Act act, ArrayList<Media> selected) {
      // Retries itself with the same selection once requestStorageThen lets it run. No device or
      // UI check is made here.
      if (!CameraSdkHelper.loaded) {
         requestStorageThen(act, () -> openAlbumSelect(act, selected));
      } else {
         intentLauncher.call(new Pair3<>(act, NewPostAct.newIntentForImages(act, selected)));
      }

   }

   public static void openCamera(Act act, ArrayList<Media> mediaList, boolean fromDraft) {
      // The release UI ignores mediaList and fromDraft and goes through openPostEditor with no
      // music, which can open a saved draft instead.
      if (UiExperiment.isReleaseUi()) {
         openPostEditor(act, null);
      } else if (UiExperiment.isNewUiSupportedDevice()) {
         act.startActivity(NewCaptionAct.createIntent(act, mediaList, fromDraft));
      } else {
         act.startActivity(CaptionAct.createIntent(act, mediaList));
      }

   }

   @SuppressWarnings("unchecked")
   public static void openCaption(Act act, ArrayList<? extends Media> mediaList, boolean fromDraft) {
      // The cast keeps the same list object, so openCamera gets the caller's list, not a copy.
      openCamera(act, (ArrayList<Media>) mediaList, fromDraft);
   }

   public static void openCaptionWithCallback(Act act, ArrayList<Media> mediaList, boolean fromDraft, Topic topic, String text) {
      // Topic and text reach only NewCaptionAct. The CaptionAct fallback gets just the media list.
      if (UiExperiment.isNewUiSupportedDevice()) {
         act.startActivity(NewCaptionAct.createIntentWithTopic(act, mediaList, fromDraft, topic, text, true));
      } else {
         act.startActivity(CaptionAct.createIntent(act, mediaList));
      }

   }

   public static void openCaptionDefault(Act act, ArrayList<Media> mediaList) {
      act.startActivity(CaptionAct.createSendIntent(act, mediaList));
   }

   public static void openCameraPicker(Act act) {
      // hasPendingPublish runs first and may show its toast. On an unsupported device nothing more
      // happens.
      if (!hasPendingPublish() && UiExperiment.isNewUiSupportedDevice()) {
         if (!CameraSdkHelper.loaded) {
            requestStorageThen(act, new ActCallAction(act));
         } else {
            Intent intent = CompactMediaPickerAct.createIntent(act, 9, null, true, false);
            // The intent is built before the permission check and launched only from its success
            // callback, through the gated launcher.
            PermissionChecker.checkPermissions(act, false, true, () -> intentLauncher.call(new Pair3<>(act, intent)), null, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
         }
      }

   }

   public static void openDraftEditor(Act act, ArrayList<Media> mediaList) {
      if (UiExperiment.isReleaseUi()) {
         Intent postIntent = NewPostAct.newIntentWithDraft(act, mediaList, false);
         postIntent.setFlags(603979776);
         act.startActivity(postIntent);
         // On both branches the pickers are finished only after the draft screen has been started.
         finishPickerActivities();
      } else {
         Intent captionIntent = NewCaptionAct.createIntent(act, mediaList, false);
         captionIntent.setFlags(603979776);
         act.startActivity(captionIntent);
         finishPickerActivities();
      }

   }

   public static void openPostEditor(Act act, MusicContent content) {
      if (!hasPendingPublish() && UiExperiment.isNewUiSupportedDevice()) {
         if (!CameraSdkHelper.loaded) {
            requestStorageThen(act, new MusicCallAction(act, content));
         } else if (content != null || !tryOpenDraft(act)) {
            if (UiExperiment.isReleaseUi()) {
               Intent intent = NewPostAct.newIntentForImages(act, CollectionUtils.arrayListOf(new Media[0]));
               intentLauncher.call(new Pair3<>(act, intent));
            } else {
               // startCompactPicker repeats the pending, device, SDK and draft checks before
               // launching.
               startCompactPicker(act, content);
            }
         }
      }

   }

   public static void postResult(Pair3<Integer, Moment> result) {
      // The subjects' onNext calls then happen on the UI thread.
      ThreadUtils.runOnUiThread(new CacheResultRunner(result));
   }

   // Makes sure storage access is granted and the camera resources are loaded before running the callback.
   public static void requestStorageThen(Act act, VoidCallback2 callback) {
      // Without storage permission it asks first. On a grant it calls itself again, so the loaded
      // check below still runs, and a refusal ends the flow without any call.
      if (!PermissionChecker.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
         PermissionChecker.requestPermissions(act, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, (granted, result) -> {
            if (granted) {
               requestStorageThen(act, callback);
            }
         }, false, true);
      } else {
         // Back or an outside touch can cancel the dialog. Once it is not showing, loaded events
         // no longer run the callback, so cancelling drops the action.
         Dialog dialog = act.createDialog(null, "正在下载相机资源", true, true);
         dialog.setCancelable(true);
         dialog.setCanceledOnTouchOutside(true);
         dialog.show();
         act.bindLifecycle(new DataCallable(CameraSdkHelper.observeLoaded()), true).subscribe(loaded -> {
            // After the first dismiss isShowing is false, so the callback runs at most once per
            // dialog.
            if (dialog.isShowing()) {
               dialog.dismiss();
               callback.call();
            }
         });
      }

   }

   public static void selectItem(Act act, Moment moment) {
      // Emitted before the start, so a later subscriber to observeSelection still gets this moment
      // as the latest value.
      selectionSubject.onNext(moment);
      act.startActivity(NewMainAct.createIntent(act, true));
   }

   public static void startCompactPicker(Act act, MusicContent content) {
      if (!hasPendingPublish() && UiExperiment.isNewUiSupportedDevice()) {
         if (!CameraSdkHelper.loaded) {
            requestStorageThen(act, new MusicActCallAction(act, content));
         } else if (content != null || !tryOpenDraft(act)) {
            Intent intent = CompactMediaPickerAct.createIntent(act, 9, content, true, false);
            PermissionChecker.checkPermissions(act, false, true, () -> intentLauncher.call(new Pair3<>(act, intent)), null, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
         }
      }

   }

   public static boolean tryOpenDraft(Act act) {
      // Returns true once a draft screen has been started, which tells callers to stop there. The
      // draft screen gets a one-item list of ImageInfo.withDefaults().
      if (PutongApp.userSession.state.draftFlag.get()) {
         if (UiExperiment.isReleaseUi()) {
            act.startActivity(NewPostAct.newIntentWithDraft(act, CollectionUtils.singleArrayList(ImageInfo.withDefaults()), true));
         } else {
            act.startActivity(NewCaptionAct.createIntent(act, CollectionUtils.singleArrayList(ImageInfo.withDefaults()), true));
         }

         return true;
      } else {
         return false;
      }
   }

   // The picker's permission and dialog steps as their listener classes forward them.

   /** The dialog's task finished: the dialog closes and the caller goes on. */
   static void onDialogResult(Dialog dialog, VoidCallback2 onDone, DefaultHolder result) {
      dialog.dismiss();
      onDone.call();
   }

   /** With the permission granted the caller goes on; a refusal stops there. */
   static void onPermissionResult(Act act, VoidCallback2 onGranted, boolean granted, PermissionChecker.Failure failure) {
      if (granted) {
         onGranted.call();
      }
   }
}
