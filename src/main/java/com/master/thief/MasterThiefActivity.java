/*
 * Title screen with a banner ad and two actions. play rebuilds each bank screen's static
 * completion flag from the "mysaves" preferences and then opens the map. clrdata asks for
 * confirmation before erasing those preferences. The flags change only when play runs, so after an
 * erase they follow the stored values from the next play onward.
 */
package com.master.thief;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MasterThiefActivity extends Activity {
	
	protected Button Bplay;
	protected Button Bclear;
	protected AdView adView;

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rootRL);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
        
        Bplay = (Button) findViewById(R.id.button1);
        Bclear = (Button) findViewById(R.id.button2);
    }
    
    public void play(View view){
    	
    	SharedPreferences mysaves = getSharedPreferences("mysaves",MODE_WORLD_READABLE);
    	
    	// Missing keys read as "0", so with only Saved4 stored the combined string is
    	// "000save400": it contains "save4" and none of the other five markers.
    	String saved = "";
		saved += mysaves.getString("Saved1","0");
		saved += mysaves.getString("Saved2","0");
		saved += mysaves.getString("Saved3","0");
		saved += mysaves.getString("Saved4","0");
		saved += mysaves.getString("Saved5","0");
		saved += mysaves.getString("Saved6","0");
		
		// Each flag is set to 0 as well as 1, so a flag left at 1 from an earlier run is cleared
		// once its key is gone.
		if (saved.contains("save1") == true) {
			Bank1.rob = 1;
			} else {
				Bank1.rob = 0;
				}
		
		if (saved.contains("save2") == true) {
			Bank2.rob2 = 1;
			} else {
				Bank2.rob2 = 0;
				}
		
		if (saved.contains("save3") == true) {
			Bank3.rob3 = 1;
			} else {
				Bank3.rob3 = 0;
				}
		
		if (saved.contains("save4") == true) {
			Bank4.rob4 = 1;
			} else {
				Bank4.rob4 = 0;
				}
		
		if (saved.contains("save5") == true) {
			Bank5.rob5 = 1;
			} else {
				Bank5.rob5 = 0;
				}
		
		if (saved.contains("save6") == true) {
			Bank6.rob6 = 1;
			} else {
				Bank6.rob6 = 0;
				}
    	
    	// This activity is not finished, so it stays beneath the map.
    	Intent myIntent = new Intent(view.getContext(),map.class);
    	startActivityForResult(myIntent, 0);
    	}
    
    public void clrdata(View view){
    	
    	 // Because the dialog is not cancelable, only Yes or No can close it.
    	 new AlertDialog.Builder(this)
 		.setMessage("THIS WILL ERASE ALL YOUR PROGRESS, ARE YOU SURE YOU WANT TO CONTINUE?")
 			.setCancelable(false)
			.setPositiveButton("Yes",
			  new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int id) {
				   
				   // Removes every key in "mysaves". The static rob flags keep their current
				   // values until the next play call recomputes them.
				   SharedPreferences mysaves = getSharedPreferences("mysaves",MODE_WORLD_READABLE);
				   mysaves.edit().clear().commit();
			}
			})
			.setNegativeButton("No",
			new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
			dialog.cancel();
			}
			}).show();		
    	 // ask if user wants to delete all data
    	}
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	adView.loadAd(new AdRequest());
    }
}
