package com.p1.mobile.putong.newui.camera;

import java.io.File;

import app.model.EffectItem;
import app.model.ImageLoader;
import app.model.PutongApp;
import app.model.StickerConfigParser;
import app.model.StickerIconView;
import app.model.StickerPanelView;

final class VideoRecordFrag$2 implements StickerPanelView.StickerSelectListener
{
  final VideoRecordFrag val$fragment;

  VideoRecordFrag$2(VideoRecordFrag paramVideoRecordFrag)
  {
    this.val$fragment = paramVideoRecordFrag;
  }

  @Override
  public final void onResourceSelected(int paramInt, boolean paramBoolean)
  {
    // This is captured before any change so that the default beauty is applied only when this call
    // moves the recorder from disabled to enabled.
    boolean bool = this.val$fragment.recorder.isEnabled();
    this.val$fragment.selectedStickerId = null;
    if (this.val$fragment.selectedSticker != null)
    {
      // Only a beauty sticker owns the recorder filter, so only deselecting one clears it.
      if (this.val$fragment.selectedSticker.isBeauty())
        this.val$fragment.recorder.clearFilter();
      this.val$fragment.selectedSticker = null;
    }
    StickerIconView iconView = this.val$fragment.stickerButton.iconView;
    iconView.placeholderIcon.setVisibility(0);
    iconView.stickerIconFrame.setVisibility(8);
    StickerIconView secondIconView = this.val$fragment.secondStickerButton.iconView;
    secondIconView.placeholderIcon.setVisibility(0);
    secondIconView.stickerIconFrame.setVisibility(8);
    if (this.val$fragment.stickerAnimation != null)
      this.val$fragment.stickerAnimation.cancel();
    if (this.val$fragment.iconAnimation != null)
      this.val$fragment.iconAnimation.cancel();
    // When paramBoolean is true, both buttons are still reset to the placeholder but the recorder
    // filter is kept.
    if (paramBoolean)
      return;
    this.val$fragment.recorder.resetFilter();
    if (!bool && this.val$fragment.recorder.isEnabled())
      this.val$fragment.recorder.applyBeauty(VideoRecordFrag.defaultBeauty);
  }

  @Override
  public final void onStickerSelected(EffectItem paramEffectItem, int paramInt, boolean paramBoolean)
  {
    // This ignores hidden items, calls with paramBoolean set, and re-selecting the current id.
    // paramEffectItem.id must be non-null.
    if (!paramEffectItem.visible || paramBoolean || paramEffectItem.id.equals(this.val$fragment.selectedStickerId))
      return;
    boolean bool = this.val$fragment.recorder.isEnabled();
    this.val$fragment.selectedStickerId = paramEffectItem.id;
    this.val$fragment.selectedSticker = paramEffectItem;
    if (this.val$fragment.stickerAnimation != null)
      this.val$fragment.stickerAnimation.cancel();
    if (paramEffectItem.isBeauty())
    {
      this.val$fragment.stickerFilter = null;
      // A beauty sticker loads a filter file from extra and keeps no sticker config.
      this.val$fragment.recorder.loadFilterFile(new File(paramEffectItem.extra));
    }
    else
    {
      this.val$fragment.stickerChanged = true;
      this.val$fragment.beautyChanged = true;
      this.val$fragment.recorder.clearFilter();
      // If parsing returns null, the recorder is left with no filter after the clear above.
      this.val$fragment.stickerFilter = StickerConfigParser.parse(this.val$fragment.getContext(), new File(paramEffectItem.extra));
      if (this.val$fragment.stickerFilter != null)
        this.val$fragment.recorder.setFilter(this.val$fragment.stickerFilter);
    }
    ImageLoader imageLoader = PutongApp.imageLoader;
    // Both sticker buttons always show the same icon and must be updated together.
    StickerIconView iconView = this.val$fragment.stickerButton.iconView;
    iconView.placeholderIcon.setVisibility(8);
    iconView.stickerIconFrame.setVisibility(0);
    iconView.stickerIcon.setVisibility(0);
    imageLoader.loadImage(iconView.stickerIcon, paramEffectItem.icon);
    ImageLoader secondImageLoader = PutongApp.imageLoader;
    StickerIconView secondIconView = this.val$fragment.secondStickerButton.iconView;
    secondIconView.placeholderIcon.setVisibility(8);
    secondIconView.stickerIconFrame.setVisibility(0);
    secondIconView.stickerIcon.setVisibility(0);
    secondImageLoader.loadImage(secondIconView.stickerIcon, paramEffectItem.icon);
    // stickers that disable filters reset the filter selection
    if ((this.val$fragment.stickerFilter != null) && (this.val$fragment.stickerFilter.getFilterDisable() != null) && (this.val$fragment.stickerFilter.getFilterDisable().booleanValue()))
      this.val$fragment.selectFilter(0, false);
    // Beauty values are reapplied after the filter change so they are not lost with the cleared
    // filter.
    this.val$fragment.applyBeautyValues();
    if (!bool && this.val$fragment.recorder.isEnabled())
      this.val$fragment.recorder.applyBeauty(VideoRecordFrag.defaultBeauty);
  }
}
