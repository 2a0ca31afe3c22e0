/*
 * Runs a four-press combination lock with a banner ad at the top. Every keypad handler checks the
 * static counter pass. The button expected at the current count advances it and adds a mark to the
 * progress label, and any other press plays a failure sound, clears the label and resets the count
 * to 0. The order that opens the lock is bt8, bt4, bt10, bt7. The last step hides the keypad and
 * labels and makes the root layout clickable; rl1 then records the result in the "mysaves"
 * preferences, which MasterThiefActivity.play reads back into rob4.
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

public class Bank4 extends Activity {
	
	protected AdView adView;
	protected RelativeLayout rootLayout;
	protected Button button2;
	protected Button button3;
	protected Button button4;
	protected Button button6;
	protected Button button7;
	protected Button button8;
	protected Button button10;
	protected Button button11;
	protected Button button12;
	protected TextView hintText;
	protected TextView progressText;
	protected TextView titleText;
	/**
	 * Count of correct presses so far. After an unlock it stays at 4; onCreate sets it back to 0
	 * for each new screen.
	 */
	static int pass = 0;
	/**
	 * Set to 1 by rl1, and recomputed as 1 or 0 by MasterThiefActivity.play from the stored
	 * "Saved4" value; nothing in this class reads it.
	 */
	static int rob4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank4);
        
        // The banner is built in code and appended to relativeLayout1, so the bank4 layout must
        // contain that view.
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.relativeLayout1);
        layout.addView(adView);
        adView.loadAd(new AdRequest());
    
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        button4 = (Button) findViewById(R.id.button4);
        button6 = (Button) findViewById(R.id.button6);
        button7 = (Button) findViewById(R.id.button7);
        button8 = (Button) findViewById(R.id.button8);
        button10 = (Button) findViewById(R.id.button10);
        button11 = (Button) findViewById(R.id.button11);
        button12 = (Button) findViewById(R.id.button12);
        progressText = (TextView) findViewById(R.id.textView3);
        hintText = (TextView) findViewById(R.id.textView2);
        titleText = (TextView) findViewById(R.id.textView1);
        rootLayout = (RelativeLayout) findViewById(R.id.rootRL2);
        // Taps on the root layout do nothing until bt7 opens the lock and makes it clickable.
        rootLayout.setClickable(false);
        // pass is static and outlives the activity, so a screen reopened after an unlock would
        // still hold 4; resetting it here starts each screen at the first step.
        pass = 0;
    }
    
    /**
     * Step 1 counts only from 0. From any other count, including 4 after the unlock, this press
     * resets to 0.
     */
    public void bt8(View view){
		if (pass == 0){
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("I");
	        pass = 1;
	 		}else{
	 			
	 		// Each failing press builds its own player and frees it in the completion listener, so
	 		// rapid presses overlap without leaving players allocated.
	 		MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }
	    
    public void bt4(View view){
		// Valid only right after bt8. For example, bt8 then bt4 moves the count from 1 to 2 and
		// shows "I I", while bt4 pressed first lands in the else branch and leaves the count at 0.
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
 
    public void bt10(View view){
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
    
    public void bt7(View view){
		// Final step. From 3 it plays the success sound instead of the failure sound; at any other
		// count it fails like the rest.
		if (pass == 3){
			
			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound2);
			mp.setOnCompletionListener(MediaPlayer::release);
			mp.start();
			
	        progressText.setVisibility(View.VISIBLE);
	        progressText.setText("UNLOCKED");
	        // No handler expects 4, so any press that still reaches a handler resets the count.
	        pass = 4;
        
		// The "UNLOCKED" text set just above is hidden along with the rest, so the screen shows
		// only the safeop background.
		button2.setVisibility(View.GONE);
		button3.setVisibility(View.GONE);
		button4.setVisibility(View.GONE);
		button6.setVisibility(View.GONE);
		button7.setVisibility(View.GONE);
		button8.setVisibility(View.GONE);
		button10.setVisibility(View.GONE);
		button11.setVisibility(View.GONE);
		button12.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
        hintText.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        // Only now can the root layout receive the tap that saves progress.
        rootLayout.setClickable(true);
        rootLayout.setBackgroundResource(R.drawable.safeop);
	 		}else{
	 			
	 			MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
				mp.setOnCompletionListener(MediaPlayer::release);
				mp.start();
	 			
	 		progressText.setText("");
	 		pass = 0;
	 		}
	 }

 /**
  * bt2, bt3, bt6, bt11 and bt12 are not part of the combination, so they always fail and reset any
  * progress to 0.
  */
 public void bt2(View view){
	 MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		
	 progressText.setText("");
	 pass = 0;
	 }

 public void bt3(View view){
	 MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		
	 progressText.setText("");
	 pass = 0;
	 }    	    	    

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
 
 public void bt12(View view){
	 MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.sound1);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
		
	 progressText.setText("");
	 pass = 0;
	 }  
 
 public void rl1(View view){
	 rob4 = 1;
	 // commit writes the value before this screen finishes, so a later play call finds "save4"
	 // under "Saved4".
	 SharedPreferences mysaves = getSharedPreferences("mysaves",MODE_WORLD_READABLE);
		SharedPreferences.Editor prefsEditor = mysaves.edit();
		
		prefsEditor.putString("Saved4", "save4");
		prefsEditor.commit();
	 
	// Finishing after starting the map removes the opened lock from the back stack.
	Intent myIntent = new Intent(view.getContext(),map.class);
	startActivityForResult(myIntent, 0);
	finish();
	}
 
    @Override
	public void onBackPressed() {
		// Back goes to the map without saving, so an opened lock that was never tapped is not
		// recorded.
		Intent myIntent = new Intent(Bank4.this,map.class);
		startActivityForResult(myIntent, 0);
		finish();
		super.onBackPressed();
	       }
	    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    	super.onConfigurationChanged(newConfig);
    	// Requests a fresh ad whenever a configuration change is delivered here instead of
    	// recreating the activity.
    	adView.loadAd(new AdRequest());
    }
}
