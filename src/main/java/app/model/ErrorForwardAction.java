/*
 * Error callback that forwards a received Throwable, together with five values captured at
 * construction, to CoverImageTile.access$12900.
 */
package app.model;

import java.util.ArrayList;

final class ErrorForwardAction implements Action1 {
  private final CoverImageTile owner;
  private final ArrayList pending;
  private final VideoInfo2 session;
  private final ImageGridAdapter repository;
  private final Refreshable config;

  public ErrorForwardAction(CoverImageTile owner, ArrayList pending, VideoInfo2 session, ImageGridAdapter repository, Refreshable config) {
    this.owner = owner;
    this.pending = pending;
    this.session = session;
    this.repository = repository;
    this.config = config;
  }

  @Override
  public final void call(Object value) {
    // The incoming value must be a Throwable or null; any other type throws ClassCastException
    // before the forward happens.
    CoverImageTile.access$12900(owner, pending, session, repository, config, (Throwable) value);
  }
}
