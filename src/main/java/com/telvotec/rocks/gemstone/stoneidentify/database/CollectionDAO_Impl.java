/*
 * Implements CollectionDAO on a RoomDatabase with SQL statements whose parameters are bound by
 * position. The constructor prepares adapters for insert, delete and update plus one shared
 * statement for removal by name. Each write runs inside a transaction that is marked successful
 * only after its statement returns, so an exception leaves endTransaction to roll it back. The two
 * reads run a pooled RoomSQLiteQuery directly, map cursor rows, and close the cursor and release
 * the query in finally.
 */
package com.telvotec.rocks.gemstone.stoneidentify.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CollectionDAO_Impl implements CollectionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMyCollection;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMyCollection;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMyCollection;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFromCollection;

  public CollectionDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyCollection = new EntityInsertionAdapter<MyCollection>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so the table supplies the key for new entities;
        // OR ABORT makes a constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `CollectionTable`(`id`,`stoneName`,`description`,`confidence`,`wiki`,`imageList`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCollection value) {
        // Text columns bind NULL explicitly when a getter returns null, since bindString does not
        // accept null.
        stmt.bindLong(1, value.getId());
        if (value.getStoneName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoneName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getConfidence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConfidence());
        }
        if (value.getWiki() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWiki());
        }
        if (value.getImageList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageList());
        }
      }
    };
    this.__deletionAdapterOfMyCollection = new EntityDeletionOrUpdateAdapter<MyCollection>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; the entity's other fields are ignored, and an id with no row
        // deletes nothing.
        return "DELETE FROM `CollectionTable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCollection value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMyCollection = new EntityDeletionOrUpdateAdapter<MyCollection>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column, id included; parameters 1 and 7 bind the same id, so the key
        // stays unchanged and a missing id updates nothing.
        return "UPDATE OR ABORT `CollectionTable` SET `id` = ?,`stoneName` = ?,`description` = ?,`confidence` = ?,`wiki` = ?,`imageList` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyCollection value) {
        stmt.bindLong(1, value.getId());
        if (value.getStoneName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoneName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getConfidence() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConfidence());
        }
        if (value.getWiki() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWiki());
        }
        if (value.getImageList() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImageList());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfRemoveFromCollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with that name, not just the first; two saved "Amethyst" entries would
        // both go.
        return "delete from CollectionTable WHERE stoneName = ?";
      }
    };
  }

  @Override
  public void insert(MyCollection collection) {
    // Marked successful only after the adapter returns; if insert throws, endTransaction in
    // finally rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyCollection.insert(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MyCollection collection) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMyCollection.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MyCollection collection) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMyCollection.handle(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFromCollection(String name) {
    // The shared statement is compiled once and reused across calls; it is released after
    // endTransaction, returning it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromCollection.acquire();
    __db.beginTransaction();
    try {
      // A null name binds NULL, and because "= NULL" is never true in SQL, nothing is deleted.
      if (name == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, name);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFromCollection.release(_stmt);
    }
  }

  @Override
  public List<MyCollection> getAllCollection() {
    final String _sql = "SELECT * FROM CollectionTable";
    // Pooled query with no arguments; it goes back to the pool in finally, after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks one.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfStoneName = _cursor.getColumnIndexOrThrow("stoneName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfConfidence = _cursor.getColumnIndexOrThrow("confidence");
      final int _cursorIndexOfWiki = _cursor.getColumnIndexOrThrow("wiki");
      final int _cursorIndexOfImageList = _cursor.getColumnIndexOrThrow("imageList");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<MyCollection> _result = new ArrayList<MyCollection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpStoneName;
        _tmpStoneName = _cursor.getString(_cursorIndexOfStoneName);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpConfidence;
        _tmpConfidence = _cursor.getString(_cursorIndexOfConfidence);
        final String _tmpWiki;
        _tmpWiki = _cursor.getString(_cursorIndexOfWiki);
        final String _tmpImageList;
        _tmpImageList = _cursor.getString(_cursorIndexOfImageList);
        // The constructor takes the five text columns; id is read with getInt and set afterwards
        // through setId.
        final MyCollection _item = new MyCollection(_tmpStoneName,_tmpDescription,_tmpConfidence,_tmpWiki,_tmpImageList);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isFavourite(String name) {
    final String _sql = "SELECT * FROM CollectionTable WHERE stoneName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // The result is true only when a row matches and the first column of the first such row is
      // non-zero; with SELECT * that is the table's first column. No match gives false, as does a
      // null name, since "= NULL" never matches.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
