/*
 * Shows a blocking notice about the user's profile photo, driven by the "imgurl", "gender" and
 * "type" intent extras that newIntent packs and onActCreate reads back. On creation it loads the
 * user's photo, picks three sample pictures by gender and type, sets a highlighted message and
 * caption, and wires the change-picture button to a media picker opened for result.
 * onAdditionalItems uploads the chosen media, puts the first upload in place of the first album
 * photo, refreshes the repository's user, shows a toast and closes. Back presses are swallowed, so
 * closing happens only through finish on the upload paths.
 */
package com.p1.mobile.putong.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.List;

import app.model.PutongApp;
import app.model.UserProfile;
import app.model.RxHelper;
import app.model.ToastUtil;
import app.model.ColorUtils;
import app.model.Gender;
import app.model.PhotoUploader;
import app.model.Logger;
import app.model.SampleImageView;
import app.model.PhotoView;
import app.model.DrawableUtils;
import app.model.Media;
import app.model.PhotoAlbum;
import app.model.SendButton;
import app.model.ViewUtils;
import app.model.UserSession;
import app.model.PutongApp.UserSettings;
import app.model.dDN;
import app.model.PickerMapOnSubscribe;
import app.model.MediaPickerAction;
import rx.Scheduler;
import app.model.ScalarPickerObservable;
import app.model.ScalarScheduledOnSubscribe;
import rx.schedulers.Schedulers;

public class FakeAlertAct extends PutongAct {
    private static final String TAG = FakeAlertAct.class.getSimpleName();

    /**
     * All view fields are assigned by position in createContentView, so reordering the layout's
     * children breaks these casts.
     */
    public PhotoView photoView;
    public LinearLayout samplePicRow;
    public SampleImageView leftSamplePic;
    public SampleImageView middleSamplePic;
    public SampleImageView rightSamplePic;
    public LinearLayout captionRow;
    public TextView messageText;
    public SendButton changePicButton;
    public TextView sampleCaption;
    public FrameLayout photoContainer;
    public ImageView badgeImage;
    public SendButton leftMark;
    public SendButton middleMark;
    public SendButton rightMark;

    /**
     * Set from intent extras in onActCreate; only "b" and "c" for type change the views below, and
     * any other value leaves sample pictures and texts as inflated.
     */
    private String imageUrl;
    private Gender gender;
    private String type;

    {
        // Runs as a creation callback, after createContentView has bound the views and onActCreate
        // has read the extras.
        doOnCreate((bundle -> {
            // 用户头像
            PutongApp.imageLoader.load(photoView, imageUrl);
            // A null gender, or any value other than female or male, sets no sample pictures,
            // though the type-specific text below still applies.
            if (gender == Gender.female) {
                if ("b".equals(type)) {
                    leftSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838091));
                    middleSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838092));
                    rightSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838093));
                } else if ("c".equals(type)) {
                    leftSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838097));
                    middleSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838098));
                    rightSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838101));
                }
            } else if (gender == Gender.male) {
                if ("b".equals(type)) {
                    leftSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838094));
                    middleSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838095));
                    rightSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838096));
                } else if ("c".equals(type)) {
                    leftSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838099));
                    middleSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838100));
                    rightSamplePic.setImageDrawable(DrawableUtils.getDrawable(this, 2130838101));
                }
            }
            // Both variants show the same message; "b" tracks through trackEvent with a "correct
            // example" caption, while "c" uses trackShow, reveals the three marks and labels the
            // samples as wrong examples.
            if ("b".equals(type)) {
                // 展示事件
                PutongApp.tracker.trackEvent(true, "FakeAlertRightPicB.fake_alert_window.show", false, new Object[0]);
                // 显示错误原因
                final SpannableString highlight = new SpannableString("非真实照片无法得到配对\n请上传五官清晰的真实照片");
                // The 24-character string has its newline at index 11, so span 15 to 24 (end
                // exclusive) colours its last nine characters, the words asking for a clear real
                // photo.
                highlight.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#d34530")), 15, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageText.setText(highlight);
                sampleCaption.setText("正确照片示例");
            } else if ("c".equals(type)) {
                // 展示事件
                PutongApp.tracker.trackShow("FakeAlertRightPicC.fake_alert_window.show");
                // 显示样图
                ViewUtils.setVisible(leftMark, true);
                ViewUtils.setVisible(middleMark, true);
                ViewUtils.setVisible(rightMark, true);
                // 显示错误原因
                final SpannableString highlight = new SpannableString("非真实照片无法得到配对\n请上传五官清晰的真实照片");
                highlight.setSpan(new ForegroundColorSpan(ColorUtils.parseColor("#d34530")), 15, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                messageText.setText(highlight);
                sampleCaption.setText("错误照片示例");
            }
            // 重新上传
            changePicButton.setOnClickListener(v -> onChangePicClick(this, v));
        }));
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // A null parent means the root's own layout attributes from the XML are not applied here.
        View view = inflater.inflate(2130968738, null, false);
        // Views are bound by their position in the layout
        photoContainer = (FrameLayout) ((ViewGroup) view).getChildAt(0);
        // Child 0 is a frame holding the photo at index 0 and the badge at index 1.
        photoView = (PhotoView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0);
        badgeImage = (ImageView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(1);
        messageText = (TextView) ((ViewGroup) view).getChildAt(1);
        captionRow = (LinearLayout) ((ViewGroup) view).getChildAt(2);
        sampleCaption = (TextView) ((ViewGroup) ((ViewGroup) view).getChildAt(2)).getChildAt(1);
        samplePicRow = (LinearLayout) ((ViewGroup) view).getChildAt(3);
        // In the sample row, the pairs sit at indices 0, 2 and 4, each with the picture first and
        // the mark second; odd indices are skipped.
        leftSamplePic = (SampleImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(0)).getChildAt(0);
        leftMark = (SendButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(0)).getChildAt(1);
        middleSamplePic = (SampleImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(2)).getChildAt(0);
        middleMark = (SendButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(2)).getChildAt(1);
        rightSamplePic = (SampleImageView) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(4)).getChildAt(0);
        rightMark = (SendButton) ((ViewGroup) ((ViewGroup) ((ViewGroup) view).getChildAt(3)).getChildAt(4)).getChildAt(1);
        changePicButton = (SendButton) ((ViewGroup) view).getChildAt(4);
        return view;
    }

    @Override
    public final void onActCreate(Bundle savedInstanceState) {
        setToolbarEnabled(false);
        // Keys must match those written in newIntent.
        imageUrl = getIntent().getStringExtra("imgurl");
        gender = (Gender) getIntent().getSerializableExtra("gender");
        type = getIntent().getStringExtra("type");
        // The extras are read before super.onActCreate is called, so creation work started from
        // there already sees them.
        super.onActCreate(savedInstanceState);
    }

    // Back press is ignored.
    @Override
    public void onBackPressed() {
    }

    /**
     * Gender travels as a Serializable extra and is cast back to Gender in onActCreate.
     */
    public static Intent newIntent(Context ctx, String imgurl, Gender gender, String type) {
        Intent intent = new Intent(ctx, FakeAlertAct.class);
        intent.putExtra("imgurl", imgurl);
        intent.putExtra("gender", gender);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Copies the current album's photo list, removes its first entry and inserts the first element
     * of localMedias in its place; with photos [A, B, C] and media [X, Y] the result is [X, B, C].
     * Only element 0 of localMedias is used. An empty album makes remove(0) throw, and an empty
     * list makes get(0) throw.
     */
    public static dDN replaceFirstPhoto(List localMedias) {
        PhotoAlbum extraPhotoAlbum = new PhotoAlbum();
        PhotoAlbum curPhotoAlbum = PutongApp.session.userManager.getPhotoAlbum();
        // 更新服务器
        ArrayList newUserPhotos = new ArrayList<>(curPhotoAlbum.photos);
        // Removing before inserting keeps the list length unchanged.
        newUserPhotos.remove(0);
        newUserPhotos.add(0, localMedias.get(0));
        extraPhotoAlbum.photos = newUserPhotos;
        return PutongApp.session.userManager.updatePhotos(PhotoAlbum.converter.convert(extraPhotoAlbum), false);
    }

    /**
     * Tracks the click under the current type, then opens the media picker for result with request
     * code 786; for any other type it opens the picker without tracking.
     */
    public static void onChangePicClick(FakeAlertAct act, View v) {
        if ("b".equals(act.type)) {
            PutongApp.tracker.trackEvent(true, "FakeAlertRightPicB.fake_alert_window_change_pic_button.click", false, new Object[0]);
        } else if ("c".equals(act.type)) {
            PutongApp.tracker.trackEvent(true, "FakeAlertRightPicC.fake_alert_window_change_pic_button.click", false, new Object[0]);
        }
        act.startActivityForResult(MediaPickerAct.createIntent(act, 1, false, false, true, TAG), 786);
    }

    @Override
    public final void onAdditionalItems(List<Media> medias) {
        // The progress dialog is dismissed in both the success and the error handler below.
        showProgressDialog(2131362658);
        final dDN<List<Media>> newPhotosObservable = dDN.ˏ(PhotoUploader.upload(medias, "profile"));
        dDN preparedObservable = (dDN) RxHelper.getInstance().transform(newPhotosObservable);
        Scheduler scheduler = Schedulers.io();
        dDN scheduledObservable;
        // Scalar observables take their own scheduling path
        if (preparedObservable.getClass() == ScalarPickerObservable.class) {
            ScalarPickerObservable scalarObservable = (ScalarPickerObservable) preparedObservable;
            scheduledObservable = ScalarPickerObservable.ˎ(new ScalarScheduledOnSubscribe(scalarObservable, scheduler));
        } else {
            scheduledObservable = dDN.ˏ(dDN.ˎ(new PickerMapOnSubscribe(preparedObservable, scheduler)));
        }
        // The uploaded photos replace the first album photo; the user set on the repository comes from userSettings.
        scheduledObservable.ॱ((MediaPickerAction<List<Media>>) photos -> {
            dismissProgressDialog();
            // The replace call gets an empty success handler and only logs errors; the toast and
            // finish below do not depend on its outcome.
            replaceFirstPhoto(photos).ॱ(result -> {
            }, (MediaPickerAction<Throwable>) Logger::error);
            UserSession userRepository = PutongApp.session.userManager.userRepository;
            UserSettings userSettings = PutongApp.userSettings;
            // The current user is reloaded only when flagged stale, then cached and the flag
            // cleared, so later reads reuse it.
            if (userSettings.stale) {
                userSettings.currentUser = userSettings.loadCurrentUser();
                userSettings.stale = false;
            }
            userRepository.setUser(userSettings.currentUser);

            ToastUtil.showToast("新头像已提交审核", getResources().getDrawable(2130839070), getResources().getDrawable(2130838233));
            // Closing here is the only way out on success, since back presses are ignored.
            finish();
        }, (MediaPickerAction<Throwable>) throwable -> {
            // On failure the dialog is closed, the error logged and the screen finished, without
            // any message to the user.
            dismissProgressDialog();
            Logger.error(throwable);
            finish();
        });
    }
}
