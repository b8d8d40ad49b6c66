/*
 * Keeps the views of one dispatch list item in step with an ItemBoDispatchObservable called resa,
 * and forwards taps on the card to it. setResa and the eleven observable fields that resa exposes
 * each set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the instance lock, re-reads only the fields whose bits are set, re-registers for
 * their changes and writes the matching views. Field change callbacks arrive through
 * onFieldChange, keyed by the same slots 0 to 10 that executeBindings passes to
 * updateRegistration, so a slot number must agree in both places. A click on the card goes through
 * mCallback8 to _internalCallbackOnClick, which reads resa at the moment of the click.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

/**
 * Implements the Listener interface so that the click listener built in the constructor can call
 * back into _internalCallbackOnClick on this instance.
 */
public class ItemBoDispatchBindingImpl extends ItemBoDispatchBinding implements com.brisalor.taxi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 12 to 20 of the 21-slot array that mapBindings fills. These views
        // carry no bound values, which leaves slots 0 to 11 for the twelve views that
        // executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout15, 12);
        sViewsWithIds.put(R.id.constraintLayout16, 13);
        sViewsWithIds.put(R.id.imageView12, 14);
        sViewsWithIds.put(R.id.materialCardView, 15);
        sViewsWithIds.put(R.id.constraintLayout19, 16);
        sViewsWithIds.put(R.id.tvOrigin2, 17);
        sViewsWithIds.put(R.id.imageView10, 18);
        sViewsWithIds.put(R.id.llDestination, 19);
        sViewsWithIds.put(R.id.imageView11, 20);
    }
    /**
     * A single click listener with source ID 1. It is created once in the constructor and attached
     * to the card only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // bits 0x1..0x400: observed fields, 0x800: resa variable, 0x1000: full rebind
    private long mDirtyFlags = -1L;

    public ItemBoDispatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 21-slot array from the root view, using sViewsWithIds for the
        // ID-only views, and the private constructor hands those slots to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemBoDispatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observable slots, matching localFieldId
        // 0 to 10 in onFieldChange. A cast fails with ClassCastException if a view in the layout
        // has a different type.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the twelve written views once mapBindings has used them to fill the
        // array.
        this.constraintLayout14.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.materialCardView2.setTag(null);
        this.textView19.setTag(null);
        this.tvDate.setTag(null);
        this.tvDestination.setTag(null);
        this.tvHailId.setTag(null);
        this.tvLuggage.setTag(null);
        this.tvOrdre.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvSeat.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can return this instance for
        // that view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 1);
        // Only marks a full rebind and requests it; no view is written until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x1000, so this
                // one bit already forces every field to be re-read and the click listener to be
                // attached again. For example, a pending 0x8 becomes 0x1000, which still matches
                // the 0x1808 mask for tvTime.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; the flags drop back to 0 only when
        // executeBindings takes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 5 (resa) belongs to this layout. Any other ID returns false and changes
        // nothing, while a value of the wrong type for ID 5 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setResa((com.brisalor.taxi.binding.ItemBoDispatchObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResa(@Nullable com.brisalor.taxi.binding.ItemBoDispatchObservable Resa) {
        // Null is accepted. The next pass then registers null for every slot and writes null to
        // each bound view, and the visibility flags leave those views shown.
        mResa = Resa;
        synchronized(this) {
            // Bit 0x800 is part of every field mask but not of the lone 0x1000 test. A new resa
            // therefore refreshes all eleven fields without attaching the click listener again.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that property 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeResaWaypoints((androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>>) object, fieldId);
            case 1 :
                return onChangeResaApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResaInfoDistancePrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResaTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResaOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResaResaId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResaLuggage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeResaSeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeResaDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeResaColorItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeResaDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResaWaypoints(androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> ResaWaypoints, int fieldId) {
        // fieldId 0 is the whole-value notice that ObservableField sends from set. Only then is
        // bit 0x1 marked and true returned, so that the base class schedules a rebind. Each
        // handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaApplicant(androidx.databinding.ObservableField<java.lang.String> ResaApplicant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaInfoDistancePrice(androidx.databinding.ObservableField<java.lang.String> ResaInfoDistancePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaTime(androidx.databinding.ObservableField<java.lang.String> ResaTime, int fieldId) {
        // For example, a new time value sets 0x8. In the next pass only the 0x1808 mask matches
        // it, so tvTime is the only view written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaOrigin(androidx.databinding.ObservableField<java.lang.String> ResaOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaResaId(androidx.databinding.ObservableField<java.lang.String> ResaResaId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaLuggage(androidx.databinding.ObservableField<java.lang.String> ResaLuggage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaSeat(androidx.databinding.ObservableField<java.lang.String> ResaSeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaDate(androidx.databinding.ObservableField<java.lang.String> ResaDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaColorItem(androidx.databinding.ObservableField<java.lang.Integer> ResaColorItem, int fieldId) {
        // Bit 0x200 matches only the 0x1a00 mask, so a colour change rewrites the background
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaDestination(androidx.databinding.ObservableField<java.lang.String> ResaDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change reported while this pass runs
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mResa once, so every section below sees the same object even if setResa runs
        // during the pass.
        com.brisalor.taxi.binding.ItemBoDispatchObservable resa = mResa;
        java.lang.String resaDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> resaInfoDistancePrice = null;
        java.lang.String resaTimeGet = null;
        boolean resaIsShowApplicant = false;
        java.lang.String resaApplicantGet = null;
        java.lang.String resaOriginGet = null;
        java.lang.String resaLuggageGet = null;
        java.lang.String resaSeatGet = null;
        java.util.List<com.brisalor.shared.entities.WayPoint> resaWaypointsGet = null;
        java.lang.String resaInfoDistancePriceStr = null;
        boolean resaIsShowInfoDistancePrice = false;
        java.lang.String resaResaIdGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> resaColorItem = null;
        androidx.databinding.ObservableField<java.lang.String> resaDestination = null;
        androidx.databinding.ObservableField<java.lang.String> resaApplicant = null;
        androidx.databinding.ObservableField<java.lang.String> resaDate = null;
        androidx.databinding.ObservableField<java.lang.String> resaOrigin = null;
        java.lang.String resaDestinationGet = null;
        androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> resaWaypoints = null;
        androidx.databinding.ObservableField<java.lang.String> resaTime = null;
        androidx.databinding.ObservableField<java.lang.String> resaSeat = null;
        boolean resaIsShowWaypoints = false;
        androidx.databinding.ObservableField<java.lang.String> resaLuggage = null;
        androidx.databinding.ObservableField<java.lang.String> resaResaId = null;
        java.lang.Integer resaColorItemGet = null;

        // 0x1fff covers all thirteen bits. Each section below tests its own field bit together
        // with 0x800 and 0x1000, so a new resa or a full rebind re-reads every field.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                if(resa != null) {
                    // read resa.waypoints
                    resaWaypoints = resa.getWaypoints();
                }
                // Registers slot 0 even when the field is null, which drops any listener left on a
                // field from an earlier resa. Changes to the new field come back through
                // onFieldChange case 0.
                updateRegistration(0, resaWaypoints);

                if(resaWaypoints != null) {
                    // read resa.waypoints.get()
                    resaWaypointsGet = resaWaypoints.get();
                }
                // a missing list counts as not empty
                resaIsShowWaypoints = !(resaWaypointsGet != null ? resaWaypointsGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                if(resa != null) {
                    // read resa.applicant
                    resaApplicant = resa.getApplicant();
                }
                updateRegistration(1, resaApplicant);

                if(resaApplicant != null) {
                    // read resa.applicant.get()
                    resaApplicantGet = resaApplicant.get();
                }
                // Shown unless the text is empty: "" gives false, while null gives true. A null
                // applicant therefore leaves tvOrdre visible with no text.
                resaIsShowApplicant = !(resaApplicantGet != null ? resaApplicantGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                if(resa != null) {
                    // read resa.infoDistancePrice
                    resaInfoDistancePrice = resa.getInfoDistancePrice();
                }
                updateRegistration(2, resaInfoDistancePrice);

                if(resaInfoDistancePrice != null) {
                    // read resa.infoDistancePrice.get()
                    resaInfoDistancePriceStr = resaInfoDistancePrice.get();
                }
                // Follows the same empty-versus-null rule as the applicant flag, here deciding
                // whether textView19 is shown.
                resaIsShowInfoDistancePrice = !(resaInfoDistancePriceStr != null ? resaInfoDistancePriceStr.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                if(resa != null) {
                    // read resa.time
                    resaTime = resa.getTime();
                }
                updateRegistration(3, resaTime);

                if(resaTime != null) {
                    // read resa.time.get()
                    resaTimeGet = resaTime.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                if(resa != null) {
                    // read resa.origin
                    resaOrigin = resa.getOrigin();
                }
                updateRegistration(4, resaOrigin);

                if(resaOrigin != null) {
                    // read resa.origin.get()
                    resaOriginGet = resaOrigin.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                if(resa != null) {
                    // read resa.resaId
                    resaResaId = resa.getResaId();
                }
                updateRegistration(5, resaResaId);

                if(resaResaId != null) {
                    // read resa.resaId.get()
                    resaResaIdGet = resaResaId.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                if(resa != null) {
                    // read resa.luggage
                    resaLuggage = resa.getLuggage();
                }
                updateRegistration(6, resaLuggage);

                if(resaLuggage != null) {
                    // read resa.luggage.get()
                    resaLuggageGet = resaLuggage.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                if(resa != null) {
                    // read resa.seat
                    resaSeat = resa.getSeat();
                }
                updateRegistration(7, resaSeat);

                if(resaSeat != null) {
                    // read resa.seat.get()
                    resaSeatGet = resaSeat.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                if(resa != null) {
                    // read resa.date
                    resaDate = resa.getDate();
                }
                updateRegistration(8, resaDate);

                if(resaDate != null) {
                    // read resa.date.get()
                    resaDateGet = resaDate.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                if(resa != null) {
                    // read resa.colorItem
                    resaColorItem = resa.getColorItem();
                }
                updateRegistration(9, resaColorItem);

                if(resaColorItem != null) {
                    // read resa.colorItem.get()
                    resaColorItemGet = resaColorItem.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                if(resa != null) {
                    // read resa.destination
                    resaDestination = resa.getDestination();
                }
                updateRegistration(10, resaDestination);

                if(resaDestination != null) {
                    // read resa.destination.get()
                    resaDestinationGet = resaDestination.get();
                }
            }
        }
        // Views are written in a second pass over the same masks, so each view is touched only
        // when its field was read above. Its local otherwise stays null and would blank the view.
        if ((dirtyFlags & 0x1a00L) != 0) {

            // resaColorItemGet is null when resa, the field or its value is null, and is passed on
            // unchanged.
            com.brisalor.taxi.binding.Adapter.setBackgroundColor(this.constraintLayout14, resaColorItemGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Visibility is set before the list goes to the adapter. An empty list hides the row,
            // while a null list keeps it visible.
            com.brisalor.taxi.binding.Adapter.isShow(this.linearLayoutCompat, resaIsShowWaypoints);
            com.brisalor.taxi.binding.Adapter.waypoints(this.linearLayoutCompat, resaWaypointsGet, false);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The listener reads mResa only when clicked, so a later setResa needs no re-attach.
            this.materialCardView2.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.textView19, resaIsShowInfoDistancePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, resaInfoDistancePriceStr);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, resaDateGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, resaDestinationGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHailId, resaResaIdGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuggage, resaLuggageGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            com.brisalor.taxi.binding.Adapter.isShow(this.tvOrdre, resaIsShowApplicant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdre, resaApplicantGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, resaOriginGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeat, resaSeatGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, resaTimeGet);
        }
    }
    /**
     * sourceId is not checked because mCallback8 is the only listener routed here. The click is
     * dropped when resa or its resa LiveData is null; otherwise onClickItem receives the current
     * value, which may itself be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brisalor.taxi.binding.ItemBoDispatchObservable resa = mResa;
        // resa.resa
        androidx.lifecycle.MutableLiveData<com.brisalor.taxi.model.resa.Resa> resaResa = null;
        if (resa != null) {
            resaResa = resa.getResa();
            if (resaResa != null) {
                resa.onClickItem(resaResa.getValue());
            }
        }
    }
}
