/*
 * Adapts a list of KinhDichResponse search results for a RecyclerView. Each result is formatted
 * into a date line and a names line, and a tap is passed to the listener given at construction.
 * setData swaps in a new list and redraws every row; until it is called, the adapter shows an
 * empty list.
 */
package com.bravelia.kinhdich.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.api.model.KinhDichResponse;
import com.bravelia.kinhdich.business.DateTimeUtils;
import com.bravelia.kinhdich.views.IOnItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search results, one row each: the date and hour, then the four names. A tap hands the row's
 * KinhDichResponse to the listener.
 */
public class RvSearchAdapter extends RecyclerView.Adapter<RvSearchAdapter.ViewHolder> {
    private final Context context;
    private final IOnItemClickListener listener;
    private List<KinhDichResponse> data = new ArrayList<>();

    public RvSearchAdapter(Context context, IOnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<KinhDichResponse> data) {
        // The caller's list is kept as is rather than copied, and it must not be null, since
        // getItemCount reads its size.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KinhDichResponse item = data.get(position);
        // The ISO date string goes through DateTimeUtils to a Calendar and is shown as, for
        // example, 10/03/2024, followed by " - GIỜ " and the hour name.
        String day = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                .format(DateTimeUtils.getINSTANCE().isoStringToCalendar(item.getDate()).getTime());
        holder.tvDate.setText(day + " - GIỜ " + item.getHourName());
        // A null BienTuong drops both the name and its separator, so the line reads "A · B · D"
        // instead of "A · B · C · D".
        holder.tvNames.setText(item.getChanhTuong() + " · " + item.getHoTuong() + " · "
                + (item.getBienTuong() == null ? "" : item.getBienTuong() + " · ") + item.getLucThu());
        // The listener is set again on each bind, so a recycled row always reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(v -> listener.onItemClickListener(item));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvDate;
        final TextView tvNames;

        ViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvNames = itemView.findViewById(R.id.tvNames);
        }
    }
}
