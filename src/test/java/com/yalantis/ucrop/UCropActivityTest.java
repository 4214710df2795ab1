package com.yalantis.ucrop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UCropActivityTest {
    @Test
    public void writesTheCroppedImageWhereAskedAndReturnsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File in = new File(context.getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(in)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File outFile = new File(context.getCacheDir(), "out.jpg");
        Intent intent = new Intent(context, UCropActivity.class)
                .putExtra(UCropActivity.EXTRA_INPUT_URI, Uri.fromFile(in))
                .putExtra(UCropActivity.EXTRA_OUTPUT_URI, Uri.fromFile(outFile));
        UCropActivity screen = Robolectric.buildActivity(UCropActivity.class, intent).setup().get();

        screen.cropButton.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(Uri.fromFile(outFile), shadowOf(screen).getResultIntent().getParcelableExtra(UCropActivity.EXTRA_OUTPUT_URI));
        Bitmap cropped = BitmapFactory.decodeFile(outFile.getPath());
        assertEquals(20, cropped.getWidth());
        assertEquals(20, cropped.getHeight());
    }
}
