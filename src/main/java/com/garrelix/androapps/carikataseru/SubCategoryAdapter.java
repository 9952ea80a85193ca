/*
 * Binds the owning SubCategoryActivity's subCategories list to rows, where each item is a String
 * array holding a subcategory name and its time in seconds as text. A row shows the name, the
 * activity's shared color and icon, the time as m:ss when it is nonzero, and a read-only star
 * rating from AppUtils. Each bind attaches a fresh SubCategoryClickListener that carries the row's
 * position and opens that subcategory's puzzle.
 */
package com.garrelix.androapps.carikataseru;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.c.AppUtils;

public class SubCategoryAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Shared field that every getView call overwrites; each row's own holder lives only in its
	 * view tag.
	 */
	ViewHolder holder;
	Context context;
	final SubCategoryActivity activity;

	public SubCategoryAdapter(SubCategoryActivity activity, Context context) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.subCategories.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.subCategories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.sub_category_item, null);
			holder = new ViewHolder(this);

			holder.nameView = (TextView) view
					.findViewById(R.id.sub_category_name_view);
			holder.timeView = (TextView) view.findViewById(R.id.time_view);
			holder.imageView = (ImageView) view.findViewById(R.id.icon_image);
			holder.ratingBar = (RatingBar) view
					.findViewById(R.id.sub_category_rating_bar);
			view.setTag(holder);
		} else {
			// A recycled row reuses the views found when it was first inflated.
			holder = (ViewHolder) view.getTag();
		}
		holder.nameView
				.setText(((String[]) activity.subCategories.get(position))[0]);
		// color is a hex string without the leading #, and Color.parseColor throws on anything it
		// cannot parse.
		holder.imageView.setBackgroundColor(Color.parseColor("#"
				+ activity.color));
		holder.imageView.setImageResource(activity.imageId);

		// Throws NumberFormatException if the stored time is not a decimal integer.
		int time = Integer.parseInt(((String[]) activity.subCategories
				.get(position))[1]);

		// A zero time hides the label. For example, 125 gives 2 and 5 and shows as 2:05, and
		// Math.abs turns -65 into 1:05.
		if (time != 0) {
			int minutes = Math.abs(time / 60);
			int seconds = Math.abs(time % 60);
			holder.timeView.setText(minutes + ":"
					+ String.format("%02d", seconds));
			holder.timeView.setVisibility(View.VISIBLE);

		} else {
			holder.timeView.setVisibility(View.GONE);
		}

		holder.ratingBar.setStepSize(0.5f);
		holder.ratingBar
				.setRating(AppUtils.getStarRatingForScreen(activity, time));
		holder.ratingBar.setEnabled(false);

		// Replaced on every bind, so a recycled view opens the position it now shows.
		view.setOnClickListener(new SubCategoryClickListener(this, position));
		return view;
	}

}
