/*
 * Puts the bundled word database in the app's database folder and opens it. copyDatabaseFromAssets
 * must run before openDatabase, because opening expects the file to be in place. The
 * SQLiteOpenHelper base uses the same file name, and its empty onCreate and onUpgrade leave the
 * schema as the copied file holds it.
 */
package com.garrelix.androapps.carikataseru.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class WordDatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Each listed asset is appended in order into the single database file.
	 */
	private static final String[] ASSET_FILES = { "wordlist.db" };
	private static final String DB_NAME = "wordlist9.db";
	private static final int DB_VERSION = 9;
	private SQLiteDatabase database;
	private final String databasePath;

	// Removes stale files from the database folder, then copies the bundled
	// database from the assets if it is not there yet.
	public static void copyDatabaseFromAssets(Context context) {
		try {
			File dbDir = new File(getDatabaseDirectory(context));

			// A missing folder is created. An existing folder loses every plain file not named
			// DB_NAME, such as a leftover .part file or a database under another name, while
			// subfolders are untouched. A file sitting where the folder should be is replaced by a
			// folder.
			if (!dbDir.exists()) {
				dbDir.mkdirs();
			} else if (dbDir.isDirectory()) {
				File[] files = dbDir.listFiles();
				if (files != null && files.length > 0) {
					for (int i = 0; i < files.length; i++) {
						if (files[i].isFile()
								&& !files[i].getName().equals(DB_NAME)) {
							files[i].delete();
						}
					}
				}
			} else {
				dbDir.delete();
				dbDir.mkdirs();
			}
			File destFile = new File(dbDir, DB_NAME);
			// An existing database is left as is, so times stored in it survive later launches.
			if (!destFile.exists()) {
				// Written under another name and renamed once whole, so a copy that fails partway
				// leaves no database behind; the next launch removes the part and copies again.
				File partFile = new File(dbDir, DB_NAME + ".part");
				OutputStream myOutput = new FileOutputStream(partFile);
				try {
					byte[] buffer = new byte[1024];
					for (int i = 0; i < ASSET_FILES.length; i++) {
						InputStream myInput = context.getAssets().open(
								ASSET_FILES[i]);
						try {
							while (true) {
								int length = myInput.read(buffer);
								if (length <= 0) {
									break;
								}
								myOutput.write(buffer, 0, length);
							}
						} finally {
							myInput.close();
						}
					}
					myOutput.flush();
				} finally {
					myOutput.close();
				}
				partFile.renameTo(destFile);
			}
		} catch (Exception e) {
			// Errors are only logged; a missing file then shows up when openDatabase throws.
			e.printStackTrace();
		}
	}

	private static String getDatabaseDirectory(Context context) {
		Log.i("DREG", "Package =" + context.getPackageName());
		// The trailing slash lets openDatabase append DB_NAME directly.
		return context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	public WordDatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.databasePath = getDatabaseDirectory(context);
	}

	public void openDatabase() {
		this.database = SQLiteDatabase.openDatabase(this.databasePath + DB_NAME,
				null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	@Override
	public synchronized void close() {
		if (this.database != null) {
			this.database.close();
		}
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
