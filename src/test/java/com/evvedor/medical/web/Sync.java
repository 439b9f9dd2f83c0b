package com.evvedor.medical.web;

import com.evvedor.medical.StubServer;
import com.evvedor.medical.db.ConferenceDBHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app's two sync services as the host runs an IntentService's work, against the
 * stand-in.
 */
public final class Sync {

	public static void shortSync() {
		Robolectric.buildIntentService(UpdateIntentService.class).create().get().onHandleIntent(null);
	}

	public static void longSync() {
		Robolectric.buildIntentService(UpdateIntentServiceLong.class).create().get().onHandleIntent(null);
	}

	/** What a user has after the first run and selecting both conferences, then syncing. */
	public static void everything() throws Exception {
		StubServer.start();
		longSync();
		ConferenceDBHelper conferences = new ConferenceDBHelper(RuntimeEnvironment.getApplication());
		conferences.updateConference(2, true);
		conferences.updateConference(3, true);
		shortSync();
		longSync();
	}
}
