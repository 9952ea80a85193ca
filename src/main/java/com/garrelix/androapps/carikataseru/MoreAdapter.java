/*
 * Fills a ListView from the more screen's apps list. Each row shows a MoreItem's title and
 * subtitle, plus a bitmap icon decoded from the raw resource the item names. A row view is reused
 * through the MoreViewHolder kept in its tag, so the view lookups run once for each inflated row
 * rather than on every bind.
 */
package com.garrelix.androapps.carikataseru;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MoreAdapter extends BaseAdapter {
    MoreViewHolder holder;
    final MoreActivity activity;
    private LayoutInflater inflater;
    private Context context;

    public MoreAdapter(MoreActivity activity, Context context) {
        super();
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // The row count and the row data both come straight from activity.apps. A change to that
        // list shows only after the list view redraws.
        return activity.apps.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated without a parent, so the layout parameters on the row layout's
            // root are not applied.
            convertView = inflater.inflate(R.layout.list_item, null);
            holder = new MoreViewHolder(this);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
        } else
            holder = (MoreViewHolder) convertView.getTag();
        MoreItem app = (MoreItem) activity.apps.get(position);
        holder.titleView.setText(app.title);
        String iconName = app.iconName;
        // getIdentifier returns 0 when no raw resource has that name. The name is looked up in the
        // package named after this class's Java package.
        int id = context.getResources().getIdentifier(iconName, "raw", getClass().getPackage().getName());
        if (id != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            holder.iconView.setImageBitmap(bitmap);
        }
        holder.subtitleView.setText(app.subtitle);
        return convertView;
    }
}
