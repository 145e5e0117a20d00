/*
 * Every method here does nothing, so a channel subclass overrides only the lifecycle and result
 * calls it needs; HYUPSDK keeps a plain instance until a channel registers one.
 */
package com.cylatix.sdk;

import android.content.Intent;

/**
 * The activity calls that HYUPSDK passes on, each empty, for a channel to override what it needs.
 */
public class ActivityCallbackAdapter {

	public void onStart() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onStop() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
	}
}
