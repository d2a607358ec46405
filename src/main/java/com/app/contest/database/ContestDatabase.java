/*
 * Abstract Room database type; ContestDatabase_Impl supplies its schema, tables and open helper.
 */
package com.app.contest.database;

import androidx.room.RoomDatabase;

public abstract class ContestDatabase extends RoomDatabase {

    private static final Object instanceLock = new Object();
}
