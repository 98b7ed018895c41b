/*
 * Opens the collection database at schema version 1 through a RoomOpenHelper delegate. The
 * delegate creates the tables on first use, drops them on a destructive migration and compares the
 * live CollectionTable with the expected columns on each open. onOpen hands the database to the
 * Room base class and starts the invalidation tracker before user callbacks run. The DAO is built
 * lazily, once per database instance, and clearAllTables empties the table off the main thread.
 */
package com.telvotec.rocks.gemstone.stoneidentify.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation, loaded by name by Room.databaseBuilder; it creates and checks
 * CollectionTable with the columns CollectionDAO_Impl binds and reads.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  // Volatile so the unsynchronized first read in collectionDAO sees a fully built DAO published by
  // another thread.
  private volatile CollectionDAO _collectionDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version; the first hash string after the delegate is the one written
    // into room_master_table below, and RoomOpenHelper compares the stored value with it when an
    // existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is first, so "SELECT *" puts the (never zero) generated id in column 0, which
        // isFavourite reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stoneName` TEXT, `description` TEXT, `confidence` TEXT, `wiki` TEXT, `imageList` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity so a later open of the same file can tell whether its tables
        // still match this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c2f8f3fabf9821f0b8d7cb821a5f3b4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only CollectionTable is dropped; callbacks are then told of the destructive migration so
        // they can react to the lost rows.
        db.execSQL("DROP TABLE IF EXISTS `CollectionTable`");
        // The callback list is read into a local once, so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first so the base class has an open database when the tracker and the
        // user callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCollectionTable = new HashMap<String, TableInfo.Column>(6);
        // Only id is NOT NULL and it is the sole primary-key column (position 1); the text columns
        // have position 0, meaning not part of the key, and none has a default.
        _columnsCollectionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionTable.put("stoneName", new TableInfo.Column("stoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionTable.put("confidence", new TableInfo.Column("confidence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionTable.put("wiki", new TableInfo.Column("wiki", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionTable.put("imageList", new TableInfo.Column("imageList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollectionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectionTable = new TableInfo("CollectionTable", _columnsCollectionTable, _foreignKeysCollectionTable, _indicesCollectionTable);
        final TableInfo _existingCollectionTable = TableInfo.read(db, "CollectionTable");
        // Any difference in a column's name, type, nullability or key position fails validation,
        // and opening the database then fails with this Expected/Found text.
        if (!_infoCollectionTable.equals(_existingCollectionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CollectionTable(com.telvotec.rocks.gemstone.stoneidentify.database.MyCollection).\n"
                  + " Expected:\n" + _infoCollectionTable + "\n"
                  + " Found:\n" + _existingCollectionTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c2f8f3fabf9821f0b8d7cb821a5f3b4", "b5e2a5c0a8b34e4f58cbf3c4d2a1c6f1");
    // The file name comes from the Room configuration; the helper factory in that configuration
    // decides which SQLite implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Registers CollectionTable so queries that observe it are told when a write changes it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CollectionTable");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction so it commits as one step; the finally block ends the
      // transaction even when the delete throws.
      _db.execSQL("DELETE FROM `CollectionTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed and the file vacuumed to
      // give space back; VACUUM is skipped while an outer transaction is still open, since SQLite
      // refuses to vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CollectionDAO_Impl uses no type converters.
    _typeConvertersMap.put(CollectionDAO.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Version 1 has no auto-migration specs or auto-migrations, so both collections are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CollectionDAO collectionDAO() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check under the lock stops two threads from each building one.
    if (_collectionDAO != null) {
      return _collectionDAO;
    } else {
      synchronized(this) {
        if(_collectionDAO == null) {
          _collectionDAO = new CollectionDAO_Impl(this);
        }
        return _collectionDAO;
      }
    }
  }
}
