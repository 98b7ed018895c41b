/*
 * Room database holding only MyCollection rows, shared through a lazily built static instance.
 */
package com.telvotec.rocks.gemstone.stoneidentify.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telvotec.rocks.gemstone.stoneidentify.util.StaticValue;

/**
 * Version 1 with schema export off, so no schema file is written.
 */
@Database(entities = {MyCollection.class}, exportSchema = false, version = 1)
public abstract class MyDatabase extends RoomDatabase {

    public static MyDatabase myDatabase;

    public abstract CollectionDAO collectionDAO();

    public static MyDatabase getInstance(Context context) {
        if (null == myDatabase) {
            myDatabase = buildDatabaseInstance(context);
        }
        return myDatabase;
    }

    private static MyDatabase buildDatabaseInstance(Context context) {
        // allowMainThreadQueries lets DAO calls run on the UI thread instead of Room throwing.
        return Room.databaseBuilder(context,
                MyDatabase.class,
                StaticValue.DatabaseName)
                .allowMainThreadQueries().build();
    }

    // Only drops the static reference; the next getInstance builds a new database object.
    public void cleanUp() {
        myDatabase = null;
    }
}
