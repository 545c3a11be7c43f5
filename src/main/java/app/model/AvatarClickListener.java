/*
 * Click handler for one avatar choice: it logs a click event when the retrieve-account B flag is
 * on, moves the picker's selection to this choice, copies the choice's value into the answer slot
 * for the current step, then marks the view selected and reports the change. Each choice gets its
 * own instance.
 */
package app.model;

import android.view.View;

public final class AvatarClickListener implements View.OnClickListener {
    private final ProfileEditor.AvatarPicker picker;
    private final int index;
    private final PairMessage item;

    @Override
    public void onClick(View input) {
        ProfileEditor.AvatarPicker picker = this.picker;
        int index = this.index;
        PairMessage item = this.item;
        if (AbTestFlags.isRetrieveAccountB()) {
            PutongApp.eventTracker.track(true, "retrieveaccountb.retrieveaccountb_page_choose_avatar_box.click", false, new Object[0]);
        }

        if (picker.outer.selectedIndex != index) {
            picker.outer.clearSelection();
            picker.outer.selectedIndex = index;
        }

        // slotIndex counts from 1. The slot is created on first use, so later clicks only
        // overwrite its value.
        PairMessage slot = picker.outer.slots[picker.outer.slotIndex - 1];
        if (slot == null) {
            slot = new PairMessage();
            picker.outer.slots[picker.outer.slotIndex - 1] = slot;
        }

        slot.value = item.value;
        ViewUtils.setSelected(picker.view, true);
        picker.outer.notifyChanged(true);
    }

    public AvatarClickListener(ProfileEditor.AvatarPicker input, int index, PairMessage item) {
        this.picker = input;
        this.index = index;
        this.item = item;
    }
}
