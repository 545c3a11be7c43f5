/*
 * Settings screen that reports how much disk the cache directory and two media directories use,
 * and lets the user delete them. The constructor registers onCreated, and onCreateView inflates
 * and binds the views. onCreated measures the three directories, shows media, cache and total
 * sizes, and wires the clear button to a confirmation dialog. That dialog's positive button runs
 * clearStorage, which deletes the directories and zeroes the shown sizes.
 */
package com.p1.mobile.putong.ui.settings;

import android.os.Bundle;
import app.model.Dialog2;
import app.model.DateUtils2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.FileUtils3;
import com.p1.mobile.putong.api.files.MediaDirs;
import app.model.PutongApp;
import com.p1.mobile.putong.app.PutongAct;

import java.io.IOException;

import v.VButton_FakeShadowSmall;
import v.VText;

public class StorageAct extends PutongAct {
    public VText mediaSizeText;
    public VText cacheSizeText;
    public VText totalSizeText;
    public VButton_FakeShadowSmall clearButton;
    private long cacheSize;
    private long primaryMediaSize;
    private long secondaryMediaSize;

    public StorageAct() {
        addOnCreateListener(this::onCreated);
    }

    protected View inflateView(LayoutInflater i, ViewGroup container) {
        View root = i.inflate(2130903240, container, false);
        bindViews(root);
        return root;
    }

    /**
     * Expects the root's first child to hold three rows, each with its value text at child 1,
     * followed by the clear button at index 3.
     */
    private void bindViews(final View root) {
        mediaSizeText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0)).getChildAt(1);
        cacheSizeText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(1)).getChildAt(1);
        totalSizeText = (VText) ((ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2)).getChildAt(1);
        clearButton = (VButton_FakeShadowSmall) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(3);
    }

    @Override
    protected View onCreateView(LayoutInflater i, ViewGroup container) {
        return inflateView(layoutInflater(), container);
    }

    /**
     * Reads fields set by bindViews, so the view must already be inflated. Media size is the sum
     * of both media directories, and the total adds the cache.
     */
    public final void onCreated(Bundle bundle) {
        cacheSize = FileUtils3.sizeOf(PutongApp.cacheDir);
        primaryMediaSize = FileUtils3.sizeOf(MediaDirs.primaryDir);
        secondaryMediaSize = FileUtils3.sizeOf(MediaDirs.secondaryDir);
        cacheSizeText.setText(DateUtils2.formatSize(cacheSize));
        mediaSizeText.setText(DateUtils2.formatSize(primaryMediaSize + secondaryMediaSize));
        totalSizeText.setText(DateUtils2.formatSize(cacheSize + primaryMediaSize + secondaryMediaSize));
        clearButton.setOnClickListener(this::showClearDialog);
    }

    private void showClearDialog(View view) {
        dialogBuilder().title(2131231154).content(2131231153).negativeText(2131230752)
                .positiveButton(2131230753, this::clearStorage).show();
    }

    final void clearStorage() {
        try {
            // lets the IOException handler compile
            if (false) {
                throw (IOException) null;
            }
            // A failing delete jumps to the catch and skips the deletes after it; the sizes and
            // labels below are zeroed either way.
            FileUtils3.delete(PutongApp.cacheDir);
            FileUtils3.delete(MediaDirs.primaryDir);
            FileUtils3.delete(MediaDirs.secondaryDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        secondaryMediaSize = 0L;
        primaryMediaSize = 0L;
        cacheSize = 0L;
        // Labels show the literal "0" rather than a size passed through formatSize.
        cacheSizeText.setText("0");
        mediaSizeText.setText("0");
        totalSizeText.setText("0");
    }


    final LayoutInflater layoutInflater() {
        return getLayoutInflater();
    }

    public final Dialog2.Builder dialogBuilder() {
        return new Dialog2.Builder(this);
    }
}
