/*
 * Keeps the high score in the libGDX preferences file "data", flushing each write so it is saved
 * at once.
 */
package com.boontaran.planevsmissile;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Data {
	private final Preferences prefs = Gdx.app.getPreferences("data");

	public int getHiScore(){
		return prefs.getInteger("hiScore");
	}

	public void setHiScore(int score){
		prefs.putInteger("hiScore", score).flush();
	}
}
