package com.bravalia.qualetec.articlefeature.main.data;

/**
 * The category an article belongs to.
 */
public class ArticleCategory {
    /**
     * Plain public fields with no defaults; either may be null.
     */
    public String _id;
    public String name;
}
