package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A bubble the server asks a page to show over one of its entries (key names the entry): its
 * kind (subType), the texts it cycles through, its gradient colors (hex, without '#'), how long it
 * stays, how often it may show in all and how long to wait between two showings.
 */
public class BubbleConfig {

    public String key;
    public String subType;
    public List<String> texts = new ArrayList<>();
    public String startColor;
    public String endColor;
    public int durationSeconds;
    public int maxShowCount;
    public long intervalSeconds;
}
