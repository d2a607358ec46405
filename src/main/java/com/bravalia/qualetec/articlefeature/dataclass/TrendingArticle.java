package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.ArrayList;

/**
 * Answer of /api/article/trending: the trending (or most viewed) articles.
 */
public class TrendingArticle {
    /**
     * Nothing here sets it, so readers must allow for null.
     */
    public ArrayList<Datum> data;
}
