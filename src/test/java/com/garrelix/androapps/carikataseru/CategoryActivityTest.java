/*
 * Drives the category list screen: its two tabs, the title, puzzle count and stars shown for each
 * pack, the icon colour, and the play button that opens a puzzle straight away.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.c.Constants;
import com.garrelix.androapps.carikataseru.database.WordDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CategoryActivityTest extends RobolectricBase {
	/**
	 * Each row is rendered from the adapter rather than read from the ListView's children, so rows
	 * outside the visible area are read too.
	 */
	private static List<String> rows(CategoryActivity activity) {
		ListView list = activity.findViewById(R.id.level_two_list);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			rows.add(((TextView) row.findViewById(R.id.title)).getText() + "|"
					+ ((TextView) row.findViewById(R.id.subtitle)).getText() + "|"
					+ ((TextView) row.findViewById(R.id.category_progress)).getText());
		}
		return rows;
	}

	@Test
	public void tabsListEachPackWithStarsEarnedAndNoQuestPack() {
		// One 50-second solve is worth five stars, so the first pack reads 5.0 of the 10 its two
		// puzzles could earn.
		WordDao.updateTime("Buah", 50);
		CategoryActivity activity = start(CategoryActivity.class, new Intent());
		assertEquals(Arrays.asList("Ayo Mulai|2 puzzles|5.0/10", "Olah Raga|2 puzzles|0.0/10"), rows(activity));
		ListView list = activity.findViewById(R.id.level_two_list);
		ImageView icon = list.getAdapter().getView(0, null, list).findViewById(R.id.icon);
		assertNotNull(icon.getDrawable());
		// The icon's background is the colour E65100 with full alpha, the colour the other tests
		// pass for "Ayo Mulai".
		assertEquals(0xFFE65100, ((ColorDrawable) icon.getBackground()).getColor());

		// The second tab lists its own pack and swaps which tab indicator is visible.
		activity.findViewById(R.id.level_two).performClick();
		assertEquals(Arrays.asList("Nama Kota Indonesia|2 puzzles|0.0/10"), rows(activity));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.level_two_indicator).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.level_one_indicator).getVisibility());
	}

	@Test
	public void playOpensTheFirstSubCategoryOfTheFirstCategory() throws Exception {
		CategoryActivity activity = start(CategoryActivity.class, new Intent());
		activity.findViewById(R.id.play_btn).performClick();
		WordSearchActivity puzzle = follow(activity);
		assertEquals("Buah", puzzle.subCategory);
		// The puzzle screen gets the first pack's first word list through Constants.words, and its
		// progress shows none found out of the words the board laid.
		assertEquals(Arrays.asList(WordDao.getWords("Buah")), Arrays.asList(Constants.words));
		assertEquals("0/7", text(puzzle, R.id.progress));
	}
}
