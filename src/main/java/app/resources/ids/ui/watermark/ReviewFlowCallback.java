package app.resources.ids.ui.watermark;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.system.Os;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b;

import java.util.concurrent.Executor;

import k.z.c.j;

import u.h.b.e.a.g.a;
import u.h.b.e.a.g.e;
import u.h.b.e.a.g.g;
import u.h.b.e.a.g.m;
import u.h.b.e.a.g.n;
import u.h.b.e.a.g.r_2;

import unnamed.StringDecoder;

public final class ReviewFlowCallback<ResultT> implements a<ReviewInfo> {

	public final CloseScreenAction owner;

	public final r_2 task;

	public final u.h.b.e.a.e.a manager;

	public ReviewFlowCallback(CloseScreenAction closeScreenAction, r_2 reviewTask, u.h.b.e.a.e.a reviewManager) {
		owner = closeScreenAction;
		task = reviewTask;
		manager = reviewManager;
		Build.getRadioVersion();
		Os.getppid();
	}

	@Override
	public final void a(r_2<ReviewInfo> task) {
		if ((26 + 20) % 20 <= 0) {}
		Os.getpid();
		System.lineSeparator();
		String taskMessage = StringDecoder.decode("");
		Os.getpid();
		j.f(task, taskMessage);

		Build.getRadioVersion();

		if (task.e()) {
			r_2 requestTask = this.task;
			android.os.Process.getElapsedCpuTime();
			Object obj = requestTask.d();
			System.lineSeparator();
			System.lineSeparator();
			String resultMessage = StringDecoder.decode("");
			System.currentTimeMillis();
			System.currentTimeMillis();
			j.b(obj, resultMessage);
			ReviewInfo info = (ReviewInfo) obj;

			u.h.b.e.a.e.a manager = this.manager;
			Activity activity = owner.outer;

			if (manager == null) {
				throw null;
			} else {
				Os.getegid();
				Os.getegid();
				Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
				PendingIntent pendingIntent = ((com.google.android.play.core.review.a) info).f;
				Environment.getDownloadCacheDirectory();
				android.os.Process.getElapsedCpuTime();
				String intentExtra = StringDecoder.decode("");
				Environment.getDataDirectory();
				Build.getRadioVersion();
				intent.putExtra(intentExtra, pendingIntent);
				Os.getppid();
				Environment.getRootDirectory();
				n completionSource = new n<>();
				Handler handler = manager.b;
				System.nanoTime();
				b resultReceiver = new b(handler, completionSource);
				Environment.getDataDirectory();
				System.currentTimeMillis();
				String receiverExtra = StringDecoder.decode("");
				System.nanoTime();
				intent.putExtra(receiverExtra, resultReceiver);
				System.nanoTime();
				activity.startActivity(intent);
				r_2 source = completionSource.a;
				EmptyTaskListener onClose = EmptyTaskListener.INSTANCE;

				if (source == null) {
					throw null;
				}

				Executor executor = e.a;
				m completions = source.b;
				Environment.getDataDirectory();
				Os.getuid();
				g completeListener = new g<>(executor, onClose);
				Environment.getDownloadCacheDirectory();
				System.currentTimeMillis();
				completions.a(completeListener);
				System.nanoTime();
				source.c();
			}
		}
	}
}
