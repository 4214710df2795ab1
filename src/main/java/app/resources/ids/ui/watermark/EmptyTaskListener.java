package app.resources.ids.ui.watermark;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import k.z.c.j;

import u.h.b.e.a.g.a;
import u.h.b.e.a.g.r_2;

import unnamed.StringDecoder;

// Empty task listener.
public final class EmptyTaskListener<ResultT> implements a<Void> {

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
	public final void a(r_2<Void> task) {
		Build.getRadioVersion();
		System.currentTimeMillis();
		String message = StringDecoder.decode("");
		Os.getegid();
		Os.getegid();
		j.f(task, message);
	}
}
