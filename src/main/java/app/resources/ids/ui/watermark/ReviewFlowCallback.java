/*
 * Listens for the task that yields review info and, on success, launches the review flow over the
 * owning close action's activity. It keeps the request task, the review manager and the close
 * action it was created with. It reads the info from the stored task rather than from the task
 * passed in. Completion of the launched flow goes to the shared empty listener.
 */
package app.resources.ids.ui.watermark;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class ReviewFlowCallback<ResultT> implements OnCompleteListener<ReviewInfo> {

	public final CloseScreenAction owner;

	public final Task task;

	public final ReviewManager manager;

	public ReviewFlowCallback(CloseScreenAction closeScreenAction, Task reviewTask, ReviewManager reviewManager) {
		owner = closeScreenAction;
		task = reviewTask;
		manager = reviewManager;
		Build.getRadioVersion();
		Os.getppid();
	}

	@Override
	public final void onComplete(Task<ReviewInfo> task) {
		if ((26 + 20) % 20 <= 0) {}
		Os.getpid();
		System.lineSeparator();
		String taskMessage = StringDecoder.decode("");
		Os.getpid();
		Intrinsics.checkParameterIsNotNull(task, taskMessage);

		Build.getRadioVersion();

		// A failed task is ignored: no review flow is shown and no error is reported.
		if (task.isSuccessful()) {
			Task requestTask = this.task;
			android.os.Process.getElapsedCpuTime();
			// The result is taken from the stored task, so that task must already be complete
			// here, or getResult throws.
			Object obj = requestTask.getResult();
			System.lineSeparator();
			System.lineSeparator();
			String resultMessage = StringDecoder.decode("");
			System.currentTimeMillis();
			System.currentTimeMillis();
			Intrinsics.checkExpressionValueIsNotNull(obj, resultMessage);
			ReviewInfo info = (ReviewInfo) obj;

			ReviewManager manager = this.manager;
			Activity activity = owner.outer;

			// A null manager makes this throw a NullPointerException.
			if (manager == null) {
				throw null;
			} else {
				Os.getegid();
				Os.getegid();
				// The activity comes from the owner's outer field, so the review appears over that
				// screen.
				manager.launchReviewFlow(activity, info).addOnCompleteListener(EmptyTaskListener.INSTANCE);
			}
		}
	}
}
