package app.model;

import android.graphics.RectF;

import com.dorviria.xscan.bean.MNImage;

import java.util.List;

/** 图片回调接口 */
public interface ImageCallbacks {

    /** 图片回调监听 */
    interface Listener {
        /** 处理结果 */
        void onResult(int statusCode, boolean isSuccess, String error);

        /** 开始处理 */
        void onDetectionStarted();

        /** 处理结束 */
        void onFinish();

        /** 进度 */
        void onProgress(int progress);

        /**
         * 人脸裁剪
         *
         * @param faceRectF 人脸位置
         * @param isHasFace 是否包含人脸
         * @param facePath 人脸图片路径
         */
        void onFaceCropped(RectF faceRectF, boolean isHasFace, String facePath);

        /**
         * 图像加载成功
         *
         * @param images 获取到的图片集合
         */
        void onImagesLoaded(List<MNImage> images);

        /**
         * 图像加载错误
         *
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        void onLoadError(int errorCode, String errorMsg);

        /**
         * 图像保存成功
         *
         * @param images 保存的图片集合
         */
        void onImagesSaved(List<MNImage> images);

        /**
         * 图像保存错误
         *
         * @param errorCode 错误码
         * @param errorMsg 错误信息
         */
        void onSaveError(int errorCode, String errorMsg);
    }
}
