package com.boontaran.planevsmissile;

import com.badlogic.gdx.ApplicationAdapter;

public class PlaneVSMissiles extends ApplicationAdapter {
	public static boolean useLeaderBoard = true;
	public static boolean useMarketLink = true;
	public static Data data;

	private final Callback callback;

	public PlaneVSMissiles(Callback callback){
		this.callback = callback;
	}

	@Override
	public void create(){
		data = new Data();
		callback.sendMessage(1);
		callback.trackScreen("game");
	}
}
