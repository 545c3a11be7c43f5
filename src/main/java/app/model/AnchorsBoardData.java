package app.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchors board of a square tab as loaded: the ranked entries in rank order, with the users
 * and rooms they name. The finders answer null for an id that the board does not hold.
 */
public final class AnchorsBoardData {
  public List<AnchorRankItem> items = new ArrayList<>();
  public List<UserProfile> users = new ArrayList<>();
  public List<LiveRoom> rooms = new ArrayList<>();

  public final UserProfile findUser(String userId) {
    for (UserProfile user : users) {
      if (user != null && TextUtils.equals(user.id, userId)) {
        return user;
      }
    }
    return null;
  }

  /** The user of the anchor that the entry with this id ranks. */
  public final UserProfile7 findAnchorUser(String itemId) {
    for (AnchorRankItem item : items) {
      if (TextUtils.equals(item.id, itemId)) {
        return item.anchor != null ? findUser(item.anchor.userId) : null;
      }
    }
    return null;
  }

  public final LiveRoom findRoom(String roomId) {
    for (LiveRoom room : rooms) {
      if (room != null && TextUtils.equals(room.id, roomId)) {
        return room;
      }
    }
    return null;
  }
}
