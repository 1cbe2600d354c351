/*
 * Reads a raw resource as text and parses it with Gson into a list of islamicstatusdata objects.
 */
package com.example.qiblaapp.utills;

import android.content.Context;

import com.example.qiblaapp.modelclasses.islamicstatusdata;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.List;

public class JsonLoader {
    public static List<islamicstatusdata> loadJsonFromRaw(Context context, int resourceId) {
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        StringBuilder stringBuilder = new StringBuilder();

        // Lines are joined without their line breaks, which JSON treats only as whitespace.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure yields null, so callers must check the result.
            return null;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which a plain
        // List.class would lose.
        Type listType = new TypeToken<List<islamicstatusdata>>() {}.getType();
        // Gson also returns null for an empty resource.
        return gson.fromJson(stringBuilder.toString(), listType);
    }
}
