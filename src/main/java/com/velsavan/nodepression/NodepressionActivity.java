/*
 * Hosts a Cordova web app. onCreate shows a full-screen splash dialog, loads a Russian or English
 * page chosen from the device locale, exposes PGBridge to page scripts as "bridge", and adds a
 * banner and loads an interstitial unless the stored "ad" flag is set. The splash stays up until
 * Cordova reports a spinner stop through onMessage. Lifecycle methods drive analytics tracking,
 * pause page audio on stop and release the banner on destroy.
 */
package com.velsavan.nodepression;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.google.analytics.tracking.android.EasyTracker;

import org.apache.cordova.DroidGap;

public class NodepressionActivity extends DroidGap implements AdListener {
	SplashDialog splash_dialog;
	private AdView adview;
	private InterstitialAd interstitial;
	private static final String SMALL_BANNER_ID = "YOUR_SMALL_BANNER_AD_UNIT_ID";
	private static final String BIG_BANNER_ID = "YOUR_BIG_BANNER_AD_UNIT_ID";
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        RelativeLayout rl_splash = (RelativeLayout) inflater.inflate(R.layout.splash, null);
        rl_splash.invalidate();
        
        splash_dialog = new SplashDialog(this, rl_splash);
    	splash_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copies the dialog window's current attributes so that only width and height change; the
        // copy is applied once the dialog has been shown.
        params.copyFrom(splash_dialog.getWindow().getAttributes());
        params.width = ViewGroup.LayoutParams.FILL_PARENT;
        params.height = ViewGroup.LayoutParams.FILL_PARENT;

        splash_dialog.show();
        
        splash_dialog.getWindow().setAttributes(params);
        
        // Cordova's root layout holds the web view, and the banner is appended to it, centred
        // horizontally.
        LinearLayout layout = super.root;
        layout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        
        // Pages exist per language folder: locale "be" maps to "ru" and loads ru/index.html, while
        // "de" falls through to en/index.html.
        if (getLocalLanguage().equals("ru")) {
        	super.loadUrl("file:///android_asset/www/ru/index.html");
        } else {
        	super.loadUrl("file:///android_asset/www/en/index.html");        	
        }
        // The bridge is asked only once here whether ads were removed, so a later setAdRemoved
        // call from the page takes effect only on the next onCreate.
        PGBridge bridge = new PGBridge(this);
        super.appView.addJavascriptInterface(bridge, "bridge");
        
	    if (!bridge.isAdRemoved()) {
	        this.adview = new AdView(this, AdSize.BANNER, SMALL_BANNER_ID);
	        layout.addView(adview);
		    // One request serves both the banner and the interstitial; the interstitial is shown
		    // from onReceiveAd once it has loaded.
		    AdRequest request = new AdRequest();
		    this.adview.loadAd(request);
		    this.interstitial = new InterstitialAd(this, BIG_BANNER_ID);
		    interstitial.loadAd(request);
		    this.interstitial.setAdListener(this);
	    }
	    
    }
    @Override
    protected void onStart() {
        super.onStart();
        EasyTracker.getInstance(this).activityStart(this);
    }
	@Override
    public Object onMessage(String id, Object data) {
		// Only the spinner-stop message closes the splash, and every message is still passed on to
		// super.
		if("spinner".equals(id) && "stop".equals(data)) {
    		splash_dialog.dismiss();
    	}
    	return super.onMessage(id, data);
    }
	public String getLocalLanguage() {
		  String strLanguage  =  getResources().getConfiguration().locale.getLanguage();
		  // Ukrainian and Belarusian are treated as Russian.
		  if (strLanguage.equals("ru") || strLanguage.equals("uk") || strLanguage.equals("be")) {
			  strLanguage = "ru";
		  }
		  return strLanguage;
    }

	/**
	 * Each method is callable from page scripts and reads or writes the activity's default shared
	 * preferences, committing writes synchronously. An unset "products" reads as an empty string,
	 * and an unset "ad" reads as false, so ads show until the flag is stored.
	 */
	public static class PGBridge {
	    private DroidGap droidGap;

	    public PGBridge(DroidGap gap) {
	        this.droidGap = gap;
	    }

	    @JavascriptInterface
	    public String getProductsPreference() {
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(droidGap);
	        return prefs.getString("products", "");
	    }

	    @JavascriptInterface
	    public void writeProductsPreference(String products) {
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(droidGap);
	        prefs.edit().putString("products", products).commit();
	    }
	    
	    @JavascriptInterface
	    public boolean isAdRemoved() {
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(droidGap);
	        return prefs.getBoolean("ad", false);
	    }
	    
	    @JavascriptInterface
	    public void setAdRemoved(boolean adRemoved) {
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(droidGap);
	        prefs.edit().putBoolean("ad", adRemoved).commit();
	    }
	}
    @Override
    protected void onStop() {
        super.onStop();
        EasyTracker.getInstance(this).activityStop(this);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The pause is sent to the page only while the screen is on, so a stop caused by the
        // screen turning off leaves playback running.
        if (pm.isScreenOn()) {
	        super.loadUrl("javascript:pauseAudioBeforeAppStop()");        	
        }
    }

	@Override
	public void onDestroy() {
		// adview stays null when ads were removed at creation.
		if (adview != null) {
			adview.destroy();
		}
		super.onDestroy();
	}

	/**
	 * These empty callbacks only satisfy AdListener; onReceiveAd is the one that acts.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onReceiveAd(Ad ad) {
	     // The listener is attached only to the interstitial, and this identity check shows it
	     // once its ad arrives.
	     if (ad == interstitial) {
	         interstitial.show();
	     }		
	}
}
