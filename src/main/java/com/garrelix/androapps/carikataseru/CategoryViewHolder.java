/*
 * Holds the title, count, progress and background views of one category row so that
 * CategoryAdapter looks them up only once.
 */
package com.garrelix.androapps.carikataseru;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryViewHolder {
    TextView titleView;
    TextView countView;
    TextView progressView;
    ImageView backgroundView;
    final CategoryAdapter owner;

    CategoryViewHolder(CategoryAdapter adapter) {
        owner = adapter;
    }
}
