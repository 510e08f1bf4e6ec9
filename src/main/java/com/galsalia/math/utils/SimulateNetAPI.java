/*
 * Reads a text file from the app's assets into a String, decoding it as UTF-8.
 */
package com.galsalia.math.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 里的本地 json 数据
 */
public class SimulateNetAPI {

    /**
     * 把 assets 下的文件读成字符串，读取失败返回 ""
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A newline is appended after every line, including the last one, so the result
                // ends in '\n' whenever the file is not empty.
                builder.append(line).append('\n');
            }
        } catch (IOException e) {
            // A failure while reading returns whatever lines were read before it, so an asset that
            // cannot be opened gives an empty string.
            e.printStackTrace();
        }
        return builder.toString();
    }
}
