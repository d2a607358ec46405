/*
 * Full record for one article: its own fields, lists of description blocks, related articles and
 * related items, two timestamps and two view counters. Everything is public with no logic, and
 * each list stays null, not empty, until assigned.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.ArrayList;
import java.util.Date;

public class DetailArticleData {
    public String _id;
    /**
     * Here the category is a plain String, whereas Datum nests an Articlecategory object.
     */
    public String articlecategory;
    public String name;
    public String image;
    public boolean status;
    public String guid;
    public Date publishDate;
    public int position;
    public boolean disableForAll;
    public boolean notification;
    public String notificationImage;
    public String language;
    public ArrayList<DescriptionBlock> descriptionBlocks;
    public ArrayList<RelatedArticle> relatedArticles;
    public ArrayList<RelatedItem> relatedItems;
    public String description;
    public Date updatedAt;
    public Date createdAt;
    public int totalViewCount;
    public int weekViewCount;
    public int __v;
}
