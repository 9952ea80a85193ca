/*
 * Holds the title and icon views of one leaderboard row so that LeaderBoardAdapter looks them up
 * only once.
 */
package com.garrelix.androapps.carikataseru;

import android.widget.ImageView;
import android.widget.TextView;

class LeaderBoardViewHolder {
    TextView titleView;
    ImageView iconView;
    final LeaderBoardAdapter owner;

    LeaderBoardViewHolder(LeaderBoardAdapter adapter) {
        owner = adapter;
    }
}
