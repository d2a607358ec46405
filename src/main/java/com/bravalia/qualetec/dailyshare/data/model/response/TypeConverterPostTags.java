/*
 * Converts a PostTags to a JSON string and back with one shared Gson instance, and turns a null
 * string into an empty PostTags.
 */
package com.bravalia.qualetec.dailyshare.data.model.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class TypeConverterPostTags {

    private static final Gson gson = new Gson();

    public static String someObjectToString(PostTags postTags) {
        return gson.toJson(postTags);
    }

    public static PostTags stringToSomeObject(String postTagsString) {
        // A null input gives a new default PostTags, so a missing value reaches the caller as an
        // object instead of null.
        if(postTagsString==null){
            return new PostTags();
        }
        Type type = new TypeToken<PostTags>() {
        }.getType();

        return gson.fromJson(postTagsString, type);
    }
}
