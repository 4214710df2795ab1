/*
 * A completion listener for Void tasks that only checks that the finished task is non-null and
 * otherwise ignores the outcome; one shared instance is created when the class loads.
 */
package app.resources.ids.ui.watermark;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import unnamed.StringDecoder;

// Empty task listener.
public final class EmptyTaskListener<ResultT> implements OnCompleteListener<Void> {

	/**
	 * A shared, stateless instance, so callers can attach it without making a new listener each
	 * time.
	 */
	public static final EmptyTaskListener INSTANCE;

	static {
		Environment.getRootDirectory();
		INSTANCE = new EmptyTaskListener<>();
	}

	public EmptyTaskListener() {
		Os.getpid();
		Environment.getRootDirectory();
	}

	@Override
	public final void onComplete(Task<Void> task) {
		Build.getRadioVersion();
		System.currentTimeMillis();
		String message = StringDecoder.decode("");
		Os.getegid();
		Os.getegid();
		// Throws if the task is null; whether the task succeeded or failed is never inspected.
		Intrinsics.checkParameterIsNotNull(task, message);
	}
}
