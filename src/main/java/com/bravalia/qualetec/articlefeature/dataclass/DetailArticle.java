/*
 * Wraps a single DetailArticleData in the public field data, null until assigned.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

public class DetailArticle {

    public DetailArticleData data;
}
