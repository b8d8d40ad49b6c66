/*
 * Fills the item_station views from a Station and a StationAdapter.Util, and recomputes only what
 * the changed variable affects. Each setter stores its value, sets a bit in mDirtyFlags (0x1 for
 * the station, 0x2 for the util) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings later takes and clears these flags under the object lock. The count and time
 * texts need the util, so they refresh on any of the three bits (mask 0x7). The title and the
 * reservation rows depend only on the station, so they refresh on 0x1 or 0x4 (mask 0x5). The
 * constructor maps the layout's views, hands them to ItemStationBinding and forces a first full
 * bind.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;
import com.brisalor.taxi.model.station.ResaStation;

public class ItemStationBindingImpl extends ItemStationBinding {

    /**
     * There are no included layouts. sViewsWithIds gives the slot in the bindings array for each
     * view that is found by id and that no expression writes; those are slots 13 to 19.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout20, 13);
        sViewsWithIds.put(R.id.linearLayout3, 14);
        sViewsWithIds.put(R.id.view2, 15);
        sViewsWithIds.put(R.id.linearLayout4, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.linearLayout5, 18);
        sViewsWithIds.put(R.id.station_separator, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills a 20-slot array. Slots 0 to 12 hold the root and the views
     * that executeBindings writes, and slots 13 to 19 are filled from sViewsWithIds.
     */
    public ItemStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so only the setters and
        // invalidateAll cause a rebind. The casts follow the slot numbers: for example slot 1 is
        // stationTitle and slot 2 is stationDistance.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Slots 0 and 5 have no public field in the parent class, so they are kept here. Slot 5 is
        // the row that shows the half-hour reservation count.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Clearing the tags that mapBindings used to find each written view leaves those tags free
        // once mapping is done.
        this.stationAverage.setTag(null);
        this.stationDistance.setTag(null);
        this.stationFirst.setTag(null);
        this.stationLast.setTag(null);
        this.stationTaxi.setTag(null);
        this.stationTitle.setTag(null);
        this.stationUptime.setTag(null);
        this.tv120At180.setTag(null);
        this.tv30At60.setTag(null);
        this.tv60At120.setTag(null);
        this.tvEmtyState.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then queues the first bind
        // of every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone meets both the 0x5 and the 0x7 masks, so
                // the next executeBindings recomputes every text and visibility. It also replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while a setter or invalidateAll has marked work that executeBindings has
        // not yet taken.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setStation((com.brisalor.taxi.model.station.Station) variable);
        }
        else if (15 == variableId) {
            setUtil((com.brisalor.taxi.adapter.StationAdapter.Util) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in both masks, so a new station refreshes the station-only views and also the
     * util-formatted texts.
     */
    public void setStation(@Nullable com.brisalor.taxi.model.station.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies only in the 0x7 mask. A new util therefore reformats the distance, time, taxi
     * and uptime texts but leaves the title and the reservation rows as they are.
     */
    public void setUtil(@Nullable com.brisalor.taxi.adapter.StationAdapter.Util Util) {
        this.mUtil = Util;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during this pass then
        // marks a new bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility locals start at 0, which equals View.VISIBLE. They are written to views only
        // under the same 0x5 mask that computes them.
        int tvEmtyStateVisibility = 0;
        int tv60At120Visibility = 0;
        java.lang.String tv30At60Integer = null;
        java.lang.String stationAverageDouble = null;
        java.lang.String stationDistanceDouble = null;
        java.lang.String tv120AtmoreInt0 = null;
        java.lang.String tv60At120Integer = null;
        int tv30At60Visibility = 0;
        int mboundView5Visibility = 0;
        // The variables are read once into locals, so the whole pass uses one station and one util
        // even if a setter runs meanwhile.
        com.brisalor.taxi.model.station.Station station = mStation;
        java.lang.String stationLastStringStationRecent = null;
        java.lang.String stringMin = null;
        java.lang.String stationFirstStringStationLast = null;
        java.lang.String taxis = null;
        com.brisalor.taxi.adapter.StationAdapter.Util util = mUtil;
        java.lang.String name = null;
        java.lang.String mboundView5StringIntegerStationInHalfHour = null;
        java.lang.String stationUptimeUptime = null;
        int tv120At180Visibility = 0;
        int nbTaxis = 0;
        int distance = 0;
        int averageTime = 0;
        int latest = 0;
        int earliest = 0;
        ResaStation resas = null;
        int more = 0;
        int nextTwoHours = 0;
        int nextHour = 0;
        int next30min = 0;
        boolean more0 = false;
        boolean nextTwoHours0 = false;
        boolean nextHour0 = false;
        boolean next30min0 = false;
        int moreNextTwoHours = 0;
        boolean moreNextTwoHoursNextHour0 = false;

        // The mask 0x7 covers the station, util and invalidate bits. Each value below keeps its 0
        // or null start when its source is absent.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null station the five numbers stay 0, so the util still formats zero
                // values; util.getUptime also receives the null station.
                if (station != null) {
                    // read station.nbTaxis
                    nbTaxis = station.getNbTaxis();
                    // read station.distance
                    distance = station.getDistance();
                    // read station.averageTime
                    averageTime = station.getAverageTime();
                    // read station.latest
                    latest = station.getLatest();
                    // read station.earliest
                    earliest = station.getEarliest();
                }
                if (util != null) {
                    // read util.getUptime(station)
                    stationUptimeUptime = util.getUptime(station);
                }
                // Without a util these strings stay null and are passed as the argument to the
                // resource formats below.
                if (util != null) {
                    taxis = util.getTaxiNumber(nbTaxis);
                    stationDistanceDouble = util.getKm(distance);
                    stationAverageDouble = util.getTime(averageTime);
                    stationLastStringStationRecent = util.getTime(latest);
                    stringMin = util.getTime(earliest);
                }


                // read String.format(@string/station_distance, stationDistanceDouble)
                stationDistanceDouble = String.format(stationDistance.getResources().getString(R.string.station_distance), stationDistanceDouble);
                // read String.format(@string/station_averagetime, stationAverageDouble)
                stationAverageDouble = String.format(stationAverage.getResources().getString(R.string.station_averagetime), stationAverageDouble);
                // read String.format(@string/station_recent, stationLastStringStationRecent)
                stationLastStringStationRecent = String.format(stationLast.getResources().getString(R.string.station_recent), stationLastStringStationRecent);
                // read String.format(@string/station_last, stringMin)
                stationFirstStringStationLast = String.format(stationFirst.getResources().getString(R.string.station_last), stringMin);
            // This block sits inside the 0x7 block and runs only when the station changed or
            // everything was invalidated.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (station != null) {
                        // read station.name
                        name = station.getName();
                        // read station.resas
                        resas = station.getResas();
                    }


                // A null station or null resas leaves all four counts at 0. That hides every
                // reservation row and shows the empty state.
                if (resas != null) {
                    // read resas.more
                    more = resas.getMore();
                    // read resas.nextTwoHours
                    nextTwoHours = resas.getNextTwoHours();
                    // read resas.nextHour
                    nextHour = resas.getNextHour();
                    // read resas.next30min
                    next30min = resas.getNext30min();
                }


                // read String.format(@string/station_in_more, more)
                tv120AtmoreInt0 = String.format(tv120At180.getResources().getString(R.string.station_in_more), more);
                // read resas.more == 0
                more0 = (more) == (0);
                // read more + nextTwoHours
                moreNextTwoHours = (more) + (nextTwoHours);
                // read String.format(@string/station_in_two, nextTwoHours)
                tv60At120Integer = String.format(tv60At120.getResources().getString(R.string.station_in_two), nextTwoHours);
                // read resas.nextTwoHours == 0
                nextTwoHours0 = (nextTwoHours) == (0);
                // read String.format(@string/station_in_hour, nextHour)
                tv30At60Integer = String.format(tv30At60.getResources().getString(R.string.station_in_hour), nextHour);
                // read resas.nextHour == 0
                nextHour0 = (nextHour) == (0);
                // read String.format(@string/station_in_half_hour, next30min)
                mboundView5StringIntegerStationInHalfHour = String.format(mboundView5.getResources().getString(R.string.station_in_half_hour), next30min);
                // read resas.next30min == 0
                next30min0 = (next30min) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(more0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(nextTwoHours0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(nextHour0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(next30min0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read more0 ? View.GONE : View.VISIBLE
                tv120At180Visibility = ((more0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read nextTwoHours0 ? View.GONE : View.VISIBLE
                tv60At120Visibility = ((nextTwoHours0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read nextHour0 ? View.GONE : View.VISIBLE
                tv30At60Visibility = ((nextHour0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read next30min0 ? View.GONE : View.VISIBLE
                mboundView5Visibility = ((next30min0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (moreNextTwoHours) + (nextHour) + (next30min) == 0
                moreNextTwoHoursNextHour0 = (((moreNextTwoHours) + (nextHour)) + (next30min)) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(moreNextTwoHoursNextHour0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read moreNextTwoHoursNextHour0 ? View.VISIBLE : View.GONE
                tvEmtyStateVisibility = ((moreNextTwoHoursNextHour0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Writes the station-only results. Example: more 0, nextTwoHours 2, nextHour 0 and
        // next30min 1 give tv60At120 and mboundView5 VISIBLE and tv120At180 and tv30At60 GONE.
        // Their sum is 3, which is not 0, so tvEmtyState is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5StringIntegerStationInHalfHour);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationTitle, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv120At180, tv120AtmoreInt0);
            this.tv120At180.setVisibility(tv120At180Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv30At60, tv30At60Integer);
            this.tv30At60.setVisibility(tv30At60Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv60At120, tv60At120Integer);
            this.tv60At120.setVisibility(tv60At120Visibility);
            this.tvEmtyState.setVisibility(tvEmtyStateVisibility);
        }
        // The util-derived texts are written whenever any of the three bits is set. With a null
        // util, stationTaxi and stationUptime receive null.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationAverage, stationAverageDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationDistance, stationDistanceDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationFirst, stationFirstStringStationLast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationLast, stationLastStringStationRecent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationTaxi, taxis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationUptime, stationUptimeUptime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
