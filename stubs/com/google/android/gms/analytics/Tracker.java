// Stand-in for a tracker: drops each hit.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
	public void send(Map<String, String> hit){
	}

	public void setScreenName(String name){
	}

	public void enableExceptionReporting(boolean enable){
	}

	public void enableAdvertisingIdCollection(boolean enable){
	}
}
