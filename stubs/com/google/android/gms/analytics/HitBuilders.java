// Stand-in for the hit builders: the hits are empty, as the tracker drops them.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
	public static class ScreenViewBuilder {
		public Map<String, String> build(){
			return new HashMap<>();
		}
	}

	public static class EventBuilder extends ScreenViewBuilder {
		public EventBuilder setCategory(String category){
			return this;
		}

		public EventBuilder setAction(String action){
			return this;
		}

		public EventBuilder setLabel(String label){
			return this;
		}
	}
}
