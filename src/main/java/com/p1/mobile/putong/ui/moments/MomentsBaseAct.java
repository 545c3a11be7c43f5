/*
 * Base for moments screens that share a bottom text input bar and an optional floating button.
 * Subclasses supply the views and list behavior through the abstract methods. This class logs the
 * screen as shown, sets the recent-tasks entry on API 21 or later when the activity is the task
 * root, and keeps the send button enabled only for non-blank text. It also switches between the
 * input bar and the floating button, and calls the preCreate hook from beforeCreate.
 */
package com.p1.mobile.putong.ui.moments;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.FileUtils3;
import app.model.InputEditText;
import app.model.MainThread;
import app.model.MediaEntry;
import app.model.Media;
import app.model.PutongApp;
import app.model.SendButton;
import app.model.EditTextChangeOnSubscribe;
import app.model.ToastUtil;
import app.model.VideoMetadata;
import app.model.VideoInfo2;
import app.model.ViewUtils;
import rx.Observable;

public abstract class MomentsBaseAct extends PutongAct {
    public MomentsBaseAct() {
        addCreateCallback((savedInstanceState) -> {
            PutongApp.tracker.track("moments.shown");
            if(Build.VERSION.SDK_INT >= 21 && this.isTaskRoot()) {
                this.setTaskDescription(new ActivityManager.TaskDescription(this.getString(2131296960), null, this.getResources().getColor(2131624205)));
            }

            if(this.getInputEdit() != null) {
                InputEditText inputEdit = this.getInputEdit();
                // Enable the send button only while the input holds non-blank text
                Observable.create(new EditTextChangeOnSubscribe(inputEdit, true)).subscribe((sequence) -> {
                    // Reads the field's current text rather than the emitted value and trims it,
                    // so whitespace alone keeps the button disabled.
                    Editable editable = this.getInputEdit().getText();
                    this.getSendButton().setEnabled(editable != null && !editable.toString().trim().isEmpty());
                });
            }

        });
    }

    @Override
    public final void onAdditionalItems(List<Media> mediaList) {
        // Videos longer than one minute are rejected
        if(mediaList != null && mediaList.size() > 0 && mediaList.get(0) instanceof VideoInfo2 && (new VideoMetadata(FileUtils3.localPath(mediaList.get(0).url))).duration > TimeUnit.MINUTES.toMillis(1L)) {
            // Only the first item is checked, and only when it is a VideoInfo2; a rejected video
            // drops the whole list and shows a toast.
            ToastUtil.show(2131296924);
        } else {
            ArrayList<Media> items;
            // An ArrayList is passed on as is; any other list is copied.
            if(mediaList instanceof ArrayList) {
                items = (ArrayList<Media>) mediaList;
            } else {
                items = new ArrayList<>(mediaList);
            }

            this.showMedia(items);
        }
    }

    public final void setInputMode(boolean enable) {
        if(enable) {
            View edit = this.getInputEdit();
            // The keyboard is hidden only when enable is true; the steps after it run either way.
            this.getWindow().setSoftInputMode(2);
            ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }

        // Unlocking removes the list touch listener first, so later taps no longer leave input
        // mode.
        this.setListTouchLock(false);
        this.getBottomBar().setVisibility(4);
        MainThread.postDelayed(() -> {
            // Both delayed steps check that the bar is still at visibility 4, so if showInput runs
            // within the delay (setting it to 0), the fab stays hidden and the text is kept.
            if(this.getBottomBar().getVisibility() == 4 && this.getFab() != null) {
                this.getFab().setVisibility(0);
            }

        }, 200L);
        MainThread.postDelayed(() -> {
            if(this.getBottomBar().getVisibility() == 4) {
                this.getInputEdit().setText("");
            }

        }, 500L);
    }

    public final void showInput() {
        // Locking makes the next tap on the list leave input mode.
        this.setListTouchLock(true);
        ViewUtils.focus(this.getInputEdit());
        if(this.getFab() != null) {
            this.getFab().setVisibility(4);
        }

        this.getBottomBar().setVisibility(0);
        ((InputMethodManager)this.getSystemService("input_method")).showSoftInput(this.getInputEdit(), 0);
    }

    /** The screens read their extras here, before the views are made. */
    public void preCreate(Bundle savedInstanceState) {
    }

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
        // preCreate runs only after the superclass's beforeCreate has finished.
        preCreate(savedInstanceState);
    }

    abstract void setListTouchLock(boolean lock);

    abstract void showMedia(ArrayList<Media> mediaList);

    abstract LinearLayout getBottomBar();

    public abstract SendButton getSendButton();

    abstract FloatingActionButton getFab();

    public abstract InputEditText getInputEdit();

    /**
     * Holds either a picker entry with its selected flag or a media file with its position and
     * count; hasMediaFile tells which constructor made it, and the other fields keep their
     * defaults.
     */
    public static final class ComposeState {
        public MediaEntry media = null;
        public Media mediaFile = null;
        public boolean selected = false;
        public int position = 0;
        public int count = 0;

        public ComposeState(MediaEntry media, boolean selct) {
            this.media = media;
            this.selected = selct;
        }

        public ComposeState(Media mediaFile, int position, int count) {
            this.mediaFile = mediaFile;
            this.position = position;
            this.count = count;
        }

        public final boolean hasMediaFile() {
            return this.mediaFile != null;
        }
    }
}
