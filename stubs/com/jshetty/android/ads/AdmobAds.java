// Stand-in for AdMob ads: see FullAds.
package com.jshetty.android.ads;

import android.app.Activity;

public class AdmobAds extends FullAds {
	public AdmobAds(Activity activity, String adUnitId, String testDeviceId){
		log("created");
	}
}
