// Stand-in for the ad library: shows no ads, logs each call under the tag "Ads".
package com.jshetty.android.ads;

import android.util.Log;

public abstract class FullAds {
	void log(String call){
		Log.i("Ads", call);
	}

	public void setAutoLoad(boolean autoLoad){
		log("auto-load " + autoLoad);
	}

	public void show(){
		log("show");
	}

	public void onResume(){
		log("resume");
	}

	public void onPause(){
		log("pause");
	}

	public void onStop(){
		log("stop");
	}

	public void onBackPressed(){
		log("back");
	}

	public void onDestroy(){
		log("destroy");
	}
}
