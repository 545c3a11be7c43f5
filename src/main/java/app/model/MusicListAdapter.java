/*
 * Lays out the music center list as one flat sequence: C category labels (C = categories.size()),
 * one fixed row at position C, three category tabs, the music rows from position C + 4, and a
 * footer unless a local tab has music. getItemViewType and toDataIndex both follow this
 * arithmetic, so a layout change must update them together. The adapter keeps one selected music
 * row, by position and by the id of its delivered content. It works with MusicItemView rows
 * through MusicListAdapter$4 and MusicSelectListener, and asks the hosting activity for more data
 * as binding nears the end.
 */
package app.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.putong.newui.camera.MusicCenterAct;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;

public final class MusicListAdapter extends ViewRecycleAdapter {
    /**
     * Must be a MusicCenterAct; createItemView and onItemBound cast it.
     */
    final Context context;
    public Action1<String> onTagClick;
    public String category;
    public MusicItemView.ItemActionListener itemListener;
    public Action1<MusicContent> onMusicSelected;
    /**
     * While this is empty the list shows nothing at all, since getCount then returns 0 whatever
     * musics holds.
     */
    public List<MediaItem2> categories = new ArrayList();
    public String tabType;
    public List<MediaDetail> musics = new ArrayList();
    /**
     * Adapter position, not data index, of the selected music row, or -1 for none. selectedId is
     * the id of that row's delivered content; setData uses it to find the row again after a
     * reload.
     */
    int selectedPosition = -1;
    String selectedId;
    public boolean loading = true;

    public MusicListAdapter(Context context) {
        this.context = context;
    }

    /**
     * A tab change drops the selected position first, so the search below runs only when the same
     * tab reloads. The new list is then copied in (null leaves it empty) before the redraw.
     */
    public final void setData(List<MediaDetail> musics, String category, String tabType) {
        if(!TextUtils.equals(this.tabType, tabType)) {
            this.selectedPosition = -1;
            this.loading = true;
        }

        // A selection survives only if IdMatchPredicate2 finds its music in the new list. That
        // music is marked ready, and selectedPosition moves to its new row.
        if(this.selectedId != null && this.selectedPosition != -1) {
            MediaDetail findFirst = CollectionUtils.findFirst(musics, new IdMatchPredicate2(this));
            if(findFirst != null) {
                findFirst.level = 3;
                // Example: 3 categories and a match at index 2 give position 3 + 4 + 2 = 9.
                this.selectedPosition = this.categories.size() + 4 + musics.indexOf(findFirst);
            } else {
                this.selectedId = null;
                this.selectedPosition = -1;
            }
        }

        this.tabType = tabType;
        this.category = category;
        this.musics.clear();
        if(!CollectionUtils.isNullOrEmpty(musics)) {
            this.musics.addAll(musics);
        }

        this.notifyDataSetChanged();
    }

    private boolean isLocalTab() {
        return TextUtils.equals(this.tabType, "local");
    }

    private boolean isFavTab() {
        return TextUtils.equals(this.tabType, "fav");
    }

    /**
     * Unknown types yield null. Tabs capture onTagClick as it stands at creation, so it must be
     * set before the first tab row is made.
     */
    @Override
    public final View createItemView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                return LayoutInflater.from((MusicCenterAct) this.context).inflate(2131427871, parent, false);
            }

            case 2: {
                MusicCategoryTab categoryTab =
                        (MusicCategoryTab) LayoutInflater.from((MusicCenterAct) this.context).inflate(2131427870, parent,
                                false);
                Action1<String> onTagClick = this.onTagClick;
                categoryTab.setOnClickListener(new MusicCategoryClickListener(categoryTab, onTagClick));
                return categoryTab;
            }

            case 3: {
                MusicItemView musicItemView =
                        (MusicItemView) LayoutInflater.from((MusicCenterAct) this.context).inflate(2131427869, parent,
                                false);
                musicItemView.adapter = this;
                musicItemView.parentList = parent;
                return musicItemView;
            }

            case 4: {
                return LayoutInflater.from((MusicCenterAct) this.context).inflate(2131427868, parent, false);
            }

            case 5: {
                return LayoutInflater.from((MusicCenterAct) this.context).inflate(2131427453, parent, false);
            }
        }

        return null;
    }

    /**
     * With 2 categories, position 4 maps to tab 1, position 6 to music 0, and the footer position
     * to musics.size(), one past the end.
     */
    private int toDataIndex(int index) {
        if (index < this.categories.size()) {
            return index;
        }

        if (index == this.categories.size()) {
            return 0;
        }

        if (index < categories.size() + 3 + 1) {
            return index - categories.size() - 1;
        }

        return index - (3 + categories.size() + 1);
    }

    /**
     * Paging: binding one of the last delta rows (10 on a local tab, 5 otherwise) requests more,
     * e.g. with 30 items on a hot tab, positions 26 to 29 fire. lastIndex records the count
     * already requested for, so each count asks only once. The activity's category picks the
     * source; a category other than hot, fav or local requests nothing.
     */
    @Override
    public final void onItemBound(int position) {
        int delta = isLocalTab() ? 10 : 5;
        if (position > getItemCount() - delta) {
            MusicCenterAct musicCenterAct = (MusicCenterAct) this.context;
            if (musicCenterAct.adapter.getItemCount() != musicCenterAct.lastIndex) {
                musicCenterAct.lastIndex = musicCenterAct.adapter.getItemCount();

                String category = musicCenterAct.category;
                char hashChar = 65535;
                int hash = category.hashCode();
                switch (hash) {
                    case 101147:
                        if (category.equals("fav")) {
                            hashChar = 1;
                        }
                        break;

                    case 103501:
                        if (category.equals("hot")) {
                            hashChar = 0;
                        }
                        break;

                    case 103145323:
                        if (category.equals("local")) {
                            hashChar = 2;
                        }
                        break;
                }

                Observable<Boolean> hotFetch;
                switch (hashChar) {
                    case 0:
                        hotFetch = PutongApp.userSession.dataHub.fetchCategory("hot");
                        musicCenterAct
                                .bindObservable(new DataCallable(hotFetch), true)
                                .subscribe(new MusicVisibilityCallback(musicCenterAct), ErrorHandler6.INSTANCE);
                        break;

                    case 1:
                        DataHub dataHub = PutongApp.userSession.dataHub;
                        Observable listLoad =
                                Observable.fromCallable(new ServiceResultCallable(dataHub))
                                        .map(new ServiceMapper(dataHub));
                        Observable observable2 = Functions.INSTANCE.source(listLoad);
                        musicCenterAct.bindObservable(new DataCallable(observable2), true).subscribe(new ToggleCallback(musicCenterAct), ErrorLogCallback2.INSTANCE);
                        break;

                    case 2:
                        CameraSession.refreshLocal();
                        break;
                }
            }
        }
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    /**
     * Example: 2 categories and 10 musics on a non-local tab give 2 + 3 tabs + 10 + fixed row +
     * footer = 16.
     */
    @Override
    public final int getCount() {
        if (this.categories.isEmpty()) {
            return 0;
        }

        int count = this.categories.size() + 3;
        count += this.musics.size();
        count += 1;
        count += (shouldShowFooter() ? 1 : 0);

        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < this.categories.size()) {
            return 1;
        }

        if (position == this.categories.size()) {
            return 4;
        }

        if (position < categories.size() + 3 + 1) {
            return 2;
        }

        if (shouldShowFooter() && position == getItemCount() - 1) {
            return 5;
        }

        return 3;
    }

    /**
     * False only on a local tab that has music, which then ends on its last music row.
     */
    private boolean shouldShowFooter() {
        return (!isLocalTab() || CollectionUtils.isNullOrEmpty(this.musics));
    }

    /**
     * Returns true if position was already selected, leaving nothing selected. Otherwise it resets
     * the old selection to level 1 (if its index is still in range), redraws it and returns false;
     * storing the new position is left to the caller.
     */
    final boolean toggleSelect(int position) {
        if (this.selectedPosition == position) {
            selectedPosition = -1;
            return true;
        }

        if (this.selectedPosition >= 0 && toDataIndex(this.selectedPosition) < this.musics.size()) {
            int index = toDataIndex(this.selectedPosition);
            MediaDetail music = this.musics.get(index);
            music.level = 1;
            notifyItemChanged(this.selectedPosition);
        }
        return false;
    }

    /**
     * Also forgets selectedId, so a later setData cannot restore the selection.
     */
    public final void clearSelection() {
        if (this.selectedPosition >= 0 && toDataIndex(this.selectedPosition) < this.musics.size()) {
            this.musics.get(this.toDataIndex(this.selectedPosition)).level = 1;
            this.notifyItemChanged(this.selectedPosition);
        }
        this.selectedPosition = -1;
        this.selectedId = null;
    }

    /**
     * The index from toDataIndex is the category, tab or music index depending on viewType; the
     * fixed type-4 row gets no binding.
     */
    @Override
    public final void bindItemView(View view, Object args, int viewType, int position) {
        int index = toDataIndex(position);
        switch (viewType) {
            case 1: {
                AggregateLabelView labelView = (AggregateLabelView) view;
                MediaItem2 item = this.categories.get(index);
                labelView.titleText.setText(item.name);
                PutongApp.imageLoader.loadImage(labelView.iconView, item.icon);
                labelView.setOnClickListener(new ItemClickListener3(labelView, item));
                return;
            }

            case 2: {
                boolean current;
                MusicCategoryTab tab = (MusicCategoryTab) view;
                tab.categoryKey = MusicCategoryTab.categoryKeyOf(index);
                // The tab whose key equals the activity's category gets the highlight colour; the
                // others are grey.
                current = TextUtils.equals(tab.categoryKey, ((MusicCenterAct) tab.getContext()).category);
                tab.titleView.setText(MusicCategoryTab.categoryTitleOf(index));
                tab.titleView.setTextColor(Color.parseColor(current ? "#ff3a00" : "#7c7c7c"));
                return;
            }

            // The footer has four states. A local tab without music shows the icon and the
            // empty-local text. Otherwise, while loading it shows only text near the top. A fav
            // tab without music shows the icon and the hint. Anything else shows only the
            // end-of-list text near the top. The two icon states drop the bottom padding to 0.
            case 5: {
                IconLabelView iconLabelView = (IconLabelView) view;
                boolean showIcon = true;
                int top = 60;

                int bottom = 120;
                String title;
                if (isLocalTab() && CollectionUtils.isNullOrEmpty(this.musics)) {
                    title = "没有发现本地音乐";
                    bottom = 0;
                } else {
                    if (this.loading) {
                        title = "加载中...";
                        showIcon = false;
                        top = 8;
                    } else {
                        if (CollectionUtils.isNullOrEmpty(this.musics) && isFavTab()) {
                            title = "听到喜欢的音乐，记得点收藏";
                            bottom = 0;
                        } else {
                            title = "没有更多音乐了哦";
                            showIcon = false;
                            top = 8;
                        }
                    }
                }

                ViewUtils.setVisible(iconLabelView.icon, showIcon);
                if (showIcon) {
                    iconLabelView.icon.setImageResource(2131231815);
                }

                iconLabelView.label.setText(title);

                ViewUtils.setTopPadding(iconLabelView, DisplayUtils.dpToPx(top));
                ViewUtils.setBottomPadding(iconLabelView, DisplayUtils.dpToPx(bottom));
                return;
            }

            case 3: {
                MusicItemView itemView = (MusicItemView) view;
                // Listeners are reset on each bind because rows are reused. The row gets the
                // adapter position, which onContentResult compares with selectedPosition.
                itemView.actionListener = this.itemListener;
                itemView.musicListener = new MusicSelectListener(this);
                itemView.bind(this.musics.get(index), position);
                return;
            }
        }
    }

    public static final class MusicListAdapter$4 implements MusicItemView.ItemActionListener {
          final MusicListAdapter adapter;
          final Action1            callback;

          public MusicListAdapter$4(MusicListAdapter adapter, Action1 callback) {
             this.adapter = adapter;
             this.callback = callback;
          }

          /**
           * Calls MusicCenterAct.stopAudio and forgets selectedId before toggling. A delete-icon
           * click (-1) always ends unselected: with nothing selected, -1 equals -1 and
           * toggleSelect clears; otherwise the old row resets and selectedPosition becomes -1.
           */
          @Override
          public final void onItemSelected(MediaDetail item, int position) {
             MusicCenterAct.stopAudio();
             this.adapter.selectedId = null;
             if(!this.adapter.toggleSelect(position)) {
                this.adapter.selectedPosition = position;
             }
          }

          /**
           * Accepts only if the row is still selected, so a load that finishes after the user
           * picked another row is dropped. Accepted content's id is kept for setData and passed to
           * callback.
           */
          @Override
          public final boolean onContentResult(MusicContent content, int position) {
             boolean selected = false;
             if(this.adapter.selectedPosition == position) {
                selected = true;
             }

             if(selected) {
                this.adapter.selectedId = content.id;
                this.callback.call(content);
             }

             return selected;
          }
       }
}
