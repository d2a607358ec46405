/*
 * Plain data holder for a related article, with no logic; its fields match Article one for one, in
 * the same order, so values can be copied field by field between the two.
 */
package com.bravalia.qualetec.festival_feature.festivallist.data;

import java.util.ArrayList;
import java.util.Date;

public class RelatedArticle {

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
