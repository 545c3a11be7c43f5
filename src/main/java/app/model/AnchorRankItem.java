package app.model;

/**
 * One ranked entry of the live square's anchors board: the entry's id, the anchor it ranks and
 * the anchor's room (the room's id finds the LiveRoom in AnchorsBoardData).
 */
public final class AnchorRankItem {
  public String id;
  public Anchor anchor;
  public TypedRef room;

  /** The ranked anchor: its user. */
  public static final class Anchor {
    public String userId;
  }
}
