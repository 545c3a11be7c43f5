package app.model;

import java.util.List;

/**
 * The looping list's answer: how many entries it holds, and the entries.
 */
public final class LoopingResult {

    public static final class Summary {
        public int count;
    }

    public Summary summary = new Summary();
    public List items;
}
