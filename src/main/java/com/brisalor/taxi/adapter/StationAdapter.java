/*
 * Shows stations in a RecyclerView through data binding, giving each row its Station and a
 * formatter object that the layout calls for times, distances, taxi counts and opening status.
 * Each bind reads the driver config: for custom stations the statistics and distance views are
 * hidden, otherwise they are shown, with the average hidden for stations open all day.
 */
package com.brisalor.taxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalor.taxi.R;
import com.brisalor.taxi.databinding.ItemStationBinding;
import com.brisalor.taxi.model.station.Station;
import com.brisalor.taxi.object.manager.SettingManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class StationAdapter extends RecyclerView.Adapter<StationAdapter.StationViewHolder> {

    private final List<Station> items;
    private final Context context;

    private static final String TAG = StationAdapter.class.getSimpleName();

    /**
     * Keeps the given list reference itself, so the caller's later changes show up on the next
     * bind; a null list gives zero rows.
     */
    public StationAdapter(Context c, List<Station> _items) {
        this.context = c;
        this.items = _items;
    }

    @NonNull
    @Override
    public StationViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final ItemStationBinding binding = ItemStationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StationViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StationViewHolder holder, final int position) {
        Station item = items.get(position);

        holder.binding.setStation(item);
        // A new formatter is made for each bind; as an inner class it resolves strings through
        // this adapter's context.
        holder.binding.setUtil(new Util());

        // Both branches set each view's visibility explicitly, because a recycled holder still
        // carries the visibility of the row it showed before.
        if (new SettingManager().getAppDriverConfig().isStationCustom()){
            holder.binding.tv30At60.setVisibility(View.GONE);
            holder.binding.tv60At120.setVisibility(View.GONE);
            holder.binding.tv120At180.setVisibility(View.GONE);
            holder.binding.stationDistance.setVisibility(View.GONE);
            holder.binding.stationUptime.setVisibility(View.GONE);
            holder.binding.stationLast.setVisibility(View.GONE);
            holder.binding.stationAverage.setVisibility(View.GONE);
        }else{
            holder.binding.tv30At60.setVisibility(View.VISIBLE);
            holder.binding.tv60At120.setVisibility(View.VISIBLE);
            holder.binding.tv120At180.setVisibility(View.VISIBLE);
            holder.binding.stationDistance.setVisibility(View.VISIBLE);
            holder.binding.stationUptime.setVisibility(View.VISIBLE);
            holder.binding.stationLast.setVisibility(View.VISIBLE);

            if (item.getOpen24h()){
                holder.binding.stationAverage.setVisibility(View.GONE);
            }else{
                holder.binding.stationAverage.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class StationViewHolder extends RecyclerView.ViewHolder {
        public ItemStationBinding binding;

        StationViewHolder(ItemStationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public class Util {
        /**
         * Over 60 minutes gives hours and minutes, otherwise minutes only, so exactly 60 shows as
         * minutes. For 135: 135 / 60 * 60 is 120 by integer division, toHours gives 2, and the
         * minute part is 135 - 120 = 15.
         */
        public String getTime(int time) {
            if (time > 60) {

                long hour = TimeUnit.MINUTES.toHours(time / 60 * 60);
                long minute = time - TimeUnit.HOURS.toMinutes(hour);
                return context.getString(R.string.timeformat_hour, hour, minute);
            } else {
                return context.getString(R.string.minute_short, time);
            }
        }



        /**
         * Above 1000 the value is shown in kilometres, e.g. 2500 becomes 2.5; 1000 and below stay
         * in metres.
         */
        public String getKm(double meter) {
            if (meter > 1000) {
                return context.getString(R.string.arg_km, meter / 1000);
            } else {
                return context.getString(R.string.arg_meter, meter);
            }
        }

        public String getTaxiNumber(int taxiNumber){
            // The count picks the plural form and is also passed as the format argument.
            return context.getResources().getQuantityString(R.plurals.station_taxi_number, taxiNumber, taxiNumber);
        }

        public String getUptime(Station taxiStation){
            String status = "";
            int time = 0;
            // An open station shows the closing title with the minutes until it closes, a closed
            // one the opening title with the minutes until it opens, both formatted by getTime.
            if (taxiStation.isOpen()){
                status = context.getString(R.string.station_title_close);
                time = taxiStation.getCloseIn();
            }else{
                status = context.getString(R.string.station_title_open);
                time = taxiStation.getOpenIn();
            }

            return context.getString(R.string.station_uptime, status, getTime(time));
        }
    }
}
