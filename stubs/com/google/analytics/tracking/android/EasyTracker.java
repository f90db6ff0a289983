// Stand-in for Google Analytics SDK v3's EasyTracker: logs each activity's start and stop with the
// tracking id of res/values/analytics.xml; sends nothing.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class EasyTracker {
    private static final EasyTracker INSTANCE = new EasyTracker();

    public static EasyTracker getInstance(Context context) {
        return INSTANCE;
    }

    public void activityStart(Activity activity) {
        log("activityStart", activity);
    }

    public void activityStop(Activity activity) {
        log("activityStop", activity);
    }

    private void log(String event, Activity activity) {
        int id = activity.getResources().getIdentifier("ga_trackingId", "string", activity.getPackageName());
        Log.i("EasyTracker", event + " " + activity.getClass().getName() + " " + activity.getString(id));
    }
}
