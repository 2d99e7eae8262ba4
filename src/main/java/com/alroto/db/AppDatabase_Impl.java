/*
 * Builds the Room open helper for a database holding one table, burying_point. Its schema is kept
 * in three places that must agree: the CREATE statement, the expected columns in onValidateSchema,
 * and the identity hash written to room_master_table and passed to RoomOpenHelper. Room calls
 * createAllTables on first creation, dropAllTables on destructive migration, onValidateSchema to
 * check the file, and onOpen once ready, where the live database is stored and invalidation
 * tracking starts. Each statement goes through an instrumentation helper when the database object
 * is a framework SQLiteDatabase, and through plain execSQL otherwise. clearAllTables empties the
 * table in a transaction and then compacts the file.
 */
package com.alroto.db;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@NBSInstrumented
public final class AppDatabase_Impl extends AppDatabase {

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built with schema version 2, which Room compares with the version stored
        // in the file to decide whether a migration is needed.
        RoomOpenHelper oid = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase database) {
                // Both branches run the same statement; the instanceof test only chooses the
                // instrumented path. The column name `userId ` includes a trailing space, and
                // onValidateSchema expects exactly that name.
                if (!((Object) database instanceof SQLiteDatabase)) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `burying_point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createAt` INTEGER, `userId ` TEXT NOT NULL, `eventType` TEXT NOT NULL, `acctType` TEXT NOT NULL, `pageUrl` TEXT NOT NULL)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS `burying_point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createAt` INTEGER, `userId ` TEXT NOT NULL, `eventType` TEXT NOT NULL, `acctType` TEXT NOT NULL, `pageUrl` TEXT NOT NULL)");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) database instanceof SQLiteDatabase)) {
                    // The row with id 42 stores the identity hash. On later opens Room compares it
                    // with the first hash passed to RoomOpenHelper, so the literal here and that
                    // argument must stay identical.
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f361250c505e51a0f854657d1d970d9f')");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f361250c505e51a0f854657d1d970d9f')");
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase database) {
                if (!((Object) database instanceof SQLiteDatabase)) {
                    database.execSQL("DROP TABLE IF EXISTS `burying_point`");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "DROP TABLE IF EXISTS `burying_point`");
                }
                // After the drop, each registered callback gets onDestructiveMigration. The null
                // check covers the case where the callback list was never set.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase database) {
                // Only notifies callbacks; the tables themselves are created in createAllTables.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase database) {
                // The database is stored before invalidation tracking is set up and before
                // callbacks run, so both see a fully initialized instance.
                AppDatabase_Impl.this.mDatabase = database;
                AppDatabase_Impl.this.internalInitInvalidationTracker(database);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(database);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase database) {
                // Clears FTS sync triggers before any migration step runs.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
                // The arguments are the column name, SQL type, not-null flag, primary key position
                // and default value. They must mirror the CREATE statement: _id is key position 1,
                // every other column is 0, and createAt alone is nullable, so its flag is false.
                columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                columns.put("createAt", new TableInfo.Column("createAt", "INTEGER", false, 0, null, 1));
                columns.put("userId ", new TableInfo.Column("userId ", "TEXT", true, 0, null, 1));
                columns.put("eventType", new TableInfo.Column("eventType", "TEXT", true, 0, null, 1));
                columns.put("acctType", new TableInfo.Column("acctType", "TEXT", true, 0, null, 1));
                columns.put("pageUrl", new TableInfo.Column("pageUrl", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo _infoBuryingPoint = new TableInfo("burying_point", columns, foreignKeys, indices);
                // Reads the table layout actually present in the file. TableInfo.equals compares
                // columns, foreign keys and indices, so a missing or retyped column yields a
                // failing result whose message prints both descriptions.
                TableInfo _existingBuryingPoint = TableInfo.read(database, "burying_point");
                boolean equals = _infoBuryingPoint.equals(_existingBuryingPoint);
                if (!equals) {
                    return new RoomOpenHelper.ValidationResult(false, "burying_point(com.alroto.db.BuryingPointInfo).\n Expected:\n" + _infoBuryingPoint + "\n Found:\n" + _existingBuryingPoint);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f361250c505e51a0f854657d1d970d9f", "8e61be33d5d35a9d074830a88266cc69");
        // The RoomOpenHelper is registered as the framework callback, so create, open and upgrade
        // events are all routed through the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(oid).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> viewTables = new HashMap<>(0);
        HashMap<String, Set<String>> shadowTables = new HashMap<>(0);
        // Only burying_point is observed for changes; there are no views or shadow tables to map.
        return new InvalidationTracker(this, viewTables, shadowTables, "burying_point");
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Running the delete in a transaction means a failure rolls it back. endTransaction
            // commits only if setTransactionSuccessful was reached.
            super.beginTransaction();
            if (!((Object) _db instanceof SQLiteDatabase)) {
                _db.execSQL("DELETE FROM `burying_point`");
            } else {
                NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `burying_point`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, even after a failed delete, to copy the write-ahead log back into
            // the main file. The cursor is closed immediately because only the side effect
            // matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the connection is
            // still in one, for example when this method was called inside an outer transaction.
            if (!_db.inTransaction()) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("VACUUM");
                } else {
                    NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
                }
            }
        }
    }
}
