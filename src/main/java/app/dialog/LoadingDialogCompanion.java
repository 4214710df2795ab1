package app.dialog;

import android.app.Activity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class LoadingDialogCompanion {

	public LoadingDialogCompanion(DefaultConstructorMarker marker) {
	}

	// Bit 2 of the mask marks showText as omitted, which then defaults to true.
	public static LoadingDialog create(LoadingDialogCompanion companion, Activity activity, boolean showText, int mask) {
		boolean textShown = (mask & 2) != 0 ? true : showText;
		Intrinsics.checkParameterIsNotNull(activity, StringDecoder.decode(""));
		return new LoadingDialog(activity, textShown, null);
	}
}
