/*
 * Lists puzzle categories for one of two levels and starts the game screens from them. Two tabs
 * switch the level, swap which indicator is visible and reload the list from WordDao. The chosen
 * level is kept in a field so that onResume reloads the same tab. Tapping a row opens
 * SubCategoryActivity for that category, while the play button starts WordSearchActivity directly
 * on the first category and its first sub-category. Each click first reads the sound preference
 * and plays the click sound if it is enabled.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.b.Puzzle;
import com.garrelix.androapps.carikataseru.c.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private RelativeLayout levelOneTab, levelTwoTab;
	private ImageView levelOneIndicator, levelTwoIndicator, settingsButton,
			playButton, leaderBoardButton;
	private ListView categoryList;
	/**
	 * Holds Puzzle objects. Each load replaces the whole list instead of changing it in place.
	 */
	List categories;
	private CategoryAdapter adapter;
	private boolean soundOn = true;
	/**
	 * Current tab, 1 or 2. It starts at 1 to match the first load in initViews.
	 */
	private int level = 1;

	private void initViews() {
		levelOneTab = (RelativeLayout) findViewById(R.id.level_one);
		levelTwoTab = (RelativeLayout) findViewById(R.id.level_two);
		levelOneIndicator = (ImageView) findViewById(R.id.level_one_indicator);
		levelTwoIndicator = (ImageView) findViewById(R.id.level_two_indicator);
		settingsButton = (ImageView) findViewById(R.id.settings_btn);
		playButton = (ImageView) findViewById(R.id.play_btn);
		leaderBoardButton = (ImageView) findViewById(R.id.leader_board_btn);
		leaderBoardButton.setOnClickListener(this);
		levelOneTab.setOnClickListener(this);
		levelTwoTab.setOnClickListener(this);
		settingsButton.setOnClickListener(this);
		playButton.setOnClickListener(this);
		categoryList = (ListView) findViewById(R.id.level_two_list);
		categories = new ArrayList();
		adapter = new CategoryAdapter(CategoryActivity.this, this);
		categoryList.setAdapter(adapter);
		categoryList.setOnItemClickListener(this);
		// Level 1 is shown first, which agrees with the default value of the level field.
		loadCategories(1);
	}

	private void loadCategories(int level) {
		categories = WordDao.getCategories(level);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// Reading the preference on every click means a change made in SettingsActivity takes
		// effect as soon as the user comes back.
		soundOn = AppUtils.getBooleanPreference(this, "key_sound");
		AppUtils.playSoundIfEnabled(this, soundOn);
		switch (v.getId()) {
		case R.id.level_one:
			levelOneIndicator.setVisibility(View.VISIBLE);
			levelTwoIndicator.setVisibility(View.INVISIBLE);
			level = 1;
			loadCategories(1);
			break;
		case R.id.level_two:
			levelOneIndicator.setVisibility(View.INVISIBLE);
			levelTwoIndicator.setVisibility(View.VISIBLE);
			level = 2;
			loadCategories(2);
			break;
		case R.id.settings_btn:
			startActivity(new Intent(CategoryActivity.this,
					SettingsActivity.class));
			break;
		case R.id.play_btn:
			Intent intent = new Intent(CategoryActivity.this, WordSearchActivity.class);
			// This needs at least one category for the current level and at least one sub-category
			// name for it. The first Puzzle's title, description (passed as the colour) and image
			// name become the extras.
			intent.putExtra("key_category", ((Puzzle) categories.get(0)).getTitle());
			intent.putExtra("key_sub_category",(String) WordDao.getSubCategoryNames(((Puzzle) categories.get(0)).getTitle()).get(0));
			intent.putExtra("key_color",((Puzzle) categories.get(0)).getDescription());
			intent.putExtra("key_image",((Puzzle) categories.get(0)).getImageName());
			startActivity(intent);
			break;
		case R.id.leader_board_btn:
			// The leaderboard screen opens only when a network is available; otherwise a short
			// toast explains why.
			if (AppUtils.isNetworkAvailable(this))
				startActivity(new Intent(CategoryActivity.this,
						LeaderBoardActivity.class));
			else{
				Toast.makeText(CategoryActivity.this, "You need to go online to show leaderboard", Toast.LENGTH_SHORT).show();
				}
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category);
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		soundOn = AppUtils.getBooleanPreference(this, "key_sound");
		AppUtils.playSoundIfEnabled(this, soundOn);
		Intent intent = new Intent(CategoryActivity.this,
				SubCategoryActivity.class);
		// position indexes categories directly, so the list must hold the same rows, in the same
		// order, as the adapter shows.
		intent.putExtra("key_category", ((Puzzle) categories.get(position))
				.getTitle());
		intent.putExtra("key_color",((Puzzle) categories.get(position)).getDescription());
		intent.putExtra("key_image",((Puzzle) categories.get(position)).getImageName());
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the last chosen level rather than level 1, so returning from another screen
		// keeps the selected tab.
		loadCategories(level);
	}

}
