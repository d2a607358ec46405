/*
 * One attached file of a contest or participant, read by Gson from fileType, url and _id; it is
 * Serializable so that lists of it serialize along with their owner.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class File implements Serializable {
    public int Fileid=0;
    @SerializedName("fileType")
    public String filetype;
    public String url;
    @SerializedName("_id")
    public String  Id;

    @Override
    public String toString() {
        return "File{" +
                "Fileid=" + Fileid +
                ", filetype='" + filetype + '\'' +
                ", url='" + url + '\'' +
                ", Id='" + Id + '\'' +
                '}';
    }
}
