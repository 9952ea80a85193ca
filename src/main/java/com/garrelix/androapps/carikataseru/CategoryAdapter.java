/*
 * Shows each Puzzle in the category screen's list as a colored tile with an image, a puzzle count
 * and a progress figure. The Puzzle's description is used as a hex color and its image name as a
 * drawable name. Its score serves as the number of puzzles. Row views are recycled through a
 * CategoryViewHolder stored in each view's tag, so the view lookups happen only when a row is
 * first inflated.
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

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.b.Puzzle;

public class CategoryAdapter extends BaseAdapter {
    CategoryViewHolder holder;
    final CategoryActivity activity;
    private LayoutInflater inflater;
    private Context context;

    public CategoryAdapter(CategoryActivity activity, Context context) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count and the row data come straight from activity.categories, which is owned by
        // the activity.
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
            convertView = inflater.inflate(R.layout.list_category, null);
            holder = new CategoryViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.countView = (TextView) convertView.findViewById(R.id.subtitle);
            holder.progressView = (TextView) convertView.findViewById(R.id.category_progress);
            holder.backgroundView = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else
            holder = (CategoryViewHolder) convertView.getTag();
        Puzzle category = (Puzzle) activity.categories.get(position);
        holder.titleView.setText(category.getTitle());
        String color = category.getDescription();
        String image = category.getImageName();
        // The description must be bare hex digits without '#', such as "FF9800" or "80FF9800".
        // Anything else makes Color.parseColor throw IllegalArgumentException.
        holder.backgroundView.setBackgroundColor(Color.parseColor("#" + color));
        // getIdentifier returns 0 when no drawable has that name.
        int id = context.getResources().getIdentifier(image, "drawable", context.getPackageName());
        holder.backgroundView.setImageResource(id);
        // The score is shown as the puzzle count, so a score of 4 reads "4 puzzles".
        holder.countView.setText(category.getScore() + " puzzles");
        // Shows the stored category time over five times the puzzle count. A stored value of 12
        // and a score of 4 give "12/20".
        holder.progressView.setText(WordDao.getCategoryTime(activity, category.getTitle()) + "/"
                + category.getScore() * 5);
        return convertView;
    }
}
