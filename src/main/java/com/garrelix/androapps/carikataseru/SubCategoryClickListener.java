/*
 * Opens the word search screen for one subcategory row. It first refreshes the sound flag and
 * plays the click sound, then passes the activity's category, color and image as intent extras,
 * along with the name at the stored position.
 */
package com.garrelix.androapps.carikataseru;

import android.content.Intent;
import android.view.View;

import com.garrelix.androapps.carikataseru.c.AppUtils;

class SubCategoryClickListener implements View.OnClickListener {
	final SubCategoryAdapter adapter;
	private final int position;

	SubCategoryClickListener(SubCategoryAdapter subCategoryAdapter, int position) {
		this.adapter = subCategoryAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		this.adapter.activity.soundOn = AppUtils.getBooleanPreference(
				this.adapter.activity, "key_sound");
		AppUtils.playSoundIfEnabled(this.adapter.context, this.adapter.activity.soundOn);
		final Intent intent = new Intent(this.adapter.activity,
				WordSearchActivity.class);
		intent.putExtra("key_category", this.adapter.activity.category);
		// The name is read from subCategories at click time, as element 0 of that row's array.
		intent.putExtra("key_sub_category",
				((String[]) this.adapter.activity.subCategories
						.get(this.position))[0]);
		intent.putExtra("key_color", this.adapter.activity.color);
		intent.putExtra("key_image", this.adapter.activity.image);
		this.adapter.activity.startActivity(intent);
	}
}
