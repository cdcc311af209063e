/*
 * Wraps one shared Gson instance for serializing and parsing. Malformed JSON gives null, or an
 * empty list for arrays, instead of an exception.
 */
package com.yx.framework.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JSON through Gson. Parsing returns null (or an empty list) for text that is not valid JSON.
 */
public class JSONUtils {
    /**
     * A single Gson is reused, since Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        // A null object serializes to the text null.
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * A JSON array as a list, e.g. fromJsonArray(text, Item[].class).
     */
    public static <T> List<T> fromJsonArray(String json, Class<T[]> clazz) {
        T[] array = fromJson(json, clazz);
        if (array == null) {
            // Null input or malformed JSON gives an empty list, never null.
            return new ArrayList<>();
        }
        // Copying into an ArrayList makes the result resizable, which the fixed-size Arrays.asList
        // view is not.
        return new ArrayList<>(Arrays.asList(array));
    }
}
