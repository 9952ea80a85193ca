/*
 * Holds the title, subtitle and icon views of one app row so that AppsAdapter looks them up only
 * once.
 */
package com.garrelix.androapps.carikataseru;

import android.widget.ImageView;
import android.widget.TextView;

class AppsViewHolder {
    TextView titleView;
    TextView subtitleView;
    ImageView iconView;
    final AppsAdapter owner;

    AppsViewHolder(AppsAdapter adapter) {
        owner = adapter;
    }
}
