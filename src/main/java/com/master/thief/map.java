/*
 * Shows a map screen with six bank icons and a banner ad. Each icon shows whether its bank has
 * been robbed, by reading a static flag on the matching Bank1 to Bank6 class. A robbed bank gets a
 * crossed icon and stops responding to clicks. Tapping a clickable bank runs one of the bk
 * handlers, which opens that bank's screen and closes the map. The flags are read only in
 * onCreate, and once all six are set a congratulation dialog appears.
 */
package com.master.thief;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class map extends Activity {

	/**
	 * img1 to img6 pair in order with Bank1 to Bank6 and their flags rob, rob2 to rob6.
	 */
	protected ImageView img1;
	protected ImageView img2;
	protected ImageView img3;
	protected ImageView img4;
	protected ImageView img5;
	protected ImageView img6;
	/**
	 * Kept as a field so onConfigurationChanged can request a new ad on the same view.
	 */
	protected AdView adView;	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.map);
		
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.linearLayout1);
		layout.addView(adView);
		adView.loadAd(new AdRequest());	
		// Every icon first gets the unrobbed image, and each flag check below then overwrites it
		// either way.
		img1 = (ImageView)findViewById(R.id.imageView1);
		img1.setImageResource(R.drawable.bank_ico);
		img2 = (ImageView)findViewById(R.id.imageView2);
		img2.setImageResource(R.drawable.bank_ico);
		img3 = (ImageView)findViewById(R.id.imageView3);
		img3.setImageResource(R.drawable.bank_ico);
		img4 = (ImageView)findViewById(R.id.imageView4);
		img4.setImageResource(R.drawable.bank_ico);
		img5 = (ImageView)findViewById(R.id.imageView5);
		img5.setImageResource(R.drawable.bank_ico);
		img6 = (ImageView)findViewById(R.id.imageView6);
		img6.setImageResource(R.drawable.bank_ico);	
		
		// Only a flag equal to exactly 1 counts as robbed, so rob == 1 gives bank_x_ico and
		// setClickable(false). Any other value, including 0, leaves the bank clickable.
		if(Bank1.rob == 1)
		{
			img1.setImageResource(R.drawable.bank_x_ico);
			img1.setClickable(false);
		}
		else
		{
			img1.setImageResource(R.drawable.bank_ico);
			img1.setClickable(true);
		}
		
		if(Bank2.rob2 == 1)
		{
			img2.setImageResource(R.drawable.bank_x_ico);
			img2.setClickable(false);
		}	
		else
		{
			img2.setImageResource(R.drawable.bank_ico);
			img2.setClickable(true);
		}		
		
		if(Bank3.rob3 == 1)
		{
			img3.setImageResource(R.drawable.bank_x_ico);
			img3.setClickable(false);
		}	
		else
		{
			img3.setImageResource(R.drawable.bank_ico);
			img3.setClickable(true);
		}	
		
		
		if(Bank4.rob4 == 1)
		{
			img4.setImageResource(R.drawable.bank_x_ico);
			img4.setClickable(false);
		}
		else
		{
			img4.setImageResource(R.drawable.bank_ico);
			img4.setClickable(true);
		}
		
		if(Bank5.rob5 == 1)
		{
			img5.setImageResource(R.drawable.bank_x_ico);
			img5.setClickable(false);
		}	
		else
		{
			img5.setImageResource(R.drawable.bank_ico);
			img5.setClickable(true);
		}		
		
		if(Bank6.rob6 == 1)
		{
			img6.setImageResource(R.drawable.bank_x_ico);
			img6.setClickable(false);
		}	
		else
		{
			img6.setImageResource(R.drawable.bank_ico);
			img6.setClickable(true);
		}	
		
		// The dialog needs all six flags at 1. It shows again on every onCreate while that stays
		// true.
		if(Bank1.rob == 1 && Bank2.rob2 == 1 && Bank3.rob3 == 1 && Bank4.rob4 == 1 && Bank5.rob5 == 1 && Bank6.rob6 == 1)
		{
	          final AlertDialog alertDialog = new AlertDialog.Builder(map.this).create();
	          alertDialog.setMessage("CONGRATULATION YOU SUCCESSFULY ROBED ALL BANKS! YOU ARE NOW A MASTER THIEF!");
	          alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	              @Override
	              public void onClick(DialogInterface dialog, int which) {
	            	  alertDialog.closeOptionsMenu(); 
	              }
	          });
	          alertDialog.show();			
			
		}
	}
	
	/**
	 * finish() removes this map after starting the bank screen. Any later map screen is a new
	 * instance whose onCreate reads the flags again.
	 */
	public void bk1(View view)
	{
	    Intent myIntent = new Intent(view.getContext(), Bank1.class);
	    startActivityForResult(myIntent, 0);	    
	    finish();
	}	
	public void bk2(View view)
	{
	    Intent myIntent = new Intent(view.getContext(), Bank2.class);
	    startActivityForResult(myIntent, 0);
	    finish();
	}
	public void bk3(View view)
	{
	    Intent myIntent = new Intent(view.getContext(), Bank3.class);
	    startActivityForResult(myIntent, 0);
	    finish();
	}	
	public void bk4(View view)
	{
	    Intent myIntent = new Intent(view.getContext(), Bank4.class);
	    startActivityForResult(myIntent, 0);
	    finish();
	}
	public void bk5(View view)
	{
	    Intent myIntent = new Intent(view.getContext(), Bank5.class);
	    startActivityForResult(myIntent, 0);
	    finish();
	}	
	public void bk6(View view)
	{
	    Intent myIntent = new Intent(view.getContext(), Bank6.class);
	    startActivityForResult(myIntent, 0);
	    finish();
	}	
	
	
	
	  /**
	   * Android calls this instead of recreating the activity only for changes the manifest
	   * declares as handled. Only the ad is reloaded; the bank icons are not re-checked.
	   */
	  @Override
	    public void onConfigurationChanged(Configuration newConfig) {
	        super.onConfigurationChanged(newConfig);
	        adView.loadAd(new AdRequest());
	    }
	  
}
