/*
 * Collects the details of a report about one user, namely free text and pictures shown in a grid
 * of at most eight cells, and then sends them. newInstance stores the user id and category as
 * arguments, and onPreCreateView reads them back. onViewReady wires the title, the media grid and
 * the text box, whose length decides whether submit is enabled. onActivityResult adds picked media
 * to the adapter's list. onSubmitClick builds a ContentItem and either sends it directly or first
 * routes the pictures through a chain built on PreprocessObservable. The static callbacks then
 * hide the progress and notify the ReportListener host.
 */
package com.p1.mobile.putong.ui.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p1.mobile.android.app.ObservableSupplier;
import com.p1.mobile.android.app.BindingOnSubscribe;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.app.PutongFrag;
import com.p1.mobile.putong.ui.mediapicker.MediaPickerAct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.model.CollectionUtils;
import app.model.ContentItem;
import app.model.SpanUtils;
import app.model.DefaultHolder;
import app.model.DeleteImageClickListener;
import app.model.DimensionUtil;
import app.model.DisplayUtils;
import app.model.EmoticonTextView;
import app.model.ErrorLogger2;
import app.model.ImageInfo;
import app.model.LocationRefresher;
import app.model.LockedRecyclerView;
import app.model.Media;
import app.model.MediaPickerClickListener;
import app.model.dZw;
import app.model.PreprocessObservable;
import app.model.PutongApp;
import app.model.ReportDescriptionAction;
import app.model.ReportDescriptionBinder;
import app.model.ReportDescriptionClickListener;
import app.model.ReportDescriptionErrorAction;
import app.model.ReportDescriptionListFilter;
import app.model.ReportDescriptionListMapper;
import app.model.ReportDescriptionMapper;
import app.model.ResourceText;
import app.model.StyledCompoundButton;
import app.model.StyledEditText;
import app.model.TextFilters;
import app.model.ToastUtil;
import app.model.UploadHelper;
import app.model.ViewRecycleAdapter;
import app.model.ZoomLayout;

import app.model.dWL;
import app.model.dWe;

import rx.schedulers.Schedulers;
import rx.internal.operators.OnSubscribeLift;

public class ReportDescriptionFrag extends PutongFrag {
    private MediaAdapter mediaAdapter;
    private String userId;
    public EmoticonTextView titleView;
    public EmoticonTextView tipView;
    public LockedRecyclerView recyclerView;
    public EmoticonTextView counterView;
    public StyledEditText inputView;
    private ReportCategoriesFrag.ReportCategories category;
    private ReportListener listener;
    public StyledCompoundButton submitButton;
    /**
     * Number of grid columns; LIMIT caps the number of grid cells, including the add button.
     */
    private static final int COLUMN_COUNT = 4;
    static final int LIMIT = 8;

    /**
     * The argument keys written here are the same ones onPreCreateView reads, so both must change
     * together.
     */
    public static ReportDescriptionFrag newInstance(String userId, ReportCategoriesFrag.ReportCategories category) {
        ReportDescriptionFrag frag = new ReportDescriptionFrag();
        Bundle bundle = new Bundle(2);
        bundle.putString("user_id", userId);
        bundle.putSerializable("category", category);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(this.getHostActivity() instanceof ReportListener) {
            this.listener = (ReportListener)this.getHostActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onPreCreateView(Bundle savedState) {
        this.userId = this.getArguments().getString("user_id");
        this.category = (ReportCategoriesFrag.ReportCategories)this.getArguments().getSerializable("category");
    }

    @Override
    public final void onViewReady(Bundle savedState) {
        // category is set in onPreCreateView, so that step must run before this one.
        this.titleView.setText(this.getString(this.category.labelRes));
        this.tipView.setText(SpanUtils.highlight(this.getString(2131690903), CollectionUtils.arrayListOf(new String[]{this.getString(2131690904)}), -2401208, DimensionUtil.spToPx(2)));
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), ReportDescriptionFrag.COLUMN_COUNT));
        this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets 8dp on every side, so adjacent cells end up 16dp apart.
                int spacing = DisplayUtils.dpToPx(8f);
                outRect.set(spacing, spacing, spacing, spacing);
            }
        }, -1);
        // mediaAdapter exists only from this point on; onActivityResult and onSubmitClick depend
        // on it.
        this.recyclerView.setAdapter(this.mediaAdapter = new MediaAdapter());
        // The counter starts at "0/100" and is updated on every edit by the watcher below.
        String inputCounterText = 0 + "/" + 100;
        this.counterView.setText(inputCounterText);

        this.inputView.setHint(this.category.isDetailOptional() ? 2131690888 : 2131690889);
        // Copying the existing filters and adding one slot keeps any filters already set on the
        // view. A null array becomes a single new slot.
        InputFilter[] filters = this.inputView.getFilters();
        if(filters == null) {
            filters = new InputFilter[1];
        } else {
            filters = Arrays.copyOf(filters, filters.length + 1);
        }

        filters[filters.length - 1] = TextFilters.defaultFilter;
        this.inputView.setFilters(filters);
        this.inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                ReportDescriptionFrag.this.counterView.setText(editable.length() + "/100");
                // Example: for OTHER, 9 characters leave submit disabled and 10 enable it; for any
                // other category submit stays enabled whatever the length.
                ReportDescriptionFrag.this.submitButton.setEnabled(editable.length() >= 10 || ReportDescriptionFrag.this.category.isDetailOptional());
            }

            @Override
            public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });
        // Sets the starting state before any typing, matching the empty-text case of the watcher.
        this.submitButton.setEnabled(this.category.isDetailOptional());
        this.submitButton.setOnClickListener(new ReportDescriptionClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.getHostActivity().unbindInput(this.inputView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of -1 (Activity.RESULT_OK) is handled; a cancelled picker leaves the
        // list unchanged.
        if(resultCode == -1) {
            MediaAdapter mediaAdapter = this.mediaAdapter;
            List list = (List) data.getSerializableExtra(MediaPickerAct.EXTRA_PICKED_MEDIA);

            // itemCount includes the add-button cell. For example, 2 items give 3.
            int itemCount = mediaAdapter.getItemCount();
            mediaAdapter.items.addAll(list);
            // Example: 6 items give a count of 7; picking 4 more makes 10, so 8 - 7 = 1 insertion
            // is reported from position 6, and cell 7 is refreshed because it changes from the add
            // button to an image. With 2 items and 3 picked, the list reaches 5 and 3 insertions
            // are reported from position 2.
            if(mediaAdapter.items.size() >= 8) {
                mediaAdapter.notifyItemRangeInserted(itemCount - 1, 8 - itemCount);
                mediaAdapter.notifyItemChanged(7);
            }
            else {
                mediaAdapter.notifyItemRangeInserted(itemCount - 1, list.size());
            }
        }
    }

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.report_description, parent, false);
        ReportDescriptionBinder.bind(this, view);
        // The binder call assigns the public view fields (titleView, inputView, submitButton and
        // the others) that onViewReady uses.
        ReportDescriptionBinder.bind(this, view);
        return view;
    }

    public static void onSubmitClick(ReportDescriptionFrag frag, View view) {
        if(frag.getHostActivity() != null) {
            // The progress dialog opened here is closed in both onReportSuccess and onReportError.
            frag.getHostActivity().showProgress(2131690204, true);
        }

        // This is the adapter's whole backing list, not just the cells the grid shows.
        List<Media> items = frag.mediaAdapter.items;
        ContentItem item = new ContentItem();
        item.category = ContentItem.CATEGORY_DEFAULT;
        // The sent text is the category label, a colon, then the typed text. For example, a label
        // L and text T give "L:T".
        item.value = frag.getString(frag.category.labelRes) + ":" + frag.inputView.getText();
        dWe request;
        // Without pictures the content goes straight to the feed repository.
        if(items.isEmpty()) {
            request = dWe.of(PutongApp.session.feedRepository.sendContent(frag.userId, item));
        } else {
            // With pictures, the media pass through PreprocessObservable and LocationRefresher.
            // The result is then filtered by ReportDescriptionListFilter, given Schedulers.io(),
            // and mapped with ReportDescriptionListMapper, which holds this fragment and the item.
            dWe media = new PreprocessObservable(items, false).ˬˏ(1);
            LocationRefresher refresher = LocationRefresher.getInstance();
            OnSubscribeLift source = new OnSubscribeLift<>(media.jWN, refresher);
            request = new dWe<>(dZw.ˊ(source)).ˏ(ReportDescriptionListFilter.instance).ˋ(Schedulers.io()).ˏ(new ReportDescriptionListMapper(frag, item));
        }
        ObservableSupplier task = new ObservableSupplier(frag, request);
        // The request is bound to the fragment. Success is handed to ReportDescriptionAction and
        // failure to ReportDescriptionErrorAction.
        dWe.ˎ(new BindingOnSubscribe(frag, task)).ˊ(new ReportDescriptionAction(frag), new ReportDescriptionErrorAction(frag));
    }

    public static dWe uploadImages(List list) {
        // Uploads the given list under the "report" tag, using UploadHelper.
        return UploadHelper.upload(list, "report");
    }

    public static dWe sendReport(ReportDescriptionFrag frag, ContentItem item, List list) {
        // Changes the passed item in place: each list entry is mapped by ReportDescriptionMapper
        // into the item's pictures before the item is sent.
        item.pictures = CollectionUtils.mapToList(((Collection)list), ReportDescriptionMapper.instance);
        return dWe.of(PutongApp.session.feedRepository.sendContent(frag.userId, item));
    }

    public static void onReportSuccess(ReportDescriptionFrag frag, DefaultHolder result) {
        if(frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        if(frag.listener != null) {
            // The host receives the category's label text, not the enum value.
            frag.listener.onReportSent(frag.getString(frag.category.labelRes));
        }
        ToastUtil.showToast(ResourceText.combine(2131690901, 2131690892));
    }

    /**
     * Only hides the progress and logs the error. The listener is not called, so the form stays
     * open with its input intact.
     */
    public static void onReportError(ReportDescriptionFrag frag, Throwable error) {
        if(frag.getHostActivity() != null) {
            frag.getHostActivity().hideProgress();
        }
        ErrorLogger2.log(error);
    }

    public static ImageInfo toImageItem(Media media) {
        // Throws ClassCastException for any Media that is not an ImageInfo.
        return (ImageInfo) media;
    }

    interface ReportListener {
        void onReportSent(String category);
    }

    /**
     * Grid adapter over the picked media. Cells below items.size() show pictures, and one trailing
     * cell is the add button while the cap allows it.
     */
    public final class MediaAdapter extends ViewRecycleAdapter {
        public final ReportDescriptionFrag frag = ReportDescriptionFrag.this;
        public final List<Media> items = new ArrayList<>();

        MediaAdapter() {
        }

        @Override
        public final void bindItemView(View view, Object item, int viewType, int position) {
            Media media = (Media)item;
            if(viewType == 1) {
                PutongApp.imageLoader.show(((ZoomLayout)view), media.url);
            }
        }

        @Override
        public final View createItemView(ViewGroup parent, int viewType) {
            View view;
            // Type 0 is the add button, whose click goes to MediaPickerClickListener. Every other
            // type is a picture cell whose click goes to DeleteImageClickListener.
            if(viewType == 0) {
                view = LayoutInflater.from(ReportDescriptionFrag.this.getHostActivity()).inflate(R.layout.add_media_button, parent, false);
                view.setOnClickListener(new MediaPickerClickListener(this));
            }
            else {
                view = LayoutInflater.from(ReportDescriptionFrag.this.getHostActivity()).inflate(R.layout.push_zoomable_item, parent, false);
                view.setOnClickListener(new DeleteImageClickListener(this, view));
                view.setLayerType(1, null);
            }

            return view;
        }

        @Override
        public final int getCount() {
            // Example: 0 items give 1 cell (just the add button), 7 items give 8 cells, and 8 or
            // more items give 8 cells with no add button.
            return Math.min(this.items.size() + 1, LIMIT);
        }

        @Override
        public final int getItemViewType(int position) {
            int viewType = 1;
            // Any position at or past the end of items is the add button. Because of the cap in
            // getCount, that cell exists only while fewer than 8 items are held.
            if(this.items.size() <= position) {
                viewType = 0;
            }
            return viewType;
        }

        @Override
        public final Object getItem(int position) {
            // Returns null for the add-button position.
            Media media = null;
            if(this.items.size() > position) {
                media = this.items.get(position);
            }

            return media;
        }
    }

}
