/*
 * Holds the title, subtitle and icon views of one more-list row so that MoreAdapter looks them up
 * only once.
 */
package com.garrelix.androapps.carikataseru;

import android.widget.ImageView;
import android.widget.TextView;

class MoreViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView iconView;
    final MoreAdapter owner;

    MoreViewHolder(MoreAdapter adapter) {
        owner = adapter;
    }
}
