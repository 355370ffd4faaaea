/*
 * Reads a text file from the app's assets into one string.
 */
package com.valnovik.device.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetTextReader {

    public String readAsset(Context context, String path){
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        // The try-with-resources block closes the reader, and the asset stream with it, even when
        // a read fails.
        try (BufferedReader br = new BufferedReader(new InputStreamReader( am.open(path)))) {
            String line;
            while((line = br.readLine())!=null)
                sb.append(line);
        }catch (IOException e){
            // On an IOException, the text read so far is returned, which is empty if the open
            // itself failed.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
