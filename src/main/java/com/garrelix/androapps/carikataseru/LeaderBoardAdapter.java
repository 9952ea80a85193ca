/*
 * Shows each Puzzle in the leaderboard screen's list as a row with its title and an icon on a
 * colored background. The Puzzle's description is read as a hex color without '#', and its image
 * name as a drawable in the app's package. Row views are recycled through a LeaderBoardViewHolder
 * stored in each view's tag.
 */
package com.garrelix.androapps.carikataseru;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.b.Puzzle;

public class LeaderBoardAdapter extends BaseAdapter {
    LeaderBoardViewHolder holder;
    final LeaderBoardActivity activity;
    private LayoutInflater inflater;
    private Context context;

    public LeaderBoardAdapter(LeaderBoardActivity activity, Context context) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count and the row data come straight from activity.categories.
        return activity.categories.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_leaderboard, null);
            holder = new LeaderBoardViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);

        } else
            holder = (LeaderBoardViewHolder) convertView.getTag();
        Puzzle category = (Puzzle) activity.categories.get(position);
        holder.titleView.setText(category.getTitle());
        String color = category.getDescription();
        String image = category.getImageName();
        // A description such as "3F51B5" becomes #3F51B5. A value that is not hex makes
        // Color.parseColor throw IllegalArgumentException.
        holder.iconView.setBackgroundColor(Color.parseColor("#" + color));
        // getIdentifier returns 0 when no drawable has that name.
        int id = context.getResources().getIdentifier(image, "drawable", context.getPackageName());
        holder.iconView.setImageResource(id);
        return convertView;
    }
}
