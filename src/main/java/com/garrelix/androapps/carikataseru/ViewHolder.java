/*
 * Holds one row's rating bar, icon, name and time views, which are found once at inflation and
 * kept in the row's tag.
 */
package com.garrelix.androapps.carikataseru;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

class ViewHolder {
	RatingBar ratingBar;
	ImageView imageView;
	TextView nameView;
	TextView timeView;
	final SubCategoryAdapter adapter;

	ViewHolder(SubCategoryAdapter subCategoryAdapter) {
		this.adapter = subCategoryAdapter;
	}
}
