/*
 * Handles the award reply requested by the check task: on reply code 200 it counts matching awards
 * and may show the check-in popup on the view's activity.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class RewardDataConsumer implements ValueConsumer {
    private final TaskItemView taskItemView;

    public RewardDataConsumer(TaskItemView taskItemView) {
        this.taskItemView = taskItemView;
    }

    @Override
    public void call(Object obj) {
        AwardPayload awardPayload = (AwardPayload) obj;
        if (awardPayload.meta.code == 200) {
            long countMatching = CollectionUtils.countMatching(awardPayload.data.awards, ResultMapper12.INSTANCE);
            // Shown only when fewer than 8 awards match, the activity is not closing and its
            // lifecycle state equals EventType2.ACTIVE.
            if (countMatching < 8L && !((Act) this.taskItemView.getContext()).isClosing() && ((Act) this.taskItemView.getContext()).getLifecycleState().equals(EventType2.ACTIVE)) {
                PopupDialogs.showCheckinPopup((Act) this.taskItemView.getContext(), awardPayload.data.awards, (int) countMatching, BoostDialogConsumer.instance, false);
            }
        }
    }
}
