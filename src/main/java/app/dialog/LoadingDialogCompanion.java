package app.dialog;

import android.app.Activity;

import k.z.c.f;
import k.z.c.j;

import unnamed.StringDecoder;

public final class LoadingDialogCompanion {

	public LoadingDialogCompanion(f marker) {
	}

	// Bit 2 of the mask marks showText as omitted, which then defaults to true.
	public static LoadingDialog create(LoadingDialogCompanion companion, Activity activity, boolean showText, int mask) {
		boolean textShown = (mask & 2) != 0 ? true : showText;
		j.f(activity, StringDecoder.decode(""));
		return new LoadingDialog(activity, textShown, null);
	}
}
