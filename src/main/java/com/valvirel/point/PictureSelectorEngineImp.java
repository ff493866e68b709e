package com.valvirel.point;

import android.util.Log;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.valvirel.point.tools.GlideEngine;

import java.util.List;

/**
 * PictureSelector 的全局引擎（BaseApplication.getPictureSelectorEngine 返回）。
 * PictureSelector asks for these when its own activity is rebuilt after the app process was
 * recycled; the screens themselves take their results in onActivityResult.
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    private static final String TAG = "PictureSelectorEngine";

    /**
     * 重新创建图片加载引擎，与页面里使用的一致
     */
    @Override
    public ImageEngine createEngine() {
        return GlideEngine.createGlideEngine();
    }

    /**
     * 进程被回收后重建时的结果回调，只记录日志
     */
    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                Log.i(TAG, "onResult:" + (result == null ? 0 : result.size()));
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "PictureSelector onCancel");
            }
        };
    }
}
