/*
 * Plain holder for one article record, with public fields only and no behaviour. Whatever fills it
 * sets the fields directly. relatedArticles holds strings, not nested Article objects.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.data;

import java.util.ArrayList;
import java.util.Date;

public class Article {

    public String _id;
    public String guid;
    public String language;
    public String articlecategory;
    public String name;
    public String description;
    public String image;
   public  boolean status;
   public  ArrayList<String> relatedArticles;
   public  boolean disableForAll;
    public  boolean notification;
    public  Date publishDate;
    public  String notificationImage;
    public int position;
    public int __v;
}
