/*
 * Lists the sub-categories of one category with their stored times, and opens a word-search puzzle
 * for the one tapped. The category name, color and image arrive in the intent and are passed
 * unchanged to the puzzle screen. The list is loaded from WordDao at creation and again in
 * onResume, so a time saved by a finished puzzle shows when the user returns.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrelix.androapps.carikataseru.database.WordDao;
import com.garrelix.androapps.carikataseru.c.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryActivity extends Activity
        implements AdapterView.OnItemClickListener {
    String category;
    String color;
    String image;
    int imageId;
    /**
     * A raw List whose entries are String arrays, filled by WordDao.getSubCategoryTimes.
     */
    List subCategories;
    private Context context;
    private SubCategoryAdapter adapter;
    private ListView listView;
    private TextView titleView;
    boolean soundOn = true;

    private void initViews() {
        Intent intent = getIntent();
        context = this;
        category = intent.getStringExtra("key_category");
        color = intent.getStringExtra("key_color");
        image = intent.getStringExtra("key_image");

        imageId = getResources().getIdentifier(image, "drawable", getPackageName());

        titleView = (TextView) this.findViewById(R.id.sub_category_title);
        titleView.setText(category);
        listView = (ListView) this.findViewById(R.id.sub_category_list);
        // The list is empty until loadSubCategories replaces it. The adapter is attached before
        // any data exists.
        subCategories = new ArrayList();
        adapter = new SubCategoryAdapter(this, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        loadSubCategories();
    }

    private void loadSubCategories() {
        // The list object is replaced rather than filled. notifyDataSetChanged then asks the list
        // view to redraw its rows.
        subCategories = WordDao.getSubCategoryTimes(category);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategory);
        initViews();
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        soundOn = AppUtils.getBooleanPreference(SubCategoryActivity.this, "key_sound");
        AppUtils.playSoundIfEnabled(context, soundOn);

        Intent intent = new Intent(this, WordSearchActivity.class);
        intent.putExtra("key_category", category);
        // Element 0 of each entry is the sub-category name, which is handed on as
        // key_sub_category.
        intent.putExtra("key_sub_category", ((String[]) subCategories.get(position))[0]);
        intent.putExtra("key_color", color);
        intent.putExtra("key_image", image);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this follows the load already done in initViews, so the query runs twice
        // then.
        loadSubCategories();
    }

}
