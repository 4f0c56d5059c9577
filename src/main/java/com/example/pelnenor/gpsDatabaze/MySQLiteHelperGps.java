/*
 * Creates and opens the SQLite database gps.db with one table whose Id, Jmeno, Latitude,
 * Longtitude and Info columns match the fields of Position. SQLiteOpenHelper calls onCreate when
 * the database file is first made and onUpgrade when DATABASE_VERSION exceeds the stored version.
 */
package com.example.pelnenor.gpsDatabaze;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelperGps extends SQLiteOpenHelper {

    public static final String TABLE_GPS = "gps";

    public static final String COLUMN_ID = "Id";

    public static final String COLUMN_JMENO = "Jmeno";

    /**
     * Both coordinates are created as text columns, and every column but Id is not null, so each
     * insert must give all four values while Id comes from autoincrement.
     */
    public static final String COLUMN_LATITUDE = "Latitude";
    public static final String COLUMN_LONGTITUDE = "Longtitude";

    public static final String COLUMN_INFO = "Info";

    private static final String DATABASE_NAME = "gps.db";
    /**
     * Raising this number makes the next open run onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;

    // Database creation sql statement
    private static final String DATABASE_CREATE = "create table " + TABLE_GPS
            + "(" + COLUMN_ID + " integer primary key autoincrement, "
            + COLUMN_JMENO + " text not null, " + COLUMN_LATITUDE + " text not null, "+
            COLUMN_LONGTITUDE + " text not null, " + COLUMN_INFO + " text not null);";

    public MySQLiteHelperGps(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(MySQLiteHelperGps.class.getName(),
                "Upgrading database from version " + oldVersion + " to "
                        + newVersion + ", which will destroy all old data");
        // Dropping before onCreate rebuilds the table empty, so no stored row survives an upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_GPS);
        onCreate(db);
    }

}
