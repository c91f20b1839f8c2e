// Stand-in for the Play games client: does nothing.
package com.jshetty.android;

import android.app.Activity;
import android.content.Intent;

public class Google {
	public interface Callback {
		void onSignIn();

		void onSignOut();

		void onSignInCanceled();
	}

	public Google(Activity activity, String leaderboardId, Callback callback){
	}

	public void setAutoManaged(int mode){
	}

	public void showLeaderboard(int score){
	}

	public void uploadScore(int score){
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data){
	}

	public void destroy(){
	}
}
