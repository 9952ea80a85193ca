/*
 * Opens the first category's puzzle list from the category screen, checks a played and an unplayed
 * row, then checks that a tap carries the puzzle name and the category's image into the puzzle
 * screen.
 */
package com.garrelix.androapps.carikataseru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.database.WordDao;

import org.junit.Test;

public class SubCategoryActivityTest extends RobolectricBase {
	@Test
	public void rowsShowNameBestTimeAndStarsAndATapOpensThePuzzle() throws Exception {
		// 125 seconds shows as 2:05 and, on the default screen, as 1.5 stars.
		WordDao.updateTime("Hewan", 125);
		CategoryActivity categories = start(CategoryActivity.class, new Intent());
		((ListView) categories.findViewById(R.id.level_two_list)).performItemClick(null, 0, 0);
		SubCategoryActivity activity = follow(categories);
		assertEquals("Ayo Mulai", text(activity, R.id.sub_category_title));

		ListView list = activity.findViewById(R.id.sub_category_list);
		View played = list.getChildAt(1);
		assertEquals("Hewan", ((TextView) played.findViewById(R.id.sub_category_name_view)).getText().toString());
		assertEquals("2:05", ((TextView) played.findViewById(R.id.time_view)).getText().toString());
		assertEquals(1.5f, ((RatingBar) played.findViewById(R.id.sub_category_rating_bar)).getRating(), 0);
		assertNotNull(((ImageView) played.findViewById(R.id.icon_image)).getDrawable());
		View unplayed = list.getChildAt(0);
		// A row never played hides its time and shows no stars.
		assertEquals(View.GONE, unplayed.findViewById(R.id.time_view).getVisibility());
		assertEquals(0f, ((RatingBar) unplayed.findViewById(R.id.sub_category_rating_bar)).getRating(), 0);

		played.performClick();
		WordSearchActivity puzzle = follow(activity);
		assertEquals("Hewan", puzzle.subCategory);
		assertEquals("ic_mulai", puzzle.image);
	}
}
