/*
 * Drives a list screen for one topic. Position 0 is a header that shows the topic. The rows after
 * it show the topic's moments, one per row, and the last row is a footer that shows loading or
 * end-of-list text. The context is cast to MusicAggregateAct throughout, so the adapter must be
 * built with that activity. Binding near the end of the list asks the activity for another page,
 * and the header's play control calls loadTopic, which fetches the topic's music and hands the
 * matching result to a callback.
 */
package app.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.newui.camera.MusicAggregateAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.util.ArrayList;
import java.util.List;

public final class AggregateAdapter extends ViewRecycleAdapter {
    /**
     * Moments shown between header and footer; the row at position p shows topics.get(p - 1).
     * Starts empty, not null, so getCount works before any page arrives.
     */
    public List<Moment> topics;
    /**
     * Topic shown by the header; must be set before the header binds or onItemBound pages, since
     * both read its fields.
     */
    public MediaDetail topic;
    /**
     * Starts true, so the footer shows its loading text until a caller clears the flag.
     */
    public boolean loading;
    /**
     * Copied into the header view on each bind; it receives the music content once a play request
     * matches.
     */
    public dWB<MusicContent> contentCallback;
    /**
     * Must be a MusicAggregateAct: every cast in this class, and the one in AggregateTopicMatcher,
     * relies on it.
     */
    final Context context;

    public AggregateAdapter(Context context) {
        this.topics = new ArrayList<Moment>();
        this.loading = true;
        this.context = context;
    }

    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 is the header, 3 the footer, and any other value
        // an item row.
        if (viewType == 1) {
            return LayoutInflater.from((MusicAggregateAct)this.context).inflate(2131427866, parent, false);
        }
        if (viewType == 3) {
            return LayoutInflater.from((MusicAggregateAct)this.context).inflate(2131427453, parent, false);
        }
        return LayoutInflater.from((MusicAggregateAct)this.context).inflate(2131427867, parent, false);
    }

    // Requests the next page once binding gets close to the end of the list.
    @Override
    public final void onItemBound(int position) {
        // Fires only when at least one moment is loaded and the bound position is among the last
        // four of getItemCount(); with a count of 12, positions 8 to 11 trigger it.
        if (this.topics.size() > 0 && position > this.getItemCount() - 5) {
            final MusicAggregateAct aggregateAct = (MusicAggregateAct)this.context;
            // loadedCount holds the item count at the last request and is updated before the new
            // one starts, so repeated binds at the same count do not request the same page again.
            if (aggregateAct.adapter.getItemCount() != aggregateAct.loadedCount) {
                aggregateAct.loadedCount = aggregateAct.adapter.getItemCount();
                final DataHub dataHub = PutongApp.dataCenter.dataHub;
                final String topicId = this.topic.id;
                // The moments request is built from the shared DataHub and keyed by the current
                // topic's id.
                final dWe moments = dWe.ˎ(new DataHubSource(dataHub)).ˏ(new TopicMomentsLoader(dataHub, topicId));
                final dWe scheduled = ObserveOnIoMapper.instance.ˋᶥ(moments);
                // The request passes through the activity's bindRequest before it is subscribed
                // with MusicAggregateHideAction and MusicAggregateLogAction.
                aggregateAct.bindRequest(scheduled, true).subscribe(new MusicAggregateHideAction(aggregateAct), MusicAggregateLogAction.INSTANCE);
            }
        }
    }

    @Override
    public final int getCount() {
        // Two rows beyond the moments, the header and the footer, so an empty list still has 2
        // rows.
        return this.topics.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        // Example: with 3 moments, position 0 is the header, 1 to 3 are moments, and 4 (size + 1)
        // is the footer.
        if (position >= this.topics.size() + 1) {
            return 3;
        }
        return 2;
    }

    /**
     * The topic's music content, loaded on io and handed to the screen while it lives, as the
     * moments' pages are.
     */
    static dWe<MusicContent> loadMusicContent(final MusicAggregateAct aggregateAct, final rx.Observable<MusicContent> content) {
        // The observable is wrapped with dWe.of and mapped through ObserveOnIoMapper before
        // bindRequest, and the bound result is wrapped again so callers can keep chaining.
        final dWe scheduled = (dWe)ObserveOnIoMapper.instance.ˋᶥ(dWe.of(content));
        return dWe.of(aggregateAct.<MusicContent>bindRequest(scheduled, true));
    }

    public final void loadTopic(final MediaDetail topic, final dWB<MusicContent> trimChecker) {
        final MusicAggregateAct aggregateAct = (MusicAggregateAct)this.context;
        final UserSession dataCenter = PutongApp.dataCenter;
        // Music for the given topic, which may differ from this.topic, is loaded through the same
        // path as loadMusicContent.
        final dWe content = loadMusicContent(aggregateAct, DataHub.forTopic(topic));
        // AggregateTopicMatcher answers true only for non-null content whose id equals this
        // topic's id, and clears the activity's loadingMusic flag on null.
        final dWY filtered = new dWY<>(content, new AggregateTopicMatcher(this, topic));
        new dWe<>(dZw.ˊ(filtered)).ॱˋ(trimChecker);
    }

    @Override
    public final void bindItemView(final View itemView, final Object item, final int itemType, final int position) {
        // The header is filled from this.topic and the adapter's fields, not from item.
        if (itemType == 1) {
            final AggregateTopicView topicView = (AggregateTopicView)itemView;
            topicView.contentCallback = this.contentCallback;
            topicView.adapter = this;
            topicView.topic = this.topic;
            // A topic with source "default" shows the owner name prefixed with @ and a fixed
            // title; any other source shows the topic name as title and its description as
            // subtitle.
            if (TextUtils.equals((CharSequence)topicView.topic.source, (CharSequence)"default")) {
                topicView.nameText.setText((CharSequence)("@" + this.topic.name));
                topicView.titleText.setText((CharSequence)"\u521b\u4f5c\u7684\u539f\u58f0");
                topicView.nameText.setVisibility(View.VISIBLE);
                topicView.subtitleText.setVisibility(View.GONE);
            }
            else {
                topicView.titleText.setText((CharSequence)this.topic.name);
                topicView.nameText.setVisibility(View.GONE);
                topicView.subtitleText.setVisibility(View.VISIBLE);
                topicView.subtitleText.setText((CharSequence)this.topic.describe);
            }
            PutongApp.imageLoader.loadImage(topicView.avatarView, this.topic.cover);
            // The cover is also fetched as a bitmap, which AggregateCoverBlurHandler blurs and
            // sets as the header background.
            PutongApp.imageLoader.fetchBitmap(this.topic.cover, new AggregateCoverBlurHandler(topicView));
            // Resets the play icon from topic.level, because a recycled header view may still show
            // another state.
            topicView.updatePlayState();
            topicView.nameText.setOnClickListener((View.OnClickListener)new AggregateNameClickHandler(topicView));
        }
        else if (this.getItemViewType(position) == 3 && itemView instanceof IconLabelView) {
            final IconLabelView labelView = (IconLabelView)itemView;
            // Defaults describe the end of the list: no icon, 8dp top padding and 120dp bottom
            // padding.
            String text = "\u6ca1\u6709\u66f4\u591a\u89c6\u9891\u4e86\u54e6";
            int topPadding = 8;
            boolean hasIcon = false;
            int bottomPadding = 120;
            int iconResId = 2131231813;
            // Loading takes priority over the empty state. The empty state adds an icon and
            // changes the padding to 60dp top and 0 bottom.
            if (this.loading) {
                text = "\u52a0\u8f7d\u4e2d...";
            }
            else if (CollectionUtils.isNullOrEmpty((List)this.topics)) {
                text = "\u5f00\u62cd\u7b2c\u4e00\u4e2a\u89c6\u9891\u5427\uff5e";
                iconResId = 2131231817;
                topPadding = 60;
                bottomPadding = 0;
                hasIcon = true;
            }
            // Icon visibility is set on every bind, in both directions, so a recycled footer does
            // not keep a stale icon.
            ViewUtils.setVisible(labelView.icon, hasIcon);
            if (hasIcon) {
                labelView.icon.setImageResource(iconResId);
            }
            labelView.label.setText((CharSequence)text);
            ViewUtils.setTopPadding((View)labelView, DisplayUtils.dpToPx(topPadding));
            ViewUtils.setBottomPadding((View)labelView, DisplayUtils.dpToPx(bottomPadding));
        }
        else if (position > 0 && itemView instanceof AggregateItemView) {
            final AggregateItemView itemView2 = (AggregateItemView)itemView;
            final Moment moment = this.topics.get(position - 1);
            // The label shows only when the moment's status is "selected"; its text is set either
            // way.
            ViewUtils.setVisible((View)itemView2.labelText, TextUtils.equals((CharSequence)moment.status, (CharSequence)"selected"));
            itemView2.labelText.setText((CharSequence)"\u7cbe\u9009");
            // Only the first media entry is read, so every moment needs at least one. A VideoInfo2
            // with a non-empty source url loads the playable url and then swaps in a controller
            // for the source url; every other case loads only the playable url.
            if (moment.media.get(0) instanceof VideoInfo2) {
                final VideoInfo2 videoInfo2 = (VideoInfo2)moment.media.get(0);
                if (videoInfo2.source != null && !TextUtils.isEmpty((CharSequence)videoInfo2.source.url)) {
                    PutongApp.imageLoader.loadImage(itemView2.coverView, moment.media.get(0).asPlayable().url);
                    final ImageLoader imageLoader = PutongApp.imageLoader;
                    final ShowcaseResult coverView = itemView2.coverView;
                    final com.facebook.imagepipeline.request.ImageRequest request = ImageLoader.createImageRequest(videoInfo2.source.url).build();
                    coverView.setController(ImageLoader.controllerBuilder(coverView, true).setImageRequest(request).build());
                }
                else {
                    PutongApp.imageLoader.loadImage(itemView2.coverView, moment.media.get(0).asPlayable().url);
                }
            }
            else {
                PutongApp.imageLoader.loadImage(itemView2.coverView, moment.media.get(0).asPlayable().url);
            }
            itemView2.setOnClickListener((View.OnClickListener)new AggregateItemClickHandler(itemView2, moment));
        }
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }
}
