/*
 * Builds a bordered panel showing one KinhDichInfo: the hour label, the chanhTuong, hoTuong and
 * bienTuong Que names, the lucThu label, three Que values from getQueDoiChanhTuong and four from
 * getNguThan. Every label is written once, in init, from the info passed to the constructor, so
 * the panel does not refresh if that object changes later. Tapping a Que label parses its shown
 * text back into a Que and opens that Que's document in PdfActivity. The lucThu label instead
 * opens a fixed PDF asset.
 */
package com.bravelia.kinhdich.views;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.activities.PdfActivity;
import com.bravelia.kinhdich.model.Gio;
import com.bravelia.kinhdich.model.KinhDichInfo;
import com.bravelia.kinhdich.model.Que;

public class KinhDichInfoView extends LinearLayout {

    private KinhDichInfo kinhDichInfo;

    TextView dongGio;
    TextView chanhTuong;
    TextView hoTuong;
    TextView bienTuong;
    TextView lucThu;
    TextView chanhTuong1;
    TextView chanhTuong2;
    TextView chanhTuong3;
    TextView nguthan1;
    TextView nguthan2;
    TextView nguthan3;
    TextView nguthan4;
    TextView hoTuong1;
    TextView hoTuong2;
    TextView hoTuong3;
    TextView bienTuong1;
    TextView bienTuong2;
    TextView bienTuong3;


    public KinhDichInfoView(@NonNull Context context, KinhDichInfo kinhDichInfo) {
        super(context);
        // Assigned before init() because init reads it at once; a null info fails with a
        // NullPointerException inside init.
        this.kinhDichInfo = kinhDichInfo;
        init();

    }

    private void init() {
        // Inflates the layout into this view itself, so the findViewById calls below search its
        // children.
        inflate(getContext(), R.layout.kinhdich_info_view, this);

        setGravity(Gravity.FILL_VERTICAL);
        setBackground(getResources().getDrawable(R.drawable.ractange_table_outside));

        dongGio = findViewById(R.id.kinhdich_Gio);
        chanhTuong = findViewById(R.id.kinhdich_chanhtuong);
        hoTuong = findViewById(R.id.kinhdich_hotuong);
        bienTuong = findViewById(R.id.kinhdich_bientuong);
        lucThu = findViewById(R.id.kinhdich_lucthu);

        chanhTuong1 = findViewById(R.id.kinhdich_chanhtuong1);
        chanhTuong2 = findViewById(R.id.kinhdich_chanhtuong2);
        chanhTuong3 = findViewById(R.id.kinhdich_chanhtuong3);
        nguthan1 = findViewById(R.id.kinhdich_nguthan1);
        nguthan2 = findViewById(R.id.kinhdich_nguthan2);
        nguthan3 = findViewById(R.id.kinhdich_nguthan3);
        nguthan4 = findViewById(R.id.kinhdich_nguthan4);

        // The hour label is display only: it gets a "GIỜ " prefix and no click handler, unlike the
        // Que labels, whose text is later fed back to Que.parse.
        dongGio.setText("GIỜ "+Gio.parseGioAm(kinhDichInfo.getNgayAmLich().getGio()).getFullValue());
        chanhTuong.setText(kinhDichInfo.getChanhTuong().getValue());
        hoTuong.setText(kinhDichInfo.getHoTuong().getValue());
        // bienTuong may be absent; it is then shown as empty text, and a tap passes that empty
        // text to Que.parse.
        bienTuong.setText(kinhDichInfo.getBienTuong() == null? "" : kinhDichInfo.getBienTuong().getValue());
        lucThu.setText(kinhDichInfo.getLucThu().getValue());

        // The array must have at least three slots; null slots show as empty text.
        Que[] queDoiSources = kinhDichInfo.getQueDoiChanhTuong();
        chanhTuong1.setText(queDoiSources[0]==null? "" : queDoiSources[0].getValue());
        chanhTuong2.setText(queDoiSources[1]==null? "" : queDoiSources[1].getValue());
        chanhTuong3.setText(queDoiSources[2]==null? "" : queDoiSources[2].getValue());

        // Unlike the slots above, these four entries are not null-checked, so the array needs at
        // least four non-null Que values.
        Que[] queNguThanSources = kinhDichInfo.getNguThan().getValue();
        nguthan1.setText(queNguThanSources[0].getValue());
        nguthan2.setText(queNguThanSources[1].getValue());
        nguthan3.setText(queNguThanSources[2].getValue());
        nguthan4.setText(queNguThanSources[3].getValue());


        // Each handler reads the label's current text rather than the original Que, so the shown
        // text must stay in the form Que.parse reads; adding a prefix to these labels would change
        // what a tap resolves to.
        chanhTuong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(chanhTuong.getText().toString()));
            }
        });

        hoTuong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(hoTuong.getText().toString()));
            }
        });

        // Opens one fixed asset PDF whatever the lucThu value is; only the title comes from the
        // shown text.
        lucThu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PdfActivity.class);
                intent.putExtra("title", lucThu.getText());
                intent.putExtra("filename", "android_asset/vutrungu/LucThu.pdf");
                getContext().startActivity(intent);
            }
        });

        bienTuong.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(bienTuong.getText().toString()));
            }
        });

        chanhTuong1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(chanhTuong1.getText().toString()));
            }
        });

        chanhTuong2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(chanhTuong2.getText().toString()));
            }
        });

        chanhTuong3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(chanhTuong3.getText().toString()));
            }
        });

        nguthan1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(nguthan1.getText().toString()));
            }
        });

        nguthan2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(nguthan2.getText().toString()));
            }
        });

        nguthan3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(nguthan3.getText().toString()));
            }
        });

        nguthan4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                loadQueDetails(Que.parse(nguthan4.getText().toString()));
            }
        });

    }

    /**
     * Opens PdfActivity with the Que's value as title and its getDocPath as the file. A null Que
     * from Que.parse is ignored, so the tap does nothing.
     */
    private void loadQueDetails(Que que) {
        if (que == null) {
            return;
        }
        Intent intent = new Intent(getContext(), PdfActivity.class);
        intent.putExtra("title", que.getValue());
        intent.putExtra("filename", que.getDocPath());
        getContext().startActivity(intent);
    }

}
