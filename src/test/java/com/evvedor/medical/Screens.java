package com.evvedor.medical;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens the way the app's own intents do, and clicks list rows as a user does. */
public final class Screens {

	/** WorkerActivity as started with the int extra "frag" and one int extra such as "confId". */
	public static WorkerActivity worker(int frag, String key, int value) {
		return open(new Intent(RuntimeEnvironment.getApplication(), WorkerActivity.class).putExtra("frag", frag).putExtra(key, value));
	}

	public static WorkerActivity worker(int frag) {
		return open(new Intent(RuntimeEnvironment.getApplication(), WorkerActivity.class).putExtra("frag", frag));
	}

	public static WorkerActivity open(Intent intent) {
		WorkerActivity activity = Robolectric.buildActivity(WorkerActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static ListView list(Activity activity) {
		return (ListView) activity.findViewById(android.R.id.list);
	}

	/** Clicks row position of the screen's list and returns the intent it started. */
	public static Intent clickRow(Activity activity, int position) {
		ListView list = list(activity);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}
}
