/*
 * Runs an eleven-press combination lock with a banner ad. The static counter pass drives every
 * keypad handler: the button expected at the current count advances it and adds a mark to the
 * progress label, and any other press plays a failure sound, clears the label and returns the
 * count to 0. The winning order is bt7, bt5, bt2, bt12, bt9, bt3, bt4, bt10, bt8, bt1, then bt7
 * again. Reaching 11 hides all twelve buttons and the three labels and enables the root layout;
 * rl1 then saves "Saved5" and opens the map.
 */
package com.master.thief;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Bank5 extends Activity {
	
	protected AdView adView;
	protected RelativeLayout rootLayout;
	protected Button button1;
	protected Button button2;
	protected Button button3;
	protected Button button4;
	protected Button button5;
	protected Button button6;
	protected Button button7;
	protected Button button8;
	protected Button button9;
	protected Button button10;
	protected Button button11;
	protected Button button12;
	protected TextView hintText;
	protected TextView progressText;
	protected TextView titleText;
	/**
	 * Static count of correct presses. After an unlock it holds 11; onCreate sets it back to 0 for
	 * each new screen.
	 */
	static int pass = 0;
	/**
	 * Set to 1 by rl1, and recomputed as 1 or 0 by MasterThiefActivity.play from the stored
	 * "Saved5" value; nothing in this class reads it.
	 */
	static int rob5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank5);
        
        // The banner is appended to relativeLayout1 in code and loaded at once, so the bank5
        // layout must contain that view.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout1);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
    
        button1 =  (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button5 = (Button) findViewById(R.id.button5);
        button6 = (Button) findViewById(R.id.button6);
        button7 = (Button) findViewById(R.id.button7);
        button8 = (Button) findViewById(R.id.button8);
        button9 = (Button) findViewById(R.id.button9);
        button10 = (Button) findViewById(R.id.button10);
        button11 = (Button) findViewById(R.id.button11);
        button12 = (Button) findViewById(R.id.button12);
        progressText = (TextView) findViewById(R.id.textView3);
        hintText = (TextView) findViewById(R.id.textView2);
        titleText = (TextView) findViewById(R.id.textView1);
        rootLayout = (RelativeLayout) findViewById(R.id.rootRL2);
        // Keeps the root layout from reacting to taps until bt7 completes the sequence.
        rootLayout.setClickable(false);
        // Because pass is static, a screen opened after an earlier unlock would start at 11;
        // resetting it here starts each screen at the first step.
        pass = 0;
    }
    
    /**
     * bt7 is both the first and the last step, so it branches three ways: at 0 it starts the
     * count, at 10 it unlocks, and at any count from 1 to 9 it fails. Example: bt7, bt5, bt7 goes
     * 0, 1, 2 and then resets to 0 rather than restarting at 1.
     */
    public void bt7(View view){
		if (pass == 0){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I");
	        pass = 1;
	 		} else if (pass == 10){
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound2);
	 			mp.setOnCompletionListener(MediaPlayer::release);
	 			mp.start();
	 			
		        progressText.setVisibility(View.VISIBLE);
		        progressText.setText("UNLOCKED");
		        // No handler expects 11, so any press that still reaches a handler after the
		        // unlock resets the count.
		        pass = 11;
		        
		// Hides the keypad and all three labels, including the "UNLOCKED" text just set, leaving
		// only the safeop background.
		button1.setVisibility(View.GONE);
		button2.setVisibility(View.GONE);
		button3.setVisibility(View.GONE);
		button4.setVisibility(View.GONE);
		button5.setVisibility(View.GONE);
		button6.setVisibility(View.GONE);
		button7.setVisibility(View.GONE);
		button8.setVisibility(View.GONE);
		button9.setVisibility(View.GONE);
		button10.setVisibility(View.GONE);
		button11.setVisibility(View.GONE);
		button12.setVisibility(View.GONE);
		progressText.setVisibility(View.GONE);
		hintText.setVisibility(View.GONE);
		titleText.setVisibility(View.GONE);
		// Enabling clicks here is what allows the tap that saves progress.
		rootLayout.setClickable(true);
		rootLayout.setBackgroundResource(R.drawable.safeop);
	 		}else{
	 			
	 			// Each failing press creates its own player and releases it when playback ends, so
	 			// repeated presses do not leave players allocated.
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }

    /**
     * Second step, valid only right after the opening bt7; pressed at any other count it fails and
     * resets.
     */
    public void bt5(View view){
		if (pass == 1){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I");
	        pass = 2;
	 		}else{
	 		
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }
    	    	    
    public void bt2(View view){
		if (pass == 2){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I");
	        pass = 3;
	 		}else{
	 		
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }
    
    /**
     * Fourth step. The marks grow by one per correct press, so "I I I I" here means four correct
     * presses.
     */
    public void bt12(View view){
		if (pass == 3){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I I");
	        pass = 4;
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 	}
    		
    /**
     * Fifth step, valid only at count 4.
     */
    public void bt9(View view){
		if (pass == 4){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I I I");
	        pass = 5;
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }

    /**
     * Sixth step, valid only at count 5.
     */
    public void bt3(View view){
		if (pass == 5){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I I I I");
	        pass = 6;
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }
    
    public void bt4(View view){
		if (pass == 6){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I I I I I");
	        pass = 7;
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }

    /**
     * Eighth step, valid only at count 7.
     */
    public void bt10(View view){
		if (pass == 7){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I I I I I I");
	        pass = 8;
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }
    
    public void bt8(View view){
		if (pass == 8){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I I I I I I I");
	        pass = 9;
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }
 
    /**
     * Tenth step. It leaves the count at 10, the only value at which bt7 unlocks instead of
     * failing.
     */
    public void bt1(View view){
		if (pass == 9){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I I I I I I I I I I");
	        pass = 10;
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }

 /**
  * bt6 and bt11 are the only buttons outside the sequence, and they always fail and reset to 0.
  */
 public void bt6(View view){
	 MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		
	 progressText.setText("");
	 pass = 0;
	 }
 
 public void bt11(View view){
	 MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		
	 progressText.setText("");
	 pass = 0;
	 }  
 
 public void rl1(View view){
	 rob5 = 1;
	 // commit writes the value before the screen finishes, so a later play call finds "save5"
	 // under "Saved5".
	 SharedPreferences mysaves = getSharedPreferences("mysaves",MODE_WORLD_READABLE);
		SharedPreferences.Editor prefsEditor = mysaves.edit();
		
		prefsEditor.putString("Saved5", "save5");
		prefsEditor.commit();
	 
	// Finishing after starting the map removes the opened lock from the back stack.
	Intent myIntent = new Intent(view.getContext(),map.class);
	startActivityForResult(myIntent, 0);
	finish();
	}
 
    @Override
	public void onBackPressed() {
		// Back returns to the map without saving, so an opened but untapped lock is not recorded.
		Intent myIntent = new Intent(Bank5.this,map.class);
		startActivityForResult(myIntent, 0);
		finish();
		super.onBackPressed();
	       }
	    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	// Requests a fresh ad whenever a configuration change reaches this method instead of
    	// recreating the activity.
    	adView.loadAd(new AdRequest());
    }
}
