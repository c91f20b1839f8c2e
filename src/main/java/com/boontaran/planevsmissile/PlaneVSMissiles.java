/*
 * Runs a libGDX dodge game: taps steer a plane while homing missiles spawn around it, and a round
 * ends when one comes within 20 units. The touch listener and update share playing, plane, target,
 * missiles and time. render calls update and then draws. create must run first, since it sets data
 * and the listener.
 */
package com.boontaran.planevsmissile;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ScreenUtils;

// Positions count down from the top left, as touches do.
public class PlaneVSMissiles extends ApplicationAdapter {
	public static boolean useLeaderBoard = true;
	public static boolean useMarketLink = true;
	public static Data data;

	private final Callback callback;
	private final Vector2 plane = new Vector2();
	private final Vector2 target = new Vector2();
	private final Array<Vector2> missiles = new Array<>();
	private boolean playing;
	private float time;
	private SpriteBatch batch;
	private BitmapFont font;
	private Texture planeImage;
	private Texture missileImage;

	public PlaneVSMissiles(Callback callback){
		this.callback = callback;
	}

	@Override
	public void create(){
		data = new Data();
		callback.sendMessage(1);
		callback.trackScreen("game");
		Gdx.input.setInputProcessor(new InputAdapter(){
			@Override
			public boolean touchDown(int x, int y, int pointer, int button){
				// Outside a round, the left 200-unit strip holds two zones. A y below 80 sends 3,
				// and a y from 80 to 159 sends 4, each only if its flag is on. Any other tap
				// starts a round, so (10,100) with useMarketLink false starts play.
				if(playing){
					target.set(x, y);
				}
				else if(useLeaderBoard && x < 200 && y < 80){
					callback.sendMessage(3);
				}
				else if(useMarketLink && x < 200 && y >= 80 && y < 160){
					callback.sendMessage(4);
				}
				else{
					playing = true;
					time = 0;
					missiles.clear();
					// Plane and target both go to the screen centre, so the plane holds still
					// until steered.
					target.set(plane.set(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f));
				}
				return true;
			}
		});
	}

	public void update(float delta){
		if(!playing){
			return;
		}
		time += delta;
		// Spawns while size <= time/5: one at the first update, a second once time reaches 5, so
		// at 12 s there are 3.
		if(missiles.size <= time / 5){
			missiles.add(new Vector2().setToRandomDirection().scl(500).add(plane));
		}
		plane.add(new Vector2(target).sub(plane).limit(200 * delta));
		for(Vector2 missile : missiles){
			// Missiles close at 150 per second, slower than the plane's 200 per second.
			missile.add(new Vector2(plane).sub(missile).limit(150 * delta));
			// Any missile within 20 units ends the round; the others still move this frame.
			playing &= missile.dst(plane) >= 20;
		}
		if(!playing){
			// Truncates, so 4.9 s scores 4.
			int score = (int) time;
			if(score > data.getHiScore()){
				data.setHiScore(score);
			}
			callback.trackEvent(String.valueOf(score));
			callback.sendMessage(5);
			callback.sendMessage(2);
		}
	}

	@Override
	public void render(){
		update(Gdx.graphics.getDeltaTime());
		if(batch == null){
			batch = new SpriteBatch();
			font = new BitmapFont();
			planeImage = new Texture("plane.png");
			missileImage = new Texture("missile.png");
		}
		int height = Gdx.graphics.getHeight();
		ScreenUtils.clear(0.1f, 0.2f, 0.4f, 1);
		batch.begin();
		// Flips y, since the batch counts up from the bottom.
		batch.draw(planeImage, plane.x - 16, height - plane.y - 16);
		for(Vector2 missile : missiles){
			batch.draw(missileImage, missile.x - 8, height - missile.y - 8);
		}
		font.draw(batch, "Score " + (int) time + "  Best " + data.getHiScore(), 220, height - 20);
		if(!playing){
			// Labels sit 30 and 110 units down from the top, inside their tap zones.
			font.draw(batch, useLeaderBoard ? "Leaderboard" : "", 10, height - 30);
			font.draw(batch, useMarketLink ? "Rate" : "", 10, height - 110);
		}
		batch.end();
	}
}
