/*
 * Shows a single hour's reading. The KinhDichInfo passed as the serializable "gioInfo" extra
 * becomes one KinhDichInfoView in the kinhdich_group container of the layout shared with
 * DayActivity, and the up arrow acts as back.
 */
package com.bravelia.kinhdich.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.KinhDichInfo;
import com.bravelia.kinhdich.views.KinhDichInfoView;

public class HourDetailActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day);

		getSupportActionBar().setLogo(getDrawable(R.drawable.full_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		KinhDichInfo kinhDichInfo =(KinhDichInfo) getIntent().getSerializableExtra("gioInfo");
		LinearLayout linearLayout = findViewById(R.id.kinhdich_group);
		// Unlike DayActivity, which adds one view per hour, this adds exactly one view and applies
		// no striping.
		linearLayout.addView(new KinhDichInfoView(linearLayout.getContext(), kinhDichInfo));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			this.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
