/*
 * Shows a sticker message. bind looks up the sticker by id, takes its first image and size, sets
 * the view's layout width and height to that size and loads the image. setup and getMenuItems do
 * nothing here.
 */
package com.p1.mobile.putong.ui.messages;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import app.model.PutongApp;
import app.model.ImageInfo;
import app.model.Comment;
import app.model.Pair3;

import java.util.List;

import v.VDraweeView;

public class ItemSticker extends VDraweeView implements MessageRow {

    public ItemSticker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ItemSticker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemSticker(Context context) {
        super(context);
    }

    @Override
    public void bind(Comment comment) {
        final Pair3 avatar =
                (PutongApp.dataCenter.stickerModel
                .getSticker(comment.stickerId).images
                        .get(0)).imageWithSize();
        // Changes the existing layout params, so the view must already have them; the new size
        // takes effect at the next layout.
        getLayoutParams().width = ((Point) avatar.second).x;
        getLayoutParams().height = ((Point) avatar.second).y;
        PutongApp.imageLoader.load(this, (ImageInfo.ImageUrl) avatar.first);
    }

    @Override
    public void setup(int actionButtons, boolean dummy, MessageCallback callback) {
    }

    @Override
    public List getMenuItems() {
        return null;
    }
}
