/*
 * Loads the device's mp4 videos from the media store into VideoItem objects and passes them to a
 * callback supplied by the caller. One shared instance holds the ContentResolver and an
 * AsyncQueryHandler; init must run before getVideoList, which stores the callback and starts the
 * query. When the query completes, each row is read, a thumbnail is generated and looked up for
 * each video, and the finished list goes to the last registered callback.
 */
package com.valvirel.point.uploadimages;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoHelper {
    /**
     * Created lazily and never reset, so the item list and the callback persist across screens.
     */
    private static VideoHelper instance;
    private Context context;
    /**
     * The same list object is passed to each callback and cleared at the start of every new query,
     * so a caller that kept an earlier reference sees it emptied and refilled.
     */
    private List<VideoItem> videoItemList = new ArrayList<>();
    private ContentResolver cr;
    private QueryHandler mQueryHandler;
    private SearchVedio mSearchVedio;


    static VideoHelper getHelper() {
        if (instance == null) {
            instance = new VideoHelper();
        }
        return instance;
    }

    public void init(Context context) {
        // Only the first call sets up the resolver and the query handler; later contexts are
        // ignored.
        if (this.context == null) {
            this.context = context;
            cr = context.getContentResolver();
            mQueryHandler = new QueryHandler(cr);
        }
    }

    private void buildVideoList() {
        // Clearing first keeps a repeated query from appending duplicates.
        videoItemList.clear();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        //定义查询视频的哪几列数据(ID，路径，时长，大小，名字，最后一次修改)，按添加时间降序排列
        String[] projection = {
                MediaStore.Video.Media._ID,//视频ID
                MediaStore.Video.Media.DATA,//视频路径
                MediaStore.Video.Media.DURATION,//视频时长
                MediaStore.Video.Media.SIZE,//视频大小
                MediaStore.Video.Media.DISPLAY_NAME,//视频名称
                MediaStore.Video.Media.DATE_MODIFIED//视频最后一次修改时间
        };
        //仅查询视频格式为mp4的数据
        String selection = MediaStore.Video.Media.MIME_TYPE + "=?";
        String[] selectionArgs = {"video/mp4"};
        String orderBy = MediaStore.Video.Media.DATE_ADDED + " desc";

        // Token 0 and a null cookie are passed, and onQueryComplete reads neither.
        mQueryHandler.startQuery(0, null, uri, projection, selection, selectionArgs, orderBy);
    }


    public void getVideoList(SearchVedio searchVedio) {
        // Only one callback is held, so a second call before completion replaces the first, and
        // only the newer callback receives the result.
        mSearchVedio = searchVedio;
        buildVideoList();
    }

    public interface SearchVedio {
        void searchSuccess(List<VideoItem> videoItemList);
    }

    private final class QueryHandler extends AsyncQueryHandler {

        QueryHandler(ContentResolver cr) {
            super(cr);
        }

        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);

            if (cursor != null) {
                // Each row becomes one VideoItem, in the query's newest-added-first order.
                while (cursor.moveToNext()) {
                    //视频ID
                    int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                    // 大小为负数时按文件实际长度计算
                    if (size < 0) {
                        Log.e("dml", "this video size < 0 " + videoPath);
                        size = new File(videoPath).length();
                    }

                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));

                    //生成缩略图
                    MediaStore.Video.Thumbnails.getThumbnail(cr, videoId, MediaStore.Video.Thumbnails.MICRO_KIND, null);

                    //获取缩略图路径方法
                    String[] thumbColumns = {MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA};
                    String thumbSelection = MediaStore.Video.Thumbnails.VIDEO_ID + "=?";
                    String[] thumbArgs = {"" + videoId};
                    Cursor thumbCursor = cr.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbColumns, thumbSelection, thumbArgs, null);
                    String thumbPath = "";
                    // If several thumbnail rows match, the last one's path is kept; if none match,
                    // the path stays empty.
                    while (thumbCursor.moveToNext()) {
                        thumbPath = thumbCursor.getString(thumbCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA));
                    }
                    thumbCursor.close();

                    videoItemList.add(new VideoItem(videoId, thumbPath, videoPath, duration, size, displayName));
                }
                // A null cursor skips both the loop and this callback.
                if (mSearchVedio != null) {
                    mSearchVedio.searchSuccess(videoItemList);
                }
                cursor.close();
            }
        }
    }

}
