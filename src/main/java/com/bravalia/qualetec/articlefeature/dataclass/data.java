/*
 * Wraps a list of Articles in a field that is also named data, null until assigned.
 */
package com.bravalia.qualetec.articlefeature.dataclass;

import java.util.ArrayList;

public class data {

    public ArrayList<Articles> data;
}
