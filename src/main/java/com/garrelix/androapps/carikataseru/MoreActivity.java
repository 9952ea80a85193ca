/*
 * Same app-list screen as AppsActivity, but it uses MoreItem entries, MoreAdapter and
 * MoreItemClickListener, again filled from the app_list.json asset. The on-screen back button only
 * finishes, while the hardware back key also stores the current time under "key_time_start" before
 * finishing.
 */
package com.garrelix.androapps.carikataseru;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.garrelix.androapps.carikataseru.c.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreActivity extends Activity implements View.OnClickListener{
	private ImageButton backButton;
	private ListView appList;
	/**
	 * Created in onCreate; it must exist before loadApps adds to it.
	 */
	List apps;
	private MoreAdapter adapter;
	boolean soundOn=true;
	private void loadApps() {
		try{
			byte[] buffer = AppUtils.readAsset(this,"app_list.json");
			JSONArray appArray=new JSONArray(new String(buffer));
			// A missing key in any entry throws. The catch ends the loop, keeps the entries
			// already added and skips the adapter refresh.
			for(int i=0;i<appArray.length();i++){
				JSONObject object=appArray.getJSONObject(i);
				apps.add(new MoreItem(MoreActivity.this, object.getString("app_name"), object.getString("description"), object.getString("icon"), object.getString("url")));
			}
			adapter.notifyDataSetChanged();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	@Override
	public void onClick(View v) {
		// The sound preference is read on every click, so a setting changed elsewhere applies at
		// once.
		soundOn=AppUtils.getBooleanPreference(this, "key_sound");
		AppUtils.playSoundIfEnabled(this, soundOn);
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_apps);
		apps=new ArrayList<MoreItem>();
		backButton=(ImageButton)this.findViewById(R.id.back);
		backButton.setOnClickListener(this);
		appList=(ListView)findViewById(R.id.level_two_list);
		adapter=new MoreAdapter(this, this);
		appList.setAdapter(adapter);
		loadApps();
		appList.setOnItemClickListener(new MoreItemClickListener(this));
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	AppUtils.saveLongPreference(this, "key_time_start", System.currentTimeMillis());
			finish();
			return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
