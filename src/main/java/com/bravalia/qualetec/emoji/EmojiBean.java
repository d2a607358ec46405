package com.bravalia.qualetec.emoji;

/**
 * An emoji mark set on one calendar day: the emoji index, the grid cell it sits in and the date.
 */
public class EmojiBean {
    /**
     * There are no setters, so a mark never changes after it is built. A change means creating a
     * new bean.
     */
    private int id;
    private int emoji;
    private int beanpos;
    private int month;
    private int year;
    private int day;

    /**
     * The date comes as month, year, then day, all ints, so swapped arguments still compile.
     */
    public EmojiBean(int id, int emoji, int beanpos, int month, int year, int day) {
        this.id = id;
        this.emoji = emoji;
        this.beanpos = beanpos;
        this.month = month;
        this.year = year;
        this.day = day;
    }

    public int getId() {
        return id;
    }

    public int getEmoji() {
        return emoji;
    }

    public int getBeanpos() {
        return beanpos;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public int getDay() {
        return day;
    }
}
