package com.bravalia.qualetec.articlefeature.main.data;

import java.util.ArrayList;

/**
 * Answer of /api/article/latest: the newest articles.
 */
public class Articles {
    /**
     * No initializer, so the list stays null until filled in.
     */
    public ArrayList<Article> data;
}
