/*
 * Plain holder for one bhajan entry, with public fields only and no methods, read and written
 * directly by callers.
 */
package com.bravalia.qualetec.festival_feature.festivallist.data;

public class Bhajan {



    public String title;
    public String category;
    public String god;
    public String language;
    public int position;
    public String featureImage;
    public String link;
    public String _id;
    public int __v;
    public String author;


}
