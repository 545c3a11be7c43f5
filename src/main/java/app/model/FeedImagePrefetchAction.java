/*
 * Prefetches the cover image of the moment at a given adapter position, at most once per moment
 * id. It is called with an Integer position. A video uses its cover and an image uses itself. The
 * id goes into the adapter's shared prefetchedIds before the loader is asked.
 */
package app.model;

final class FeedImagePrefetchAction implements dWB {
    private final PhotoAlbumFeedAdapter adapter;

    public FeedImagePrefetchAction(final PhotoAlbumFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override public final void call(final Object o) {
        final PhotoAlbumFeedAdapter adapter = this.adapter;
        final FeedItem2 feedItem = adapter.getFeedItem((Integer) o);
        if (feedItem != null) {
            final Moment moment = feedItem.card;
            // Stops when there is no item, no card or no media, or when the id was already
            // prefetched. This makes repeated calls for the same position cheap.
            if (moment != null && !CollectionUtils.isNullOrEmpty(moment.media) && !adapter.prefetchedIds.contains(moment.id)) {
                final Media media = moment.media.get(0);
                ImageInfo cover = null;
                if (media instanceof VideoInfo2) {
                    cover = ((VideoInfo2) media).cover;
                }
                if (media instanceof ImageInfo) {
                    cover = (ImageInfo) media;
                }
                if (cover != null) {
                    final ImageInfo.ImageUrl url;
                    // Only plain images get the 1080 WebP on wide screens under the flag. Video
                    // covers always take the thumbnail path. For a 2000 px screen height the
                    // thumbnail is 1400 px (2000 * 7 / 10).
                    if (media instanceof ImageInfo
                        && ExperimentFlags.isPhotoResolutionTreatment()
                        && DisplayUtils.isWideScreen()) {
                        url = cover.maxSizeUrl(1080, ".webp");
                    } else {
                        url = cover.thumbnailUrl(ViewUtils.getScreenHeight() * 7 / 10, ".jpg");
                    }
                    adapter.prefetchedIds.add(moment.id);
                    PutongApp.imageLoader.prefetch(url);
                }
            }
        }
    }
}
