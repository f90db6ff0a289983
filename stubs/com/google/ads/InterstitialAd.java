// Stand-in for the AdMob SDK's InterstitialAd: a plain full-screen placeholder with the word "Ad",
// closed by the back key; no network.
package com.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    private final Activity activity;
    private AdListener listener;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    /** Finishes later: the activity sets its listener after this call. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onReceiveAd(this);
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        TextView text = new TextView(activity);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(text);
        dialog.show();
    }
}
