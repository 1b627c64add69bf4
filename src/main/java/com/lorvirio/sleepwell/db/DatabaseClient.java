/*
 * Keeps one DBApp per process, built from the context passed to the first getInstance call; later
 * calls ignore their context.
 */
package com.lorvirio.sleepwell.db;

import android.content.Context;

import androidx.room.Room;

public class DatabaseClient {
    public static DatabaseClient instance;
    public final DBApp database;

    public DatabaseClient(Context context) {
        String packageName = context.getPackageName();
        // The database file name is the package name with 1 appended: a package p gives p1.
        database = Room.databaseBuilder(context, DBApp.class, packageName+1).build();
    }

    public static synchronized DatabaseClient getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseClient(context);
        }
        return instance;
    }

}
