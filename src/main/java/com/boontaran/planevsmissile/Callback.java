/*
 * Hooks the game calls on its host: numbered messages, event labels and screen names.
 */
package com.boontaran.planevsmissile;

public interface Callback {
	void sendMessage(int message);

	void trackEvent(String label);

	void trackScreen(String name);
}
