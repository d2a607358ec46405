/*
 * Plain data holder for one article record, with public mutable fields and no logic; other code
 * fills and reads the fields directly, and relatedArticles holds plain strings rather than nested
 * objects.
 */
package com.bravalia.qualetec.festival_feature.festivallist.data;

import java.util.ArrayList;
import java.util.Date;

public class Article {


    public String guid;
    public String name;
    public int position;
    public boolean status;
    public String description;
    public ArrayList<String> relatedArticles;
    public Date publishDate;
    public boolean notification;
    public boolean disableForAll;
    public String language;
    public String articlecategory;
    public String image;
    public String notificationImage;
    public String _id;
    public int __v;





}
