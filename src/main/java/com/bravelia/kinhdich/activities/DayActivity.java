/*
 * Shows the hour-by-hour readings of one day. The day object arrives as the serializable "ngay"
 * extra, each entry of its getQueTheoGio array becomes a KinhDichInfoView appended to the
 * kinhdich_group layout, and the action bar's up arrow acts as back.
 */
package com.bravelia.kinhdich.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.model.KinhDichInfo;
import com.bravelia.kinhdich.model.Ngay;
import com.bravelia.kinhdich.views.KinhDichInfoView;

public class DayActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_day);

		getSupportActionBar().setLogo(getDrawable(R.drawable.full_title));
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		Ngay ngay =(Ngay)getIntent().getSerializableExtra("ngay");
		LinearLayout linearLayout = findViewById(R.id.kinhdich_group);

		KinhDichInfo[] dayInfos = ngay.getQueTheoGio();
		for(int i=0;i< dayInfos.length;i++) {
			KinhDichInfoView view = new KinhDichInfoView(linearLayout.getContext(), dayInfos[i]);
			// Odd indices get the alternate background, so rows 1, 3, 5 and so on are tinted while
			// rows 0, 2, 4 keep the default, which gives stripes.
			if ((i % 2) != 0) {
				view.setBackgroundColor(getResources().getColor(R.color.calendar_cell_even_bg));
			}
			linearLayout.addView(view);
		}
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
