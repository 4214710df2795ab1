package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.yalantis.ucrop.view.UCropView;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for uCrop (its crop screen: it shows the image its caller names and writes the kept square where the caller asks), whose served build needs the old Android support library. */
public class UCropActivity extends Activity {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    public UCropView cropView;
    public Button cropButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(EXTRA_OUTPUT_URI);
        Bitmap image = null;
        if (input != null) {
            try (InputStream in = getContentResolver().openInputStream(input)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.e("UCropActivity", "cannot read " + input, e);
            }
        }
        // An unreadable image or no output place ends with RESULT_CANCELED here, as a failed write
        // does in save, where uCrop answers with its own error result and the error in the intent.
        if (image == null || output == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // The screen offers no rotate, scale or aspect tools, unlike uCrop: the kept area stays
        // the centred square that UCropView sets.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropView = new UCropView(this);
        cropView.setImage(image);
        layout.addView(cropView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        cropButton = new Button(this);
        cropButton.setText(android.R.string.ok);
        cropButton.setOnClickListener(v -> save(output));
        layout.addView(cropButton);
        setContentView(layout);
    }

    /** Writes the cropped image to the caller's place and returns that place, as uCrop does. */
    private void save(Uri output) {
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            cropView.crop().compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            Log.e("UCropActivity", "cannot write " + output, e);
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
