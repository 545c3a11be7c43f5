package app.model;

import java.util.ArrayList;
import java.util.List;

/** One row of a user's gift ranking: who, the score, and the rewards the rank brings. */
public final class RankingEntry {
    public String title;
    public String avatar;
    public String name;
    public int score;
    public String description;
    public String detail;
    public List<ScoreDetail> rewards = new ArrayList<>();
}
