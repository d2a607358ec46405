/*
 * Converts a PostCount to a JSON string and back with one shared Gson instance, and turns a null
 * string into an empty PostCount.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeConverterPostCount {

    private static final Gson gson = new Gson();

    public static String someObjectToString(PostCount postTags) {
        return gson.toJson(postTags);
    }

    public static PostCount stringToSomeObject(String postTagsString) {
        // A null input gives a new default PostCount, so a missing value reaches the caller as an
        // object instead of null.
        if(postTagsString==null){
            return new PostCount();
        }
        Type type = new TypeToken<PostCount>() {
        }.getType();

        return gson.fromJson(postTagsString, type);
    }
}
