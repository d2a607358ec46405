/*
 * Plain record for one mantra entry. It is Serializable so that a list of them can be passed
 * through a fragment's arguments Bundle, as MusicListFragment does.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.data;

import java.io.Serializable;

public class Mantra implements Serializable {

    public String _id;
    public String link;
    public String language;
    public String category;
    public String god;
    public String author;
    public String title;
    public String featureImage;
    public int position;
    public int __v;
}
