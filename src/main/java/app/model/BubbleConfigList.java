package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The bubble configs the server hands out; each names its key, texts and show limits.
 */
public class BubbleConfigList {
    public List<BubbleConfig> bubbles = new ArrayList<>();
}
