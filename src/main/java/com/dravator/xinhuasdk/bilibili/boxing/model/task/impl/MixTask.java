/*
 * Loads one page of images and videos from the MediaStore files table for the picker. load
 * delegates to loadVideosAndImages, which queries every non-empty image or video, or only one
 * bucket when albumId is given, newest taken first, 1000 rows per page. Each row becomes an
 * ImageMedia or a VideoMedia, skipping videos whose path ends in .ts. The finished list is handed
 * to the callback through BoxingExecutor's runUI, and the cursor is closed in a finally block
 * before anything is posted.
 */
package com.dravator.xinhuasdk.bilibili.boxing.model.task.impl;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.dravator.xinhuasdk.bilibili.boxing.model.callback.IMediaTaskCallback;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.BaseMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.ImageMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.entity.impl.VideoMedia;
import com.dravator.xinhuasdk.bilibili.boxing.model.task.IMediaTask;
import com.dravator.xinhuasdk.bilibili.boxing.utils.BoxingExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * the impl for loading BaseMedia.
 *
 */

public class MixTask implements IMediaTask<BaseMedia> {
    private final String[] VIDEO_PROJECTION = new String[]{
            MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
            MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.DURATION};


    private final static Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATA,
            MediaStore.Video.VideoColumns.DURATION
    };

    /**
     * Both placeholders take media type values, supplied in order by SELECTION_ALL_ARGS; rows
     * whose size is 0 are left out.
     */
    private static final String SELECTION_ALL =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)"
                    + " AND " + MediaStore.MediaColumns.SIZE + ">0";

    /**
     * Adds a third placeholder for the bucket id, which getSelectionAlbumArgs places after the two
     * media types.
     */
    private static final String SELECTION_ALBUM =
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)"
                    + " AND  "
                    + MediaStore.Images.Media.BUCKET_ID + "=?"+" AND _size>0";

    private static final String[] SELECTION_ALL_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };

    private static String[] getSelectionAlbumArgs(String albumId) {
        return new String[]{
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
                albumId
        };
    }

    @Override
    public void load(ContentResolver resolver, int page, String albumId, IMediaTaskCallback<BaseMedia> callback) {
        loadVideosAndImages(resolver,albumId, page,callback);
    }

    private void loadVideosAndImages(ContentResolver resolver, String albumId, int page, @NonNull IMediaTaskCallback<BaseMedia> callback) {
        List<BaseMedia> list = new ArrayList<>();
        List<String> listImgIds = new ArrayList<>();
        List<String> listVideosIds = new ArrayList<>();
        Cursor cursor;
        // The page is pushed into the sort order as a LIMIT offset, count clause: page 2 gives
        // "datetaken DESC LIMIT 2000 , 1000", which skips 2000 rows and returns at most 1000.
        String order = "datetaken DESC LIMIT " + page * 1000 + " , " + 1000;
        // A null or empty albumId means all albums.
        if (TextUtils.isEmpty(albumId)) {
            cursor = resolver.query(QUERY_URI, PROJECTION, SELECTION_ALL, SELECTION_ALL_ARGS, order);
        } else {
            cursor = resolver.query(QUERY_URI, PROJECTION, SELECTION_ALBUM, getSelectionAlbumArgs(albumId), order);
        }
        try {
            // A null cursor or one with no rows goes to the else branch and posts an empty list
            // with size 0.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String coverId = cursor.getString(cursor.getColumnIndex(PROJECTION[0]));
                    String displayName = cursor.getString(cursor.getColumnIndex(PROJECTION[1]));
                    int mediaType = cursor.getInt(cursor.getColumnIndex(PROJECTION[2]));
                    // The value stored as the mime type is the MEDIA_TYPE integer as text, not a
                    // column read from the row.
                    String mimeType = Integer.toString(mediaType);
                    String size = cursor.getString(cursor.getColumnIndex(PROJECTION[3]));
                    String filePath = cursor.getString(cursor.getColumnIndex(PROJECTION[4]));
                    String duration = cursor.getString(cursor.getColumnIndex(PROJECTION[5]));
                    if (MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE == mediaType) {
                        ImageMedia media = new ImageMedia.Builder(coverId, filePath)
                                .setMimeType(mimeType)
                                .build();
                        list.add(media);
                        listImgIds.add(media.getId());
                    } else if (MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO == mediaType) {
                        // continue in a do-while jumps to the loop condition, so a skipped .ts row
                        // still advances the cursor.
                        if(filePath.endsWith(".ts")){//排除文件
                            continue;
                        }
                        VideoMedia media = new VideoMedia.Builder(coverId, filePath)
                                .setTitle(displayName)
                                .setMimeType(mimeType)
                                .setDuration(duration)
                                .setSize(size)
                                .build();
                        list.add(media);
                        listVideosIds.add(media.getId());
                    }
                }while (!cursor.isLast() && cursor.moveToNext());
            } else {
                postMedias(callback, list, 0);
                // Returning here still runs the finally block, so the cursor is closed.
                return;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // originalSize is the number of items kept, after .ts videos and other media types were
        // dropped, not the number of rows read.
        postMedias(callback, list, list.size());
    }

    private void postMedias(@NonNull final IMediaTaskCallback<BaseMedia> callback, final List<BaseMedia> medias, final int originalSize) {
        // The callback runs inside a Runnable given to BoxingExecutor's runUI rather than being
        // called directly from this method.
        BoxingExecutor.getInstance().runUI(new Runnable() {
            @Override
            public void run() {
                callback.postMedia(medias, originalSize);
            }
        });

    }


}
