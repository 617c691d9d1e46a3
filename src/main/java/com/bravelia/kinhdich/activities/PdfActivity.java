/*
 * Copies a bundled PDF asset into the cache directory, opens it with PdfRenderer and adds one
 * full-width ImageView per page to a vertical layout. Each page is drawn into a bitmap as wide as
 * the screen, with its height scaled by the page's aspect ratio. An I/O failure is only logged,
 * leaving the layout with whatever pages were added, which is none when the copy or the open
 * fails.
 */
package com.bravelia.kinhdich.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bravelia.kinhdich.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows one bundled document, page under page. The "title" extra goes on the action bar; the
 * "filename" extra is "android_asset/" followed by the asset's path.
 */
public class PdfActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pdf);

		getSupportActionBar().setTitle(getIntent().getCharSequenceExtra("title"));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The filename extra must be present; a value without the android_asset/ prefix passes
		// through unchanged.
		String asset = getIntent().getStringExtra("filename").replaceFirst("^android_asset/", "");
		LinearLayout pages = findViewById(R.id.pdf_pages);
		try {
			// PdfRenderer needs a seekable file, so the asset is copied into the cache first.
			File file = new File(getCacheDir(), asset.replace('/', '_'));
			// Slashes were flattened to underscores, so vutrungu/LucThu.pdf is cached as
			// vutrungu_LucThu.pdf in the cache root, and an existing copy is overwritten.
			try (InputStream in = getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			}
			PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
			int width = getResources().getDisplayMetrics().widthPixels;
			for (int i = 0; i < renderer.getPageCount(); i++) {
				PdfRenderer.Page page = renderer.openPage(i);
				// The height keeps the page's proportions using integer division: a 612×792 page
				// on a 1080-pixel-wide screen gives 1080·792/612 = 1397 pixels.
				Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
				// render draws only the page content, so this white fill gives the page a paper
				// background instead of a transparent one.
				bitmap.eraseColor(Color.WHITE);
				page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
				// PdfRenderer allows one open page at a time, so each page is closed before the
				// next openPage.
				page.close();
				ImageView image = new ImageView(this);
				image.setImageBitmap(bitmap);
				pages.addView(image);
			}
			renderer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Up arrow behaves like Back.
		if (item.getItemId() == android.R.id.home) {
			this.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
