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

    public ItemData()
    {
        super();
    }
}
