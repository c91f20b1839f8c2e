/*
 * Robolectric tests that set up the Android launcher, drive the game by calling its input
 * processor and update directly, and check the high score, started activities and the calls the
 * stub ad library logs under "Ads". Each test begins with start(), which runs the activity
 * lifecycle, then create, then the work queued on the main looper.
 */
package zennofen.ball.missiles;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.boontaran.planevsmissile.PlaneVSMissiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
	private ActivityController<AndroidLauncher> controller;
	private PlaneVSMissiles game;

	// create() is called as libGDX's GL thread would.
	@Before
	public void start(){
		// Keeps libGDX from loading its native libraries in the JVM.
		GdxNativesLoader.disableNativesLoading = true;
		ShadowLog.stream = System.out;
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		game = (PlaneVSMissiles) controller.get().getApplicationListener();
		game.create();
		ShadowLooper.idleMainLooper();
	}

	private String ads(){
		String calls = "";
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")){
			calls += item.msg + ",";
		}
		return calls;
	}

	// A round started here ends at 4 seconds.
	private void tapAndWait(int x, int y){
		Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
		// From the centre, the first missile spawns 500 away and closes 150 per update: 350, 200,
		// 50, then 0 at time 4. The later updates return early.
		for(int i = 0; i < 10; i++){
			game.update(1);
		}
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void start_turnsFlagsOffAndSetsUpAds(){
		assertFalse(PlaneVSMissiles.useLeaderBoard || PlaneVSMissiles.useMarketLink);
		assertEquals("created,auto-load true,", ads());
	}

	@Test
	public void lifecycle_reachesAds(){
		controller.pause().resume().pause().stop().destroy();
		controller.get().onBackPressed();
		assertEquals("created,auto-load true,pause,resume,pause,stop,destroy,back,", ads());
	}

	@Test
	public void round_showsAdAndKeepsOnlyABetterScore(){
		// With both flags off, each tap starts a round.
		tapAndWait(10, 10);
		assertEquals(4, PlaneVSMissiles.data.getHiScore());
		PlaneVSMissiles.data.setHiScore(100);
		// Scores 4 again, below 100, so the stored score stays.
		tapAndWait(10, 100);
		assertEquals(100, PlaneVSMissiles.data.getHiScore());
		assertEquals("created,auto-load true,show,show,", ads());
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void rateButton_opensMarket(){
		// Turning the flag on makes (10,100) hit the rate zone, which sends 4.
		PlaneVSMissiles.useMarketLink = true;
		tapAndWait(10, 100);
		assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).getNextStartedActivity().getAction());
	}
}
