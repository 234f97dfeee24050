/*
 * Reads a whole file from the app's assets into one string.
 */
package com.raltetix.news.wuxirb.mvp;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 描述：读取 assets 中的 json 文件内容
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            // readLine drops the line breaks and none are added back, so a file with the lines a
            // and b yields "ab".
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged, and the method then returns whatever
            // was read before, which may be an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
