/*
 * Static data access over the wordlist table and a game_time table, sharing one helper and two
 * database handles that init sets once. Every query method needs init first; until then the null
 * handle throws inside the try and the method returns its fallback: null for lists, false, -1, an
 * empty array or a zero sum. Completion times are written back into the time column of wordlist
 * rows, either per subcategory or for all rows at once.
 */
package com.garrelix.androapps.carikataseru.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrelix.androapps.carikataseru.b.Puzzle;
import com.garrelix.androapps.carikataseru.c.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WordDao {
	public static WordDatabaseHelper helper = null;
	public static SQLiteDatabase readableDatabase = null;
	public static SQLiteDatabase writableDatabase = null;

	/**
	 * An id of -1 lists every category, and any other id limits rows to that pack_category; both
	 * forms skip Quest Pack. Each Puzzle holds the category in title, the color in description,
	 * the image name, and the count of distinct subcategories as score, so rows in subcategories
	 * A, A and B score 2.
	 */
	public static List getCategories(int packCategoryId) {
		List categories = null;
		try {
			String query = "Select category,color,image,COUNT(distinct subcategory) as numOfPuzzle from wordlist where category!='Quest Pack' group by category";
			if(packCategoryId!=-1) {
				query = "Select category,color,image,COUNT(distinct subcategory) as numOfPuzzle from wordlist where pack_category="+packCategoryId+" and category!='Quest Pack' group by category";
			}
			
			Cursor cursor = writableDatabase.rawQuery(query, null);
			categories = new ArrayList();
			while (cursor.moveToNext()) {
				Puzzle puzzle = new Puzzle();
				puzzle.setTitle(cursor.getString(0));
				puzzle.setDescription(cursor.getString(1));
				puzzle.setImageName(cursor.getString(2));
				puzzle.setScore(Integer.parseInt(cursor.getString(3)));
				categories.add(puzzle);
			}
			cursor.close();
			return categories;
		} catch (Exception e) {
			e.printStackTrace();
			// null if the query failed before the list existed, otherwise the rows read so far.
			return categories;
		}
	}
	
	/**
	 * Adds up star ratings over the distinct time values in the category, so equal times count
	 * once: times 0, 90 and 90 give rating(0) plus rating(90).
	 */
	public static float getCategoryTime(Activity activity,String category) {
		float totalStar = 0;
		try {
			String query = "Select distinct time from wordlist where category=?";
			Cursor cursor = writableDatabase.rawQuery(query, new String[] { String.valueOf(category) });
			while (cursor.moveToNext()) {
				totalStar += AppUtils.getStarRatingForScreen(activity,cursor.getInt(0));
				
			}
			cursor.close();
			return totalStar;
		} catch (Exception e) {
			e.printStackTrace();
			return totalStar;
		}
	}
	

	public static final void createGameTimeTable() {
		try {
			// tableExists also returns false when its own query fails; the if-not-exists clause
			// keeps the create from failing when the table is in fact there.
			final boolean tableExist = tableExists("game_time");
			if (!tableExist) {
				final String sql = new StringBuilder(
						"create table if not exists ").append("game_time")
						.append(" (id INTEGER primary key autoincrement,")
						.append("subcategory TEXT NOT NULL,").append("time INTEGER )")
						.toString();
				writableDatabase.execSQL(sql);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized and guarded, so only the first call that opens the database keeps the helper;
	 * contexts passed later are ignored. A call that throws keeps none, and the next one tries again.
	 */
	public static final synchronized void init(Context context) {
		if (WordDao.helper == null) {
			WordDatabaseHelper opened = new WordDatabaseHelper(context);
			// Opened without a create flag, so this throws when the copied database file is
			// absent, before any field is set.
			opened.openDatabase();
			WordDao.readableDatabase = opened.getReadableDatabase();
			WordDao.writableDatabase = opened.getWritableDatabase();
			helper = opened;
		}
	}

	/**
	 * COUNT(*) over sqlite_master yields a single row, and a count above zero means the table
	 * exists; a failed query reads as absent.
	 */
	public static final boolean tableExists(String table_name) {
		boolean tableExist = false;
		try {
			final String query = "SELECT COUNT(*) FROM sqlite_master WHERE (type='table') AND (name=?) ORDER BY name;";
			final Cursor cursor = readableDatabase.rawQuery(query, new String[] { String.valueOf(table_name) });
			while (cursor.moveToNext()) {
				if (Integer.parseInt(cursor.getString(0)) > 0) {
					tableExist = true;
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tableExist;
	}

	/**
	 * Sets the time on every wordlist row of the subcategory, and returns true once the update
	 * returns, whether or not a row matched.
	 */
	public static boolean updateTime(String subcategory, int time) {
		boolean updated = false;
		try {
			final ContentValues values = new ContentValues();
			values.put("time", time);
			writableDatabase.update("wordlist", values,
					"subcategory = ?", new String[] { String.valueOf(subcategory) });
			updated = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return updated;
	}
	
	/**
	 * Each entry is a {name, time} String array, the shape SubCategoryAdapter reads. DISTINCT
	 * applies to the pair, so a subcategory whose rows hold different times appears once per time.
	 */
	public static List getSubCategoryTimes(String category) {
		List words = null;
		try {
			String query = "Select distinct subcategory,time from wordlist where category=?";
			Cursor cursor = writableDatabase.rawQuery(query, new String[] { String.valueOf(category) });
			words = new ArrayList();
			while (cursor.moveToNext()) {
				words.add(new String[] { cursor.getString(0),cursor.getString(1) });
				
			}
			cursor.close();
			return words;
		} catch (Exception e) {
			e.printStackTrace();
			return words;
		}
	}

	public static boolean resetTimes() {
		boolean updated = false;
		try {
			final ContentValues values = new ContentValues();
			values.put("time", 0);
			writableDatabase.update("wordlist", values, null, null);
			updated = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return updated;
	}
	
	/**
	 * Same query as getSubCategoryTimes with only the name kept, so a name can repeat for the same
	 * reason.
	 */
	public static List getSubCategoryNames(String category) {
		List words = null;
		try {
			String query = "Select distinct subcategory,time from wordlist where category=?";
			Cursor cursor = writableDatabase.rawQuery(query, new String[] { String.valueOf(category) });
			words = new ArrayList();
			while (cursor.moveToNext()) {
				words.add(cursor.getString(0));
				
			}
			cursor.close();
			return words;
		} catch (Exception e) {
			e.printStackTrace();
			return words;
		}
	}
	
	/**
	 * Words repeated within a subcategory are returned once; none when the query fails.
	 */
	public static String[] getWords(String subCategory) {
		List words = new ArrayList();
		try {
			String query = "Select distinct word from wordlist where subcategory=?";
			Cursor cursor = writableDatabase.rawQuery(query, new String[] { subCategory });
			while (cursor.moveToNext()) {
				words.add(cursor.getString(0));
				
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (String[]) words.toArray(new String[words.size()]);
	}
	
	public static int getMinTime(String subCategory) {
		int min = -1;
		try {
			// -1 is kept only when the query throws; otherwise the value comes from the one
			// aggregate row.
			String query = "SELECT MIN(time) from wordlist where subcategory=?";
			Cursor cursor = writableDatabase.rawQuery(query, new String[] { String.valueOf(subCategory) });
			while (cursor.moveToNext()) {
				min = cursor.getInt(0);
				
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return min;
	}
}
