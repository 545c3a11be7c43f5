package app.model;

/**
 * Plain mutable holder; every field starts at zero or null.
 */
public final class ItemData
{
    public double distance;
    public int commentCount;
    public int likeCount;
    public int viewCount;
    public int dataType;
    public double latitude;
    public RedPacketRecord location;
    public double longitude;
    /** A ranking row (dataType 0): the entry as the ranking lists it. */
    public String title;
    public String avatar;
    public String name;
    public int score;
    public String description;
    public String detail;
    /** A reward row (dataType 1) under its ranking row. */
    public ScoreDetail reward;

    public ItemData()
    {
        super();
    }
}
