/*
 * Takes the first action item from a SyncBundle and fills its channel and intent from the captured
 * item wherever they are null, then returns that first item. Values already present on the
 * server's item are kept, so the captured item only supplies gaps.
 */
package app.model;

final class PublishMergeFunction implements dWL {
    private final ActionItem item;

    public PublishMergeFunction(ActionItem item) {
        this.item = item;
    }

    @Override
    public final Object ˋᶥ(Object o) {
        SyncBundle bundle = (SyncBundle) o;
        int next;
        try {
            // sequence and sequenceNext are static counters shared with PublishService, and this
            // method advances them as it runs.
            int cur = PublishService.sequence;
            next = cur + 115;
            PublishService.sequenceNext = next % 128;
            int parity = next % 2;
            // The bundle must carry at least one action item, or get(0) throws.
            ActionItem first = bundle.data.actionItems.get(0);
            boolean isSet = first.channel != null;
            // A non-null channel on the first item is kept as is.
            if (!isSet) {
                int seq2 = PublishService.sequence + 111;
                PublishService.sequenceNext = seq2 % 128;
                int p2 = seq2 % 2;
                first.channel = item.channel;
            }
            boolean hasIntent = first.intent != null;
            // The intent follows the same rule: the captured value is copied only when the first
            // item has none.
            if (!hasIntent) {
                int seq3 = PublishService.sequenceNext + 121;
                PublishService.sequence = seq3 % 128;
                int p3 = seq3 % 2;
                if (p3 == 0) {
                    first.intent = item.intent;
                    ((PublishService) null).hashCode();
                } else {
                    first.intent = item.intent;
                }
            }

            return first;
        } catch (Exception e) {
            throw e;
        }
    }
}
