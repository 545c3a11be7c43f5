package app.model;

/**
 * One page of the followed users' live rooms: the entries, room states and anchor infos in data,
 * and the paging that names the next page's cursor.
 */
public class FollowPage {

  public Model data;
  public PagingInfo paging;
}
