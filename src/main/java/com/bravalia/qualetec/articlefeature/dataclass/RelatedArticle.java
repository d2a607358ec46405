/*
 * Related-article entry that carries DetailArticleData's basic fields plus relatedArticles. That
 * list holds plain Strings rather than nested records. It has public fields only and no logic.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.ArrayList;
import java.util.Date;

public class RelatedArticle {
    public String articlecategory;
    public ArrayList<String> relatedArticles;
    public String _id;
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
    public int __v;
    public String description;
}
