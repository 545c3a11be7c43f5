/*
 * Handles a click on a music row's download label along one of three paths chosen from the row's
 * bound item. While the item's level is 2 it only shows an error toast. For a local item it builds
 * the content from the audio URL resolved by CameraMediaManager, marks it type 3 and hands it to
 * the row's music listener. Otherwise it loads the content through the data hub, bound to the
 * hosting activity, keeps only values that pass MusicContentFunction and gives them to
 * SelectCallback.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.newui.camera.momosdk.MusicContent;
import rx.Observable;
import rx.internal.operators.OnSubscribeFilter;

final class DownloadClickListener implements View.OnClickListener {
    private final MusicItemView itemView;

    public DownloadClickListener(MusicItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View view) {
        if (this.itemView.item.level == 2) {
            ToastUtil.showErrorToast("正在下载音乐");
        } else if (this.itemView.isLocal()) {
            // Without a music listener, a click on a local item does nothing.
            if (this.itemView.musicListener != null) {
                MusicContent content = MusicContentBuilder.toMusicContent(CameraMediaManager.resolveUrl(this.itemView.item.audio
                        .url), this.itemView.item);
                content.type = 3;
                this.itemView.musicListener.onClick(content, this.itemView.position);
            }
        } else {
            MediaDetail item = this.itemView.item;
            Act context = (Act) this.itemView.getContext();
            UserSession session = PutongApp.userSession;
            Observable source = DataHub.toContentObservable(item);
            Observable bound = context.bindObservable(new DataCallable(source), true);
            MusicContentFunction filter = new MusicContentFunction(this.itemView, item);
            OnSubscribeFilter operator = new OnSubscribeFilter(bound, filter);
            Observable filtered = Observable.unsafeCreate(operator);
            filtered.subscribe(new SelectCallback(this.itemView));
        }

    }
}
