/*
 * Returns the asset's text with its line breaks removed, or an empty or partial string when
 * reading fails.
 */
package com.belrovio.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Reads a JSON file from the app's assets. */
public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops each line end, so the lines are joined with no separator.
                sb.append(line);
            }
        } catch (IOException e) {
            // The error is only printed, and the caller gets whatever was read before it.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
