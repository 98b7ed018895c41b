/*
 * Room access contract for CollectionTable rows as MyCollection: insert, delete and update whole
 * entities, remove all rows with one stone name, list every row, and look up a name as a boolean.
 */
package com.telvotec.rocks.gemstone.stoneidentify.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface CollectionDAO {

    @Insert
    void insert(MyCollection collection);

    @Delete
    void delete(MyCollection collection);

    @Update
    void update(MyCollection collection);

    @Query("delete from CollectionTable WHERE stoneName = :name")
    void removeFromCollection(String name);

    @Query("SELECT * FROM CollectionTable")
    List<MyCollection> getAllCollection();

    @Query("SELECT * FROM CollectionTable WHERE stoneName = :name")
    boolean isFavourite(String name);

}
