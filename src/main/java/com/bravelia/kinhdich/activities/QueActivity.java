/*
 * Shows every Que value as a numbered row in a list and opens PdfActivity for the tapped row.
 * onCreate builds the QueItem list in enum order and hands it to QueAdapter. The click listener
 * maps the tapped item back to its Que, which supplies the title and document path passed on in
 * the Intent. The Up button in the action bar acts as Back.
 */
package com.bravelia.kinhdich.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.adapters.QueAdapter;
import com.bravelia.kinhdich.model.Que;
import com.bravelia.kinhdich.model.QueItem;

import java.util.ArrayList;

public class QueActivity extends AppCompatActivity {

    ListView lvQue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lvQue = findViewById(R.id.lvItem);

        // Rows are numbered from 1 in enum order, and their colours alternate by index: even
        // indexes (rows 1, 3, 5…) get the header colour and odd ones the even-cell colour.
        final ArrayList<QueItem> queItems = new ArrayList<>();
        for (int i = 0; i < Que.values().length; i++) {
            if (i%2 == 0) {
                queItems.add(new QueItem(i + 1, Que.values()[i].getValue(), getResources().getColor(R.color.widget_header_bg_color)));
            } else {
                queItems.add(new QueItem(i + 1, Que.values()[i].getValue(), getResources().getColor(R.color.calendar_cell_even_bg)));
            }
        }

        QueAdapter adapter = new QueAdapter(QueActivity.this, R.layout.que_row_listview, queItems);
        lvQue.setAdapter(adapter);
        lvQue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(QueActivity.this, PdfActivity.class);
                // The position i indexes queItems directly, which works because the adapter was
                // given this same list; both extras come from the Que parsed back from the tapped
                // item.
                intent.putExtra("title", Que.parse(queItems.get(i).getQue()).getValue());
                intent.putExtra("filename", Que.parse(queItems.get(i).getQue()).getDocPath());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
