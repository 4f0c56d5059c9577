/*
 * Defines the schema of the single mushroom table and has Android's SQLiteOpenHelper create it.
 * HoubyDataSource uses the same column-name constants for its projection, inserts and sort orders,
 * so each column is named only here. The framework calls onCreate when the database file does not
 * exist yet. It calls onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
package com.example.pelnenor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelperHouby extends SQLiteOpenHelper {

  /**
   * These names are used both in the CREATE statement below and in every query in HoubyDataSource.
   */
  public static final String TABLE_HOUBY = "houby";
  public static final String COLUMN_ID = "Id";
  public static final String COLUMN_JMENO = "Jmeno";
  public static final String COLUMN_JMENO_INSENS = "JmenoInsens";
  public static final String COLUMN_JMENOLAT = "JmenoLat";
  public static final String COLUMN_JEDLA = "Jedla";
  public static final String COLUMN_JEDLA_POPIS = "JedlaPopis";
  public static final String COLUMN_KLOBOUK_BARVA = "KloboukBarva";
  public static final String COLUMN_KLOBOUK_TVAR = "KloboukTvar";
  public static final String COLUMN_TREN_BARVA = "TrenBarva";
  public static final String COLUMN_HYMENOFOR_BARVA = "HymenoforBarva";
  public static final String COLUMN_DUZINA_BARVA_HRIBOVITE = "DuzinaBarvaHribovite";
  public static final String COLUMN_VYTRUSNY_PRACH_LUPENATE = "VytrusnyPrachLupenate";
  public static final String COLUMN_DRUH = "Druh";
  public static final String COLUMN_HRIBOVITE_STAVBA_TREN = "Hribovite_stavba_tren";
  public static final String COLUMN_HRIBOVITE_ROURKY_MODRAJI = "Rourky_modraji";
  public static final String COLUMN_LUPENATE_LOM = "Lupenate_lom";
  public static final String COLUMN_LUPENATE_PRIROSTLE = "Lupenate_prirostle";
  public static final String COLUMN_LUPENATE_STANOVISTE_PRSTEN = "Lupenate_stanoviste_prsten";
  public static final String COLUMN_LUPENATE_SBIHAJICI = "Lupenate_sbihajici";  
  public static final String COLUMN_OSTATNI_TYP = "Ostatni_typ";
  public static final String COLUMN_KLOBOUK = "Klobouk";
  public static final String COLUMN_HYMENOFOR = "Hymenofor";
  public static final String COLUMN_TREN = "Tren";  
  public static final String COLUMN_DUZINA = "Duzina";  
  public static final String COLUMN_VYTRUSY = "Vytrusy";    
  public static final String COLUMN_VYSKYT = "Vyskyt";  
  public static final String COLUMN_OBDOBI = "Obdobi";

  public static final String COLUMN_ODDELENI = "Oddeleni";
  public static final String COLUMN_TRIDA ="Trida";
  public static final String COLUMN_PODTRIDA = "Podtrida";
  public static final String COLUMN_RAD = "Rad";
  public static final String COLUMN_ROD = "Rod";
  public static final String COLUMN_CELED = "Celed";
  public static final String COLUMN_RISE = "Rise";
  
  public static final String DATABASE_NAME = "Houby.db";
  /**
   * Raising this number makes the framework call onUpgrade on any device holding an older
   * database, and onUpgrade drops and recreates the table.
   */
  private static final int DATABASE_VERSION = 2;

  // Database creation sql statement
  private static final String DATABASE_CREATE = "create table "
	      + TABLE_HOUBY + "(" + COLUMN_ID
	      + " integer primary key autoincrement, " + COLUMN_JMENO
	      + " text not null, " + COLUMN_JMENOLAT
	      + " text not null, " + COLUMN_JEDLA
		  + " text not null, " + COLUMN_JEDLA_POPIS
		  + " text not null, " + COLUMN_KLOBOUK_BARVA    		  
		  + " text not null, " + COLUMN_KLOBOUK_TVAR   		  
		  + " text not null, " + COLUMN_TREN_BARVA   		  
		  + " text not null, " + COLUMN_HYMENOFOR_BARVA    		  
    	  + " text not null, " + COLUMN_DUZINA_BARVA_HRIBOVITE
    	  + " text not null, " + COLUMN_VYTRUSNY_PRACH_LUPENATE
    	  + " text not null, " + COLUMN_DRUH
	      + " text not null, " + COLUMN_HRIBOVITE_STAVBA_TREN 
	      + " text, " + COLUMN_HRIBOVITE_ROURKY_MODRAJI
	      + " text, " + COLUMN_LUPENATE_LOM
	      + " text, " + COLUMN_LUPENATE_PRIROSTLE
	      + " text, " + COLUMN_LUPENATE_STANOVISTE_PRSTEN
	      + " text, " + COLUMN_LUPENATE_SBIHAJICI
		  + " text, " + COLUMN_OSTATNI_TYP
	      + " text, " + COLUMN_KLOBOUK
	      + " text, " + COLUMN_HYMENOFOR
		  + " text, " + COLUMN_TREN   		  
		  + " text, " + COLUMN_DUZINA   		  
    	  + " text, " + COLUMN_VYTRUSY
		  + " text, " + COLUMN_VYSKYT  		  
    	  + " text, " + COLUMN_OBDOBI 
          + " text, " + COLUMN_JMENO_INSENS    		  
	      + " text not null);";
  
  /**
   * Fixes the database file name and version; the null argument selects the default cursor
   * factory.
   */
  public MySQLiteHelperHouby(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);  
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    // Creates the table with an autoincrement integer Id, eleven text columns plus JmenoInsens
    // declared not null, and fourteen text columns that accept null.
    database.execSQL(DATABASE_CREATE);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(MySQLiteHelperHouby.class.getName(),
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which will destroy all old data");
    // Migrates by discarding data: whatever the old and new versions are, the table and all its
    // rows are dropped and then rebuilt empty by onCreate.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_HOUBY);
    onCreate(db);
  }

}
