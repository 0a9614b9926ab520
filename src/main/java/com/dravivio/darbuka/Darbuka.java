/*
 * Plays one of ten bundled drum samples when its matching text view is tapped, in a full-screen
 * layout, and requests an interstitial ad at start-up. Each click handler creates a fresh
 * MediaPlayer in the shared field ses and then calls playSample, which starts it and frees it when
 * it finishes. The activity is its own ad listener, and only onReceiveAd acts, showing the
 * interstitial once it has loaded.
 */
package com.dravivio.darbuka;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;

public class Darbuka extends Activity implements AdListener{


	/**
	 * Holds only the most recently created player; earlier players keep playing and release
	 * themselves through their own completion listeners.
	 */
	MediaPlayer ses;
	
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which Android enforces by
		// throwing, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.darbuka);
		
		// Create the interstitial
		interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");
	    // And to load an ad.
	  
		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);

		TextView la1 = (TextView) findViewById(R.id.TextView01);
		la1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// MediaPlayer.create returns null when the sample cannot be prepared, which
				// playSample checks before use.
				ses =  MediaPlayer.create(Darbuka.this, R.raw.a1);
				playSample();
				}
		});

		TextView la2 = (TextView) findViewById(R.id.TextView02);
		la2.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses = MediaPlayer.create(Darbuka.this, R.raw.a2);

				playSample();
				}

		});
		
		TextView la3 = (TextView) findViewById(R.id.TextView03);
		la3.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses =  MediaPlayer.create(Darbuka.this, R.raw.a3);

				playSample();
				}

		});
		
		
		TextView la4 = (TextView) findViewById(R.id.TextView04);
		la4.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses =   MediaPlayer.create(Darbuka.this, R.raw.a4);

				playSample();
				}

		});
		
		
		TextView la5 = (TextView) findViewById(R.id.TextView05);
		la5.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses =   MediaPlayer.create(Darbuka.this, R.raw.a5);

				playSample();
				}

		});
		
		
		TextView la6 = (TextView) findViewById(R.id.TextView06);
		la6.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses =   MediaPlayer.create(Darbuka.this, R.raw.a6);

				playSample();
				}

		});
		
		
		TextView la7 = (TextView) findViewById(R.id.TextView07);
		la7.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses =   MediaPlayer.create(Darbuka.this, R.raw.a7);

				playSample();
				}

		});
		
		
		// The view ids do not follow the sample numbers: textView1 plays a10, textView2 plays a8
		// and textView3 plays a9.
		TextView la10 = (TextView) findViewById(R.id.textView1);
		la10.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses =  MediaPlayer.create(Darbuka.this, R.raw.a10);

				playSample();
				}

		});
		
		TextView la8 = (TextView) findViewById(R.id.textView2);
		la8.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses = MediaPlayer.create(Darbuka.this, R.raw.a8);
				
				playSample();
				}

		});
		
		
		TextView la9 = (TextView) findViewById(R.id.textView3);
		la9.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				ses =   MediaPlayer.create(Darbuka.this, R.raw.a9);
				playSample();
				}

		});
	}
	
	
	
	/**
	 * Each tap plays through the player just assigned to ses, if one could be made. The completion
	 * listener is attached before start so the player releases itself when the sample ends, even
	 * after ses has been reassigned.
	 */
	protected void playSample(){
		if (ses == null) {
			return;
		}
		ses.setOnCompletionListener(new OnCompletionListener() {
	    	@Override
	    	public void onCompletion(MediaPlayer mp) {
	    	   // mp is the player that just finished, which may no longer be the one in ses if
	    	   // another tap came in meanwhile.
	    	   mp.release(); }
	    });
		ses.start();
	
	}
	
	
    /**
     * These four ad callbacks are empty, so dismissal, load failure, leaving the app and
     * presenting cause no action here.
     */
    @Override
    public void onDismissScreen(Ad arg0) {
    }
    @Override
    public void onFailedToReceiveAd(Ad arg0, ErrorCode arg1) {
    }
    @Override
    public void onLeaveApplication(Ad arg0) {
    }
    @Override
    public void onPresentScreen(Ad arg0) {
    }

    
    @Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// The identity check shows the ad only when the event comes from this activity's own
		// interstitial, not from some other Ad reporting to the same listener.
		if (ad == interstitial) {
			interstitial.show();
		}
	}
    
}
