/*
 * Stores mushroom find positions in the gps table and reads them back as Position objects. Every
 * write goes through database, which open sets, and every read goes through the private query, so
 * all lists share one column order and are sorted by ascending id. createPosition inserts a row
 * and re-reads it by the new id. editPosition and deletePosition match rows by the Position's id.
 */
package com.example.pelnenor.gpsDatabaze;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.example.pelnenor.gps.Position;

import java.util.ArrayList;

/**
 * Wraps the gps table and turns its rows into Position objects. Call open() before any other
 * method.
 */
public class GpsDataSource {

	private SQLiteDatabase database;
	private MySQLiteHelperGps dbHelper;

	/**
	 * cursorToPosition reads the columns by position in this order.
	 */
	private String[] allColumns = { MySQLiteHelperGps.COLUMN_ID,
									MySQLiteHelperGps.COLUMN_JMENO,
									MySQLiteHelperGps.COLUMN_LATITUDE,
									MySQLiteHelperGps.COLUMN_LONGTITUDE,
									MySQLiteHelperGps.COLUMN_INFO };

	public GpsDataSource(Context context) {
		dbHelper = new MySQLiteHelperGps(context);
	}

	public void open() throws SQLException {
		// Must run before any insert or query, because until then database is null.
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Inserts one position and returns it as read back from the table, with the id SQLite
	 * assigned.
	 */
	public Position createPosition(String jmeno, double latitude, double longitude, String info) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelperGps.COLUMN_JMENO, jmeno);
		// The coordinates are stored as decimal text, and cursorToPosition reads them back with
		// getDouble.
		values.put(MySQLiteHelperGps.COLUMN_LATITUDE, Double.toString(latitude));
		values.put(MySQLiteHelperGps.COLUMN_LONGTITUDE, Double.toString(longitude));
		values.put(MySQLiteHelperGps.COLUMN_INFO, info);
		long insertId = database.insert(MySQLiteHelperGps.TABLE_GPS, null, values);
		// insert returns -1 on failure. No row has that id, so the list is empty and get(0) throws
		// IndexOutOfBoundsException.
		ArrayList<Position> pozice = query(MySQLiteHelperGps.COLUMN_ID + " = ?", new String[] { Long.toString(insertId) });
		return pozice.get(0);
	}

	public void deletePosition(Position position) {
		database.delete(MySQLiteHelperGps.TABLE_GPS, MySQLiteHelperGps.COLUMN_ID + " = ?",
				new String[] { Long.toString(position.getId()) });
	}

	/**
	 * Replaces only the info text of the stored position.
	 */
	public void editPosition(Position position, String info) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelperGps.COLUMN_INFO, info);
		// The name and coordinates stay unchanged. A Position whose id is not in the table updates
		// nothing.
		database.update(MySQLiteHelperGps.TABLE_GPS, values, MySQLiteHelperGps.COLUMN_ID + " = ?",
				new String[] { Long.toString(position.getId()) });
	}

	public ArrayList<Position> getAllPosition() {
		return query(null, null);
	}

	/**
	 * The positions stored under exactly this name.
	 */
	public ArrayList<Position> queryOverTables(String jmeno) {
		return query(MySQLiteHelperGps.COLUMN_JMENO + " = ?", new String[] { jmeno });
	}

	private ArrayList<Position> query(String selection, String[] selectionArgs) {
		ArrayList<Position> pozice = new ArrayList<Position>();
		Cursor cursor = database.query(MySQLiteHelperGps.TABLE_GPS,
				allColumns, selection, selectionArgs, null, null, MySQLiteHelperGps.COLUMN_ID + " ASC");
		cursor.moveToFirst();
		// On an empty result isAfterLast is already true after moveToFirst, so an empty list is
		// returned.
		while (!cursor.isAfterLast()) {
			pozice.add(cursorToPosition(cursor));
			cursor.moveToNext();
		}
		cursor.close();
		return pozice;
	}

	private Position cursorToPosition(Cursor cursor) {
		Position position = new Position();
		position.setId(cursor.getLong(0));
		position.setJmeno(cursor.getString(1));
		position.setLatitude(cursor.getDouble(2));
		position.setLongtitude(cursor.getDouble(3));
		position.setInfo(cursor.getString(4));
		return position;
	}
}
