/*
 * Queries MediaStore for the device's videos and resolves a display path for a video's thumbnail
 * through one shared ContentResolver.
 */
package com.talteto.app_user.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.talteto.app_user.bean.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过 MediaStore 查询本机视频及其缩略图
 */
public class FileManager {

    /**
     * Created once by getInstance and kept for the process; later Context arguments are ignored.
     */
    private static FileManager mInstance;
    private final ContentResolver mContentResolver;

    private FileManager(Context context) {
        // Only the application context's resolver is kept, so the singleton never holds on to the
        // caller's Activity.
        mContentResolver = context.getApplicationContext().getContentResolver();
    }

    /**
     * Synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized FileManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FileManager(context);
        }
        return mInstance;
    }

    /**
     * 本机全部视频，新添加的在前
     */
    public List<Video> getVideos() {
        List<Video> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE};
        // Newest first by DATE_ADDED. A null cursor gives an empty list.
        Cursor cursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Video video = new Video();
                // getColumnIndexOrThrow throws if a projected column is absent, which aborts the
                // whole list.
                video.setId(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                video.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                video.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                videos.add(video);
            }
            cursor.close();
        }
        return videos;
    }

    /**
     * 视频缩略图路径；系统还没有生成缩略图时返回视频文件本身的路径（Glide 会取视频帧）
     */
    public String getVideoThumbnail(int videoId) {
        // First looks up a row in the thumbnails table whose VIDEO_ID equals the id.
        String path = queryPath(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, MediaStore.Video.Thumbnails.DATA,
                MediaStore.Video.Thumbnails.VIDEO_ID, videoId);
        if (path == null) {
            // Falls back to the video's own file path. If neither table has the id, null is
            // returned.
            path = queryPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media._ID, videoId);
        }
        return path;
    }

    private String queryPath(Uri uri, String column, String idColumn, int id) {
        String path = null;
        // The id goes in as a bound argument. Only the first matching row is read.
        Cursor cursor = mContentResolver.query(uri, new String[]{column}, idColumn + "=?",
                new String[]{String.valueOf(id)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
