/*
 * Hosts the libGDX game on Android and connects it to interstitial ads, a Google leaderboard and
 * analytics. The game is built with a callback whose sendMessage posts integer codes to a Handler,
 * which dispatches them to setup, interstitial, leaderboard, market-link and score-upload actions.
 * The services are created only when code 1 arrives, so until then fullAds, google and tracker
 * stay null and the other paths check them before use. Activity lifecycle and result events are
 * forwarded to the ad and Google objects once they exist.
 */
package zennofen.ball.missiles;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.boontaran.planevsmissile.PlaneVSMissiles;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jshetty.android.Google;
import com.jshetty.android.ads.AdmobAds;
import com.jshetty.android.ads.FullAds;

public class AndroidLauncher extends AndroidApplication {
	//@TODO change leader board id to your own leader board id from google play
	private static final String LEADERBOARD_ID = "";

	// @TODO put your google analytics tracking id here. To disable analytics put EMPTY string
	private static final String TRACKING_ID = "";

	//@ TODO change market url to your own.
	private static final String MARKET_URL = "";

	private static final String TAG = "AndoridApplication";

	private FullAds fullAds;
	private Google google;
	private Tracker tracker;
	/**
	 * Highest score uploaded by this activity instance; it starts at 0, so a hi-score of 0 or less
	 * is never uploaded.
	 */
	private int lastSubmittedScore;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useAccelerometer = false;
        config.useCompass = false;
		PlaneVSMissiles game = new PlaneVSMissiles(callback);
		// The static flags are cleared before initialize so the game sees the feature as disabled
		// from the start; an empty ID or URL turns that feature off.
		if(LEADERBOARD_ID.isEmpty()){
			PlaneVSMissiles.useLeaderBoard = false;
		}

		if(MARKET_URL.isEmpty()){
			PlaneVSMissiles.useMarketLink = false;
		}

		initialize(game, config);
	}

	private com.boontaran.planevsmissile.Callback callback = new com.boontaran.planevsmissile.Callback() {
		@Override
		public void sendMessage(int message) {
			handler.sendEmptyMessage(message);
		}

		@Override
		public void trackEvent(String label) {
			// Tracking calls send nothing until setupTracker has built a tracker.
			if(tracker != null){
				tracker.send(new HitBuilders.EventBuilder()
						.setCategory("game")
						.setAction("game")
						.setLabel(label)
						.build());
			}
		}

		@Override
		public void trackScreen(String name) {
			if(tracker != null){
				tracker.setScreenName(name);
				tracker.send(new HitBuilders.ScreenViewBuilder().build());
			}
		}
	};

	// Messages sent from the game: 1 config, 2 show ads, 3 leaderboard, 4 market, 5 submit score
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Codes outside 1 to 5 match no branch and are ignored. Codes 2, 3 and 5 do nothing
			// until code 1 has created their objects.
			int message = msg.what;
			if(message == 1){
				setupAds();
				setupGoogle();
				setupTracker();
			}

			else if(message == 2){
				showInterstitials();
			}

			else if(message == 3){
				if(google != null){
					// The current hi-score is passed along with the request to show the board.
					google.showLeaderboard(PlaneVSMissiles.data.getHiScore());
				}
			}

			else if(message == 5){
				submitScore();
			}

			else if(message == 4){
				Gdx.net.openURI(MARKET_URL);
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the result to the Google helper, if it exists, before the base class handles it.
		if(google != null){
			google.onActivityResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void submitScore(){
		if(google != null){
			int score = PlaneVSMissiles.data.getHiScore();
			// Only a strict improvement is uploaded: with 120 last sent and a hi-score of 150 it
			// uploads 150, and a second request at 150 is skipped.
			if(lastSubmittedScore < score){
				lastSubmittedScore = score;
				google.uploadScore(score);
			}
		}
	}


	private void setupGoogle(){
		// Without a leaderboard ID, google stays null, which disables codes 3 and 5 and the result
		// forwarding.
		if(!LEADERBOARD_ID.isEmpty()){
			google = new Google(this, LEADERBOARD_ID, new Google.Callback() {
				@Override
				public void onSignIn() {
					Gdx.app.log(TAG, "google sign in");
				}

				@Override
				public void onSignOut() {
					Gdx.app.log(TAG, "google sign out");
				}

				@Override
				public void onSignInCanceled() {
					Gdx.app.log(TAG, "google sign in canceled");
				}
			});

			google.setAutoManaged(2);
		}

	}

	private void setupTracker(){
		// An empty tracking ID leaves tracker null, so trackEvent and trackScreen send nothing.
		if(!TRACKING_ID.isEmpty()){
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			analytics.setLocalDispatchPeriod(1800);
			tracker = analytics.newTracker(TRACKING_ID);
			tracker.enableExceptionReporting(true);
			tracker.enableAdvertisingIdCollection(true);
		}
	}




	private void showInterstitials(){
		if(fullAds != null){
			fullAds.show();
		}
	}



	private void setupAds(){
		fullAds = new AdmobAds(this, "YOUR_ADMOB_AD_UNIT_ID","your_test_device_id");
		if(fullAds != null){
			fullAds.setAutoLoad(true);
		}
	}

	@Override
	protected void onResume() {
		// Each lifecycle hook forwards to the ad object before the base call and is skipped until
		// code 1 has created it.
		if (fullAds != null) {
			fullAds.onResume();
		}
		super.onResume();
	}

	@Override
	protected void onPause() {
		if (fullAds != null) {
			fullAds.onPause();
		}
		super.onPause();
	}

	@Override
	protected void onStop() {
		if (fullAds != null) {
			fullAds.onStop();
		}
		super.onStop();
	}

	@Override
	public void onBackPressed() {
		if (fullAds != null) {
			fullAds.onBackPressed();
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The ad object and the Google helper are both released before the activity's own
		// teardown.
		if (fullAds != null) {
			fullAds.onDestroy();
		}

		if(google != null){
			google.destroy();
		}
		super.onDestroy();
	}
}
