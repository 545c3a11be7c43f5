/*
 * Shows the user's favourite stickers in a three-column grid that ends in one extra "add" cell. It
 * lets the user enter a selection mode to delete or download the chosen stickers, and to add new
 * ones picked from a media picker. The loaded list goes through onEmojisLoaded into the adapter.
 * The choices live in selectedEmojis, which both the grid binding and the bottom-bar buttons read,
 * and refreshViews keeps the title and button labels in step with them. The public static methods
 * take the activity as their first argument and work on its fields. Views must exist, from
 * inflateContentView and then setUpViews, before any load result or refreshViews touches them.
 */
package com.p1.mobile.putong.ui.messages;

import com.p1.mobile.putong.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.mediapicker.EmojiMediaPickerAct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.EmojiRepository;
import app.model.SyncUnaryBridgeList2;
import app.model.PreprocessObservable;
import rx.Observable;
import app.model.ImageLoader;
import app.model.PutongApp;
import app.model.SyncBundle;
import app.model.Media;
import app.model.Sticker2;
import app.model.ErrorLogger2;
import app.model.EmojiViewMapper;
import app.model.EmojiManagementHandler;
import app.model.EmojiSupplier;
import app.model.EmojiErrorHandler;
import app.model.EmojiMenuClickListener;
import app.model.EmojiClickListener;
import app.model.EmojiItemView;
import app.model.EmojiSelectListener;
import app.model.EmojiPickClickListener;
import app.model.FavouriteBundleCallback;
import app.model.EmojiManagementSupplier;
import app.model.FavouriteRefreshRunnable;
import app.model.FavouriteValueSupplier;
import app.model.FavouriteErrorCallback;
import app.model.FavouriteResultCallback;
import app.model.FavouriteClickListener;
import app.model.FavouriteListCallback;
import app.model.FavouriteListSupplier;
import app.model.FavouriteUpdateCallback;
import app.model.FavouriteUpdateErrorCallback;
import app.model.FavouriteErrorLogger;
import app.model.dWe;
import app.model.ResultHolder;
import app.model.ViewRecycleAdapter;
import app.model.EmoticonTextView;
import app.model.ViewUtils;
import app.model.R2;
import app.model.Dialog2;
import app.model.CollectionUtil;
import app.model.DefaultHolder;
import android.support.v7.widget.AppCompatTextView;
import app.model.ImageLoader2;
import app.model.ToastUtil;

public class FavouriteEmojiManagementAct extends PutongAct {

    public FrameLayout bottomBar;
    private MenuItem selectMenuItem;
    private TextView titleView;
    public EmoticonTextView deleteButton;
    public RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    public EmoticonTextView downloadButton;
    private EmojiAdapter adapter;
    /**
     * Set to the loaded result's list itself, not a copy, and counted in the title and in the
     * scroll target after adding.
     */
    private List<Sticker2> allEmojis = new ArrayList<>();
    /**
     * Stickers chosen in selection mode, in the order they were picked. It is a plain list, so a
     * sticker added twice appears twice and one remove drops only its first occurrence.
     */
    public List<Sticker2> selectedEmojis = new ArrayList<>();
    /**
     * Read by GridDividerDecoration to find row and column ends, so it must stay equal to the span
     * count passed to the GridLayoutManager in setUpViews.
     */
    private final int spanCount = 3;
    private boolean selectionMode;

    public static Intent newIntent(Activity activity, boolean forwardToAdd) {
        Intent intent = new Intent(activity, FavouriteEmojiManagementAct.class);
        intent.putExtra("forwardToAdd", forwardToAdd);
        return intent;
    }

    public FavouriteEmojiManagementAct() {
        // The ON_CREATE callback is registered here, before any lifecycle method runs, and the
        // list request is subscribed at construction time as well.
        registerCallback(new FavouriteBundleCallback(this), Act.ON_CREATE);
        request(EmojiManagementSupplier.INSTANCE, true)
                .subscribe(new FavouriteListCallback(this), FavouriteErrorLogger.INSTANCE);
        selectionMode = false;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        super.onInitialize(bundle);
        // When launched with forwardToAdd set, the activity opens the picker immediately under
        // request code 786, which onActivityResult checks.
        if (getIntent().getBooleanExtra("forwardToAdd", false))
            startActivityForResult(EmojiMediaPickerAct.newIntent(this, 9, false, false, false, 3), 786);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        selectMenuItem = menu.add(toMenuTitle(getString(2131690011))).setOnMenuItemClickListener(new EmojiMenuClickListener(this));
        selectMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        selectMenuItem.setEnabled(true);
        ViewUtils.onPreDraw(findViewById(android.R.id.content), new EmojiSupplier(this));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onContentViewReady() {
        ViewUtils.onPreDraw(findViewById(android.R.id.content), new EmojiSupplier(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A launch meant only to add stickers closes itself if the picker returns anything but
        // RESULT_OK. Any other result goes to the superclass.
        if (requestCode == 786 && resultCode != Activity.RESULT_OK && getIntent().getBooleanExtra("forwardToAdd", false)) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onAdditionalItems(List<Media> additionalMedia) {
        // A null or empty pick returns early, so no progress indicator is shown that nothing would
        // hide.
        if (CollectionUtil.isNullOrEmpty(additionalMedia)) return;

        showProgress(2131690204, true);
        EmojiRepository repository = PutongApp.userSession.emojiRepository;
        // The picked media are preprocessed and then passed through the repository bridge. The two
        // handlers receive the outcome, and they hold the activity to clear the progress.
        new PreprocessObservable(additionalMedia, 640, 1, Bitmap.CompressFormat.PNG, false)
                .then(new SyncUnaryBridgeList2(repository))
                .subscribe(new EmojiManagementHandler(this), new EmojiErrorHandler(this));
    }

    public final void setEmojiSelected(Sticker2 sticker, boolean selected) {
        if (selected) {
            selectedEmojis.add(sticker);
        } else {
            selectedEmojis.remove(sticker);
        }
        refreshViews();
    }

    private void refreshViews() {
        // Example: with 2 stickers selected and 5 loaded, the download label gets "(2)" appended
        // and the title gets "(5)". With nothing selected, both buttons are disabled and the label
        // carries no count.
        int selectedCount = selectedEmojis.size();
        boolean isZeroSelected = selectedCount == 0;

        downloadButton.setText(getString(2131690005) + (isZeroSelected ? "" : "(" + selectedCount + ")"));

        setTitle(getString(2131689999) + (CollectionUtil.isNullOrEmpty(allEmojis) ? "" : "(" + allEmojis.size() + ")"));
        ViewUtils.setEnabled(deleteButton, !isZeroSelected);
        ViewUtils.setEnabled(downloadButton, !isZeroSelected);
    }

    private boolean toggleSelectionMode(MenuItem item) {
        // Leaving selection mode hides the bottom bar and empties selectedEmojis. Entering it
        // disables both buttons until something is picked. Either way notifyDataSetChanged rebinds
        // every cell, because each click listener captures the selecting flag at bind time.
        if (selectionMode) {
            selectionMode = false;
            bottomBar.setVisibility(View.GONE);
            titleView.setText(toMenuTitle(getString(2131690011)));
            adapter.selecting = false;
            adapter.notifyDataSetChanged();
            selectedEmojis.clear();
        } else {
            selectionMode = true;
            bottomBar.setVisibility(View.VISIBLE);
            ViewUtils.setEnabled(deleteButton, false);
            ViewUtils.setEnabled(downloadButton, false);
            titleView.setText(toMenuTitle(getString(2131690009)));
            adapter.selecting = true;
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public final View inflateContentView(LayoutInflater inflater, ViewGroup parent) {
        // The fields below depend on the layout's child order: child 0 is the grid, and child 1 is
        // the bottom bar holding the delete and download buttons in that order. Reordering the
        // layout breaks these casts.
        View view = inflater.inflate(2131427747, parent, false);
        ViewGroup root = (ViewGroup) view;
        recyclerView = (RecyclerView) root.getChildAt(0);
        bottomBar = (FrameLayout) root.getChildAt(1);
        deleteButton = (EmoticonTextView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        downloadButton = (EmoticonTextView) ((ViewGroup) root.getChildAt(1)).getChildAt(1);
        return view;
    }

    public static void setUpViews(FavouriteEmojiManagementAct activity, Bundle bundle) {
        activity.setTitle(2131689999);
        // Three columns, matching the spanCount field used by the divider decoration.
        activity.layoutManager = new GridLayoutManager(activity, 3);
        activity.layoutManager.setSmoothScrollbarEnabled(true);
        activity.recyclerView.setLayoutManager(activity.layoutManager);
        // An index of -1 appends the decoration. Both inner classes are created with activity.new
        // because they need the enclosing activity, for the inflater and for spanCount.
        activity.recyclerView.addItemDecoration(activity.new GridDividerDecoration(activity), -1);
        activity.adapter = activity.new EmojiAdapter();
        activity.recyclerView.setAdapter(activity.adapter);
        activity.deleteButton.setOnClickListener(new EmojiClickListener(activity));
        activity.downloadButton.setOnClickListener(new FavouriteClickListener(activity));
    }

    public static dWe getEmojiRepository() {
        return PutongApp.userSession.emojiRepository.getFavouriteStickers();
    }

    public static void onEmojisLoaded(FavouriteEmojiManagementAct activity, ResultHolder result) {
        // allEmojis shares the result's list, while the adapter clears its own list and copies the
        // items into it. Later changes to one list are therefore not seen by the other.
        activity.allEmojis = result.items;
        EmojiAdapter adapter = activity.adapter;
        List<Sticker2> items = result.items;
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        activity.refreshViews();
    }

    public static void logError(Throwable throwable) {
        ErrorLogger2.log(throwable);
    }

    // Picks the toolbar's menu text view once the content is laid out.
    public static Boolean findTitleView(FavouriteEmojiManagementAct activity) {
        // Only toolbar children that pass the EmojiViewMapper test are kept. If none match,
        // titleView keeps its previous value, which may be null.
        Iterator iterator = CollectionUtil.when(
                ViewUtils.getChildren((Toolbar) activity.findViewById(R.id.action_bar)),
                EmojiViewMapper.INSTANCE).iterator();
        if (iterator.hasNext()) {
            activity.titleView = (TextView) iterator.next();
        }
        // Always returns true, whether or not a title view was found.
        return true;
    }

    public static void onStickersLoaded(FavouriteEmojiManagementAct activity, SyncBundle bundle) {
        activity.hideProgress();
        // A null bundle and a bundle with no stickers show the same message. Any other result
        // shows the second message.
        if (bundle == null || CollectionUtil.isNullOrEmpty(bundle.data.stickers))
            ToastUtil.show(2131690013);
        else
            ToastUtil.show(2131690000);
        // When the adapter's list matches allEmojis, position allEmojis.size() is the trailing add
        // cell. Example: with 4 stickers the grid scrolls to position 4.
        activity.layoutManager.scrollToPosition(activity.allEmojis.size());
    }

    public static void onLoadFailed(FavouriteEmojiManagementAct activity, Throwable throwable) {
        activity.hideProgress();
        ToastUtil.show(2131690012);
    }

    public static Boolean isEmojiView(View v) {
        // Matches only AppCompatTextView instances, which is how a toolbar text child is told
        // apart from its other views.
        return v instanceof AppCompatTextView;
    }

    public static void onAddEmojiClick(FavouriteEmojiManagementAct activity, View v) {
        activity.showProgress(2131690204, true);
        activity.request(new FavouriteListSupplier(activity), true)
                .subscribe(new FavouriteUpdateCallback(activity), new FavouriteUpdateErrorCallback(activity));
    }

    public static void showDeleteDialog(FavouriteEmojiManagementAct activity, View v) {
        // The positive button runs FavouriteRefreshRunnable, and the negative button is given no
        // action here.
        Dialog2.Builder builder = new Dialog2.Builder(activity);
        builder.activity = activity;
        builder.title(2131690007)
                .positiveButton(2131690004, new FavouriteRefreshRunnable(activity))
                .negativeButton(2131690003)
                .show();
    }

    public static void downloadSelected(FavouriteEmojiManagementAct activity) {
        activity.showProgress(2131690204, true);
        activity.request(new FavouriteValueSupplier(activity), true)
                .subscribe(new FavouriteResultCallback(activity), new FavouriteErrorCallback(activity));
    }

    public static dWe buildDeleteRequest(FavouriteEmojiManagementAct activity) {
        // Passes the live selectedEmojis list, and onDeleteSucceeded clears that same list once
        // the request succeeds.
        return PutongApp.userSession.emojiRepository.deleteStickers(activity.selectedEmojis);
    }

    /**
     * Clears the selection and updates the labels. Neither allEmojis nor the adapter's items are
     * changed here.
     */
    public static void onDeleteSucceeded(FavouriteEmojiManagementAct activity, DefaultHolder defaultHolder) {
        activity.hideProgress();
        activity.selectedEmojis.clear();
        activity.refreshViews();
        ToastUtil.show(2131690006);
    }

    public static void onDeleteFailed(FavouriteEmojiManagementAct activity, Throwable throwable) {
        activity.hideProgress();
        ToastUtil.show(2131690012);
    }

    public static dWe buildDownloadRequest(FavouriteEmojiManagementAct activity) {
        return PutongApp.userSession.emojiRepository.downloadStickers(activity.selectedEmojis);
    }

    public static void onDownloadComplete(FavouriteEmojiManagementAct activity, DefaultHolder bodies) {
        activity.hideProgress();
        activity.selectedEmojis.clear();
        // The full rebind unticks every check circle, since binding reads the now-empty selection
        // list.
        activity.adapter.notifyDataSetChanged();
        activity.refreshViews();
    }

    public static void onDownloadFailed(FavouriteEmojiManagementAct activity, Throwable throwable) {
        activity.hideProgress();
        ToastUtil.show(2131690012);
    }

    public static boolean onSelectMenuItemClick(FavouriteEmojiManagementAct activity, MenuItem item) {
        return activity.toggleSelectionMode(item);
    }

    public static boolean onMenuItemSelected(FavouriteEmojiManagementAct activity, MenuItem item) {
        return onSelectMenuItemClick(activity, item);
    }

    /**
     * Backs the grid with the loaded stickers and one extra trailing cell. The selecting flag
     * decides whether cells show their select area.
     */
    final class EmojiAdapter extends ViewRecycleAdapter {

        boolean selecting;
        List<Sticker2> items = new ArrayList<>();

        private EmojiAdapter() {}

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(FavouriteEmojiManagementAct.this).inflate(2131427513, parent, false);
        }

        /**
         * Views are always inflated from this activity, so casting the item view's context back to
         * FavouriteEmojiManagementAct holds.
         */
        @Override
        public final void bindItemView(View itemView, Object item, int viewType, int position) {
            Sticker2 sticker2 = (Sticker2) item;
            EmojiItemView emojiItemView = (EmojiItemView) itemView;
            boolean selecting = this.selecting;
            emojiItemView.emoji = sticker2;

            if (viewType == 1) {
                // With no images, the controller is cleared so that a recycled cell does not keep
                // showing the sticker it was last bound to. Otherwise, the first image's URL is
                // loaded.
                if (CollectionUtil.isNullOrEmpty(sticker2.images)) {
                    ImageLoader.clearController(emojiItemView.emojiImage);
                } else {
                    emojiItemView.emojiImage.setController(ImageLoader.newControllerBuilder(emojiItemView.emojiImage, false)
                            .setImageRequest(ImageLoader2.newBuilder(sticker2.images.get(0).placeholderPoint().first.buildUrl()).build())
                            .build());
                }
                // The checked state is taken from the activity's selection list on each bind, so
                // it stays correct after scrolling recycles cells.
                ViewUtils.setVisible(emojiItemView.selectArea, selecting);
                if (selecting) {
                    emojiItemView.checkCircle.setChecked(((FavouriteEmojiManagementAct) emojiItemView.getContext()).selectedEmojis.contains(sticker2), false);
                }
                emojiItemView.setOnClickListener(new EmojiSelectListener(emojiItemView, selecting, sticker2));
            } else {
                // The trailing cell gets a fixed image on white, never shows a select area and
                // uses its own click listener.
                emojiItemView.emojiImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                emojiItemView.emojiImage.setImageResource(2131230827);
                emojiItemView.emojiImage.setBackgroundColor(Color.WHITE);
                emojiItemView.selectArea.setVisibility(View.GONE);
                emojiItemView.setOnClickListener(new EmojiPickClickListener(emojiItemView));
            }
        }

        // The last cell (type 0) is the "add" button, all others are stickers (type 1).
        @Override
        public final int getItemViewType(int i) {
            return i == items.size() ? 0 : 1;
        }

        @Override
        public final int getCount() {
            // One more than the sticker count to make room for the add cell. Example: 4 stickers
            // give a count of 5.
            return items.size() + 1;
        }

        @Override
        public final Object getItem(int i) {
            // The add cell's position has no sticker behind it, so it yields null.
            return i >= items.size() ? null : items.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // The id is the position itself, so ids shift whenever the list changes.
            return i;
        }
    }

    /**
     * Draws divider lines between grid cells using one drawable, and leaves room for them in each
     * cell's bounds.
     */
    public final class GridDividerDecoration extends RecyclerView.ItemDecoration {

        private Drawable mDivider;

        public GridDividerDecoration(Context context) {
            mDivider = context.getResources().getDrawable(2131233218);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every cell reserves the divider's width on its right and its height below it,
            // including cells whose lines are later skipped when drawing.
            outRect.set(0, 0, mDivider.getIntrinsicWidth(),
                    mDivider.getIntrinsicHeight());
        }

        @Override
        public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            ˏ(c, parent, state);
        }

        /**
         * The index i counts the children currently attached to the RecyclerView, not adapter
         * positions. Rows and columns are judged from that index and the outer spanCount.
         */
        public final void ˏ(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int childCount = parent.getChildCount();
            int orientation = ((GridLayoutManager) parent.getLayoutManager()).getOrientation();

            // Number of cells in the last (possibly partial) row.
            int colCount = childCount % spanCount;
            if (colCount == 0) colCount = spanCount;
            for (int i = 0; i < childCount; i++) {
                boolean drawRight = true;
                boolean drawBottom = true;
                // In a vertical grid, indices 2, 5 and 8 end a row, so they get no right line.
                if (orientation == LinearLayoutManager.VERTICAL && (i + 1) % spanCount == 0) {
                    drawRight = false;
                }
                // In a horizontal grid, the same indices end a column, so they get no bottom line.
                // The last colCount children form the final column and get no right line.
                if (orientation == LinearLayoutManager.HORIZONTAL && (i + 1) % spanCount == 0) {
                    drawBottom = false;
                }
                if (orientation == LinearLayoutManager.HORIZONTAL && i >= childCount - colCount) {
                    drawRight = false;
                }
                if (drawBottom) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                            .getLayoutParams();
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + mDivider.getIntrinsicHeight();
                    int left = child.getLeft() - params.leftMargin;
                    // The bottom line reaches past the right edge by one divider width, so the
                    // corner where the two lines cross is filled.
                    int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
                if (drawRight) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                            .getLayoutParams();
                    int top = child.getTop() - params.topMargin;
                    // The right line likewise reaches below the cell by one divider height.
                    int bottom = child.getBottom() + params.bottomMargin + mDivider.getIntrinsicHeight();
                    int left = child.getRight() + params.rightMargin;
                    int right = left + mDivider.getIntrinsicWidth();
                    mDivider.setBounds(left, top, right, bottom);
                    mDivider.draw(c);
                }
            }
        }
    }

    /**
     * Same as setUpViews.
     */
    public static void setupViews(FavouriteEmojiManagementAct activity, Bundle bundle) {
        setUpViews(activity, bundle);
    }

    /**
     * Same as setEmojiSelected, including the refresh of labels and buttons.
     */
    public final void updateSelection(Sticker2 sticker, boolean selected) {
        setEmojiSelected(sticker, selected);
    }

    /** The menu item and the toolbar title show the text as it is. */
    final CharSequence toMenuTitle(String title) {
        return title;
    }
}
