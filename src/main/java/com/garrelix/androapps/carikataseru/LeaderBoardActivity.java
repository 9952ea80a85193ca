/*
 * Lists the leaderboard categories and opens the matching Google leaderboard when one is tapped.
 * setUpList creates the list, the adapter and the click handler, then loads categories from
 * WordDao with level -1 instead of the 1 or 2 used by the category tabs. A tap plays the click
 * sound if it is enabled, maps the tapped Puzzle's title to a leaderboard id through AppUtils, and
 * starts GoogleLeaderBoardActivity.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.leaderboard.GoogleLeaderBoardActivity;
import com.garrelix.androapps.carikataseru.b.Puzzle;
import com.garrelix.androapps.carikataseru.c.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardActivity extends Activity implements
		AdapterView.OnItemClickListener {
	private ListView leaderBoardList;
	List categories;
	private LeaderBoardAdapter adapter;
	private boolean soundOn = true;

	private void setUpList() {
		leaderBoardList = (ListView) findViewById(R.id.level_two_list);
		categories = new ArrayList();
		adapter = new LeaderBoardAdapter(LeaderBoardActivity.this, this);
		leaderBoardList.setAdapter(adapter);
		leaderBoardList.setOnItemClickListener(this);
		loadCategories(-1);
	}

	private void loadCategories(int level) {
		categories = WordDao.getCategories(level);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Only the id is passed here. Unlike the results screen, this screen sends no HIGH_SCORE
	 * extra.
	 */
	private void openLeaderBoard(String leaderBoardId) {
		Intent i = new Intent(LeaderBoardActivity.this,
				GoogleLeaderBoardActivity.class);
		i.putExtra("LEADERBOARD_ID", leaderBoardId);
		startActivity(i);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_levels);
		setUpList();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		soundOn = AppUtils.getBooleanPreference(this, "key_sound");
		AppUtils.playSoundIfEnabled(this, soundOn);
		openLeaderBoard(AppUtils.getLeaderboardId(((Puzzle) categories
				.get(position)).getTitle()));
	}

}
