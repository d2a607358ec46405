package com.bravalia.qualetec.emoji;

import java.util.List;

/**
 * Access to the emoji marks: a month's marks, saving one mark, and removing a day's mark.
 */
public interface EmojiDao {
    List<EmojiBean> getEmojis(int month, int year);

    /**
     * Replaces any mark already stored for the same year, month and day.
     */
    void insert(EmojiBean emojiBean);

    /** Removes the record of the given emoji on that day (the day-view "remove emoji" action). */
    void insertEmojiRecord(int year, int month, int day, int emoji);
}
