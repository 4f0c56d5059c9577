/*
 * Wraps the SQLite table of mushroom records defined by MySQLiteHelperHouby and converts rows to
 * Houba objects and back. Callers construct it, call open to get a writable database, run inserts,
 * deletes and queries, then call close. Every read uses the shared allColumns projection and
 * cursorToHouba, which reads columns by position, so the two must stay in the same order.
 * createHouba also fills a derived accent-free, lower-case name column, and SearchOverTables sorts
 * by that column.
 */
package com.example.pelnenor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.text.Normalizer;
import java.util.ArrayList;

public class HoubyDataSource {

	/**
	 * Set only by open. Every insert, delete and query uses it, so calling them before open fails
	 * with a NullPointerException.
	 */
	private SQLiteDatabase database;
	private MySQLiteHelperHouby dbHelper;

    /**
     * Projection shared by every query. Its order fixes the indices that cursorToHouba reads, from
     * Id at 0 to Obdobi at 25. JmenoInsens is written but not listed here, so it is never read
     * back into a Houba.
     */
    private String[] allColumns = { MySQLiteHelperHouby.COLUMN_ID,
                                    MySQLiteHelperHouby.COLUMN_JMENO,                                             
                                    MySQLiteHelperHouby.COLUMN_JMENOLAT,
                                    MySQLiteHelperHouby.COLUMN_JEDLA,
                                    MySQLiteHelperHouby.COLUMN_JEDLA_POPIS,
                                    MySQLiteHelperHouby.COLUMN_KLOBOUK_BARVA,
                                    MySQLiteHelperHouby.COLUMN_KLOBOUK_TVAR,
                                    MySQLiteHelperHouby.COLUMN_TREN_BARVA,
                                    MySQLiteHelperHouby.COLUMN_HYMENOFOR_BARVA,
                                    MySQLiteHelperHouby.COLUMN_DUZINA_BARVA_HRIBOVITE,
                                    MySQLiteHelperHouby.COLUMN_VYTRUSNY_PRACH_LUPENATE,
                                    MySQLiteHelperHouby.COLUMN_DRUH,
                                    MySQLiteHelperHouby.COLUMN_HRIBOVITE_STAVBA_TREN,
                                    MySQLiteHelperHouby.COLUMN_HRIBOVITE_ROURKY_MODRAJI,                                    
                                    MySQLiteHelperHouby.COLUMN_LUPENATE_LOM,
                                    MySQLiteHelperHouby.COLUMN_LUPENATE_PRIROSTLE,
                                    MySQLiteHelperHouby.COLUMN_LUPENATE_STANOVISTE_PRSTEN,
                                    MySQLiteHelperHouby.COLUMN_LUPENATE_SBIHAJICI,
                                    MySQLiteHelperHouby.COLUMN_OSTATNI_TYP, 
                                    MySQLiteHelperHouby.COLUMN_KLOBOUK,
                                    MySQLiteHelperHouby.COLUMN_HYMENOFOR,
                                    MySQLiteHelperHouby.COLUMN_TREN,  
                                    MySQLiteHelperHouby.COLUMN_DUZINA, 
                                    MySQLiteHelperHouby.COLUMN_VYTRUSY, 
                                    MySQLiteHelperHouby.COLUMN_VYSKYT, 
                                    MySQLiteHelperHouby.COLUMN_OBDOBI};  
    
    
	public HoubyDataSource(Context context) {
		dbHelper = new MySQLiteHelperHouby(context);		
	}

	/**
	 * Opens or creates the database file through the helper, which runs onCreate or onUpgrade on
	 * that first access when needed.
	 */
	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	/**
	 * Closes the database the helper opened. open must be called again before any further use.
	 */
	public void close() {
		dbHelper.close();
	}	
	
	/**
	 * Inserts one record and returns it as re-read from the table, so the returned Houba carries
	 * the generated Id. Jmeno and Jedla must be non-null because both are dereferenced. The
	 * columns declared not null in the schema also need non-null values, or the insert fails.
	 */
	public Houba createHouba(String Jmeno, String JmenoLat, Boolean Jedla, String JedlaPopis, String KloboukBarva, String KloboukTvar, String TrenBarva, 
							 String HymenoforBarva, String DuzinaBarva, String VytrusnyPrach, String Druh, String StavbaTren, String HriboviteRourkyModraji,
							 String LupenateLom, String LupenatePrirostle, String StanovistePrsten, String LupenateSbihajici, String OstatniTyp,
							 String Klobouk, String Hymenofor, String Tren, String Duzina, String Vytrusy, String Vyskyt, String Obdobi) {
		ContentValues values = new ContentValues();
        values.put(MySQLiteHelperHouby.COLUMN_JMENO, Jmeno);
        values.put(MySQLiteHelperHouby.COLUMN_JMENOLAT, JmenoLat);        
        // Stored as the text "true" or "false", which cursorToHouba parses back with
        // Boolean.valueOf.
        values.put(MySQLiteHelperHouby.COLUMN_JEDLA, Jedla.toString());
        values.put(MySQLiteHelperHouby.COLUMN_JEDLA_POPIS, JedlaPopis);
        values.put(MySQLiteHelperHouby.COLUMN_KLOBOUK_BARVA, KloboukBarva);
        values.put(MySQLiteHelperHouby.COLUMN_KLOBOUK_TVAR, KloboukTvar);
        values.put(MySQLiteHelperHouby.COLUMN_TREN_BARVA, TrenBarva);
        values.put(MySQLiteHelperHouby.COLUMN_HYMENOFOR_BARVA, HymenoforBarva);
        values.put(MySQLiteHelperHouby.COLUMN_DUZINA_BARVA_HRIBOVITE, DuzinaBarva);
        values.put(MySQLiteHelperHouby.COLUMN_VYTRUSNY_PRACH_LUPENATE, VytrusnyPrach);
        values.put(MySQLiteHelperHouby.COLUMN_DRUH, Druh);        
        values.put(MySQLiteHelperHouby.COLUMN_HRIBOVITE_STAVBA_TREN, StavbaTren);
        values.put(MySQLiteHelperHouby.COLUMN_HRIBOVITE_ROURKY_MODRAJI, HriboviteRourkyModraji);
        values.put(MySQLiteHelperHouby.COLUMN_LUPENATE_LOM, LupenateLom);
        values.put(MySQLiteHelperHouby.COLUMN_LUPENATE_PRIROSTLE, LupenatePrirostle);
        values.put(MySQLiteHelperHouby.COLUMN_LUPENATE_STANOVISTE_PRSTEN, StanovistePrsten);
        values.put(MySQLiteHelperHouby.COLUMN_LUPENATE_SBIHAJICI, LupenateSbihajici);
        values.put(MySQLiteHelperHouby.COLUMN_OSTATNI_TYP, OstatniTyp);
        values.put(MySQLiteHelperHouby.COLUMN_KLOBOUK, Klobouk);        
        values.put(MySQLiteHelperHouby.COLUMN_HYMENOFOR, Hymenofor);
        values.put(MySQLiteHelperHouby.COLUMN_TREN, Tren);
        values.put(MySQLiteHelperHouby.COLUMN_DUZINA, Duzina);
        values.put(MySQLiteHelperHouby.COLUMN_VYTRUSY, Vytrusy);
        values.put(MySQLiteHelperHouby.COLUMN_VYSKYT, Vyskyt);
        values.put(MySQLiteHelperHouby.COLUMN_OBDOBI, Obdobi);        
        // Builds the search key. NFKD splits accented letters into a base letter plus combining
        // marks, the regex drops every non-ASCII character, and the result is lower-cased, so
        // "Hřib" becomes "hrib".
        values.put(MySQLiteHelperHouby.COLUMN_JMENO_INSENS, Normalizer.normalize(Jmeno.subSequence(0,Jmeno.length()),Normalizer.Form.NFKD).replaceAll("[^\\p{ASCII}]", "").toLowerCase());

        // insert returns the new row Id, or -1 if the insert fails; in that case the following
        // query finds no row.
        long insertId = database.insert(MySQLiteHelperHouby.TABLE_HOUBY, null,
        		values);
        Cursor cursor = database.query(MySQLiteHelperHouby.TABLE_HOUBY,
                allColumns, MySQLiteHelperHouby.COLUMN_ID + " = " + insertId, null,
                null, null, null);
        // Moves to the single row with that Id, because cursorToHouba reads from the current
        // position.
        cursor.moveToFirst();
        Houba newHouba = cursorToHouba(cursor);
        cursor.close();
        return newHouba;
	}

	/**
	 * Deletes the row whose Id equals the object's Id and leaves the object itself unchanged.
	 */
	public void deleteHouba(Houba houba) {
		long id = houba.getId();
		System.out.println("Houba deleted with id: " + id);
		database.delete(MySQLiteHelperHouby.TABLE_HOUBY, MySQLiteHelperHouby.COLUMN_ID
				+ " = " + id, null);
	}

	/**
	 * Removes every row but keeps the table.
	 */
	public void deleteDatabase() {		
		database.delete(MySQLiteHelperHouby.TABLE_HOUBY, null, null);
	}

	/**
	 * Returns all records sorted by name with SQLite's locale-aware LOCALIZED collation. An empty
	 * table yields an empty list.
	 */
	public ArrayList<Houba> getAllHouby() {
		ArrayList<Houba> houby = new ArrayList<Houba>();
 
		Cursor cursor = database.query(MySQLiteHelperHouby.TABLE_HOUBY,
				allColumns, null, null, null, null, MySQLiteHelperHouby.COLUMN_JMENO + " COLLATE LOCALIZED ASC");

		// On an empty cursor moveToFirst leaves it after the last row, so the loop body never
		// runs.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Houba houba = cursorToHouba(cursor);
			houby.add(houba);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return houby;
	}
		
	/**
	 * Matches names with LIKE and returns the first row in the order the database yields. Because
	 * LIKE is used, % and _ in jmeno act as wildcards and ASCII letters match regardless of case.
	 * When nothing matches, get(0) throws IndexOutOfBoundsException.
	 */
	public Houba searchHoubaJmeno(String jmeno) {
		ArrayList<Houba> houby = new ArrayList<Houba>();
		 
	    String selectQuery = "SELECT  * FROM " + MySQLiteHelperHouby.TABLE_HOUBY + " where " + MySQLiteHelperHouby.COLUMN_JMENO + " = '" + jmeno +"'";
	 
	    String[] selectionArgs = {jmeno};
	    
		Cursor cursor = database.query(MySQLiteHelperHouby.TABLE_HOUBY,
				allColumns, MySQLiteHelperHouby.COLUMN_JMENO + " like ?", selectionArgs, null, null, null);
		
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Houba houba = cursorToHouba(cursor);
			houby.add(houba);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();		
		return houby.get(0);		
	}	

	/**
	 * Runs a caller-built WHERE clause, binding selectionArgs to its ? placeholders, and returns
	 * the matches sorted by name. A null selection returns every row.
	 */
	public ArrayList<Houba> queryOverTables(String selection, String[] selectionArgs) {
		ArrayList<Houba> houby = new ArrayList<Houba>();		
		  
		Cursor cursor = database.query(MySQLiteHelperHouby.TABLE_HOUBY,
				allColumns, selection, selectionArgs, null, null, MySQLiteHelperHouby.COLUMN_JMENO + " COLLATE LOCALIZED ASC");

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Houba houba = cursorToHouba(cursor);
			houby.add(houba);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return houby;
	}	
	  	
	/**
	 * Filters the same way as queryOverTables but sorts by the accent-free, lower-cased
	 * JmenoInsens column, so names that differ only by diacritics or case sort side by side.
	 */
	public ArrayList<Houba> SearchOverTables(String selection, String[] selectionArgs) {
		ArrayList<Houba> houby = new ArrayList<Houba>();		
		  
		Cursor cursor = database.query(MySQLiteHelperHouby.TABLE_HOUBY,
				allColumns, selection, selectionArgs, null, null, MySQLiteHelperHouby.COLUMN_JMENO_INSENS + " COLLATE LOCALIZED ASC");

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Houba houba = cursorToHouba(cursor);
			houby.add(houba);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return houby;
	}		
		
	/**
	 * Copies the current row into a new Houba by column index, assuming the cursor was built with
	 * allColumns. It does not move the cursor.
	 */
	private Houba cursorToHouba(Cursor cursor) {
		Houba houba = new Houba();
		houba.setId(cursor.getLong(0));
		houba.setJmeno(cursor.getString(1));        
		houba.setJmenoLat(cursor.getString(2)); 
		// Boolean.valueOf gives true only for the text "true" in any letter case; anything else,
		// including null, gives false.
		houba.setJedla(Boolean.valueOf(cursor.getString(3))); 
		houba.setJedlaPopis(cursor.getString(4));
		houba.setKloboukBarva(cursor.getString(5));
		houba.setKloboukTvar(cursor.getString(6));
		houba.setTrenBarva(cursor.getString(7));
		houba.setHymenoforBarva(cursor.getString(8));
		houba.setDuzinaBarvaHribovite(cursor.getString(9));
		houba.setVytrusnyPrachBarvaLupenate(cursor.getString(10));
		houba.setDruh(cursor.getString(11));
		houba.setStavbaTren(cursor.getString(12));
		houba.setHriboviteRourkyModraji(cursor.getString(13));
		houba.setLupenateLom(cursor.getString(14));
		houba.setLupenatePrirostle(cursor.getString(15));
		houba.setLupenateStanovistePrsten(cursor.getString(16));
		houba.setLupenateSbihajici(cursor.getString(17));
		houba.setOstatniTyp(cursor.getString(18));
		houba.setKlobouk(cursor.getString(19));
		houba.setHymenofor(cursor.getString(20));
		houba.setTren(cursor.getString(21));
		houba.setDuzina(cursor.getString(22));
		houba.setVytrusy(cursor.getString(23));
		houba.setVyskyt(cursor.getString(24));
		houba.setObdobi(cursor.getString(25));
		 return houba;
	}	
	
}
