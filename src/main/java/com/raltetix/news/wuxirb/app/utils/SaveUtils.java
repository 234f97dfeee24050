package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

/**
 * Saves pictures to the phone's album.
 */
public class SaveUtils {

    /**
     * Inserts the bitmap into the album and tells the user whether it worked.
     */
    public static void save2Album(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "wuxirb_" + System.currentTimeMillis(), null);
        Toast.makeText(context, uri != null ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
    }
}
