package com.garrelix.androapps.carikataseru;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.database.WordDatabaseHelper;

/**
 * Splash-screen task: prepares the database off the UI thread, then opens the category list.
 */
class DatabaseLoadTask extends AsyncTask {
    private boolean loadFailed;
    final SplashActivity activity;

    DatabaseLoadTask(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    protected String copyDatabase(String... params) {
        try {
            // Order matters: the file must be in place before WordDao opens it, and the game_time
            // check needs the opened handles.
            WordDatabaseHelper.copyDatabaseFromAssets(this.activity);
            WordDao.init(this.activity);
            WordDao.createGameTimeTable();
            return null;
        } catch (Exception e) {
            this.loadFailed = true;
            e.printStackTrace();
            return null;
        }
    }

    protected void openCategoryList(String file) {
        Intent intent = new Intent(this.activity, CategoryActivity.class);
        this.activity.startActivity(intent);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return copyDatabase();
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread; the result is always null, so the file argument carries nothing.
        // Without a database there is no list to show: the start ends with a message instead.
        if (this.loadFailed) {
            Toast.makeText(this.activity, "The word list could not be loaded", Toast.LENGTH_LONG).show();
            this.activity.finish();
            return;
        }
        openCategoryList((String) result);
    }

    @Override
    protected void onPreExecute() {
        this.loadFailed = false;
    }
}
