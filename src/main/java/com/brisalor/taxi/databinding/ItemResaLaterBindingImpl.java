/*
 * Binds one reservation item view to an observable reservation model: seventeen observable fields
 * of the model each drive the text and/or visibility of their views, and a click on the card is
 * passed to the model. A single long bitmask records what changed. The field listeners, setResa
 * and invalidateAll each set bits under a lock and request a rebind. executeBindings then takes
 * and clears the mask, rereads only the fields whose bits are set, re-subscribes to them, and
 * finally pushes the values to the views. The constructor wires the views and the click callback
 * before its closing invalidateAll call, which forces the first full pass.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

/**
 * Implements the click listener interface so the callback object made with id 1 calls back into
 * _internalCallbackOnClick here. The view fields used below are inherited, since they are not
 * declared in this class, and the superclass constructor receives them.
 */
public class ItemResaLaterBindingImpl extends ItemResaLaterBinding implements com.brisalor.taxi.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views found by id rather than by a binding
     * expression; slots 21 to 33 are filled this way, while slots 0 to 20 hold the 21 views whose
     * binding tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number must match the index the private constructor casts from: slot 21 here
        // becomes the second ConstraintLayout argument to super, and slot 33 becomes the
        // MaterialButton.
        sViewsWithIds.put(R.id.constraintLayout14, 21);
        sViewsWithIds.put(R.id.constraintLayout15, 22);
        sViewsWithIds.put(R.id.constraintLayout16, 23);
        sViewsWithIds.put(R.id.imageView12, 24);
        sViewsWithIds.put(R.id.constraintLayout19, 25);
        sViewsWithIds.put(R.id.tvOrigin2, 26);
        sViewsWithIds.put(R.id.imageView10, 27);
        sViewsWithIds.put(R.id.imageView11, 28);
        sViewsWithIds.put(R.id.constraintLayout11, 29);
        sViewsWithIds.put(R.id.imageView6, 30);
        sViewsWithIds.put(R.id.imageView9, 31);
        sViewsWithIds.put(R.id.constraintLayout42, 32);
        sViewsWithIds.put(R.id.mbtTake, 33);
    }
    /**
     * Created once in the constructor and reused; executeBindings attaches it to the card only
     * when the full-invalidation bit is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bits 0x1 to 0x10000 stand for local fields 0 to 16 in onFieldChange order, 0x20000 for a new
     * resa, and 0x40000 for invalidateAll. Starting at -1 sets every bit, so hasPendingBindings
     * reports true even before the constructor's invalidateAll narrows the mask to 0x40000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 34-slot array, 21 tagged views plus 13 from
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public ItemResaLaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemResaLaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is how many observable fields this binding can listen to, matching local ids 0 to 16
        // in onFieldChange and updateRegistration. The argument order must follow the superclass
        // parameter order: a wrong index either throws ClassCastException at the cast or binds a
        // value to the wrong view.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these 21 views, once they are
        // held in fields.
        this.constraintLayout17.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.llDestination.setTag(null);
        this.materialCardView.setTag(null);
        this.materialCardView2.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.tvClient.setTag(null);
        this.tvComment.setTag(null);
        this.tvDate.setTag(null);
        this.tvDestination.setTag(null);
        this.tvHailId.setTag(null);
        this.tvLuggage.setTag(null);
        this.tvOrdre.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvSeat.setTag(null);
        this.tvSector.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback2 is assigned, so the first pass it triggers can attach the
        // callback to the card.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40000. That one bit is enough because every test in
     * executeBindings includes it, so the next pass rereads all seventeen fields and also
     * reattaches the click listener, which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Called after leaving the lock, so scheduling the pass does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including the initial -1; executeBindings resets the
     * mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted, and it goes through setResa. Any other id returns false,
     * telling the caller this layout has no such variable. A value of the wrong type for id 5
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setResa((com.brisalor.taxi.binding.ItemResaLaterObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x20000, which every per-field test includes. The next pass therefore rereads
     * all seventeen fields from the new object and moves the listeners onto its fields, while the
     * card's listener, tested on 0x40000 alone, is left as is. Null is accepted: the pass then
     * sets every text to null, drops all field listeners and hides the details panel.
     */
    @Override
    public void setResa(@Nullable com.brisalor.taxi.binding.ItemResaLaterObservable Resa) {
        this.mResa = Resa;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Uses the same id 5 that setVariable accepts, so observers of this binding's resa
        // property are told of the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the index the field was registered under by updateRegistration in
     * executeBindings, so these cases must stay in step with those calls. Each handler marks bit 1
     * << localFieldId: for example, id 15 gives 0x8000. An unknown id returns false and triggers
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResaSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResaWaypoints((androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>>) object, fieldId);
            case 2 :
                return onChangeResaApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResaResaId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResaSeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResaSector((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResaDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeResaNameClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeResaPostItApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeResaPaymentMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeResaTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeResaIsShowDetails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeResaPostItClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeResaOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeResaLuggage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeResaComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeResaDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports when its value is set, marks the bit and
     * returns true so a rebind is requested; any other fieldId is ignored. The handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeResaSource(androidx.databinding.ObservableField<java.lang.String> ResaSource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 is tested by the waypoints section, which drives both the list content and its
     * visibility.
     */
    private boolean onChangeResaWaypoints(androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> ResaWaypoints, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaApplicant(androidx.databinding.ObservableField<java.lang.String> ResaApplicant, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaResaId(androidx.databinding.ObservableField<java.lang.String> ResaResaId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaSeat(androidx.databinding.ObservableField<java.lang.String> ResaSeat, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaSector(androidx.databinding.ObservableField<java.lang.String> ResaSector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaDestination(androidx.databinding.ObservableField<java.lang.String> ResaDestination, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaNameClient(androidx.databinding.ObservableField<java.lang.String> ResaNameClient, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaPostItApplicant(androidx.databinding.ObservableField<java.lang.String> ResaPostItApplicant, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaPaymentMode(androidx.databinding.ObservableField<java.lang.String> ResaPaymentMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaTime(androidx.databinding.ObservableField<java.lang.String> ResaTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 reaches two views: the details panel visibility and the arrow icon.
     */
    private boolean onChangeResaIsShowDetails(androidx.databinding.ObservableField<java.lang.Boolean> ResaIsShowDetails, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaPostItClient(androidx.databinding.ObservableField<java.lang.String> ResaPostItClient, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaOrigin(androidx.databinding.ObservableField<java.lang.String> ResaOrigin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaLuggage(androidx.databinding.ObservableField<java.lang.String> ResaLuggage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResaComment(androidx.databinding.ObservableField<java.lang.String> ResaComment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * 0x10000 is the highest per-field bit; the next two bits belong to setResa and invalidateAll.
     */
    private boolean onChangeResaDate(androidx.databinding.ObservableField<java.lang.String> ResaDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first it reads every dirty field into locals, then it
     * writes them to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a field that changes during this pass
        // sets a fresh bit and gets its own pass rather than being lost. Example: after only the
        // comment changes, the mask is 0x8000; only the 0x68000 tests match, so only the comment
        // is reread and only tvComment is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one object even if setResa runs
        // meanwhile.
        com.brisalor.taxi.binding.ItemResaLaterObservable resa = mResa;
        // Defaults stand when resa or a field is null: null values and false flags. Each NotEmpty
        // flag is recomputed inside its own section before use.
        java.lang.String resaSourceGet = null;
        boolean resaSourceNotEmpty = false;
        java.util.List<com.brisalor.shared.entities.WayPoint> resaWaypointsGet = null;
        boolean resaWaypointsNotEmpty = false;
        java.lang.String resaApplicantGet = null;
        boolean resaApplicantNotEmpty = false;
        java.lang.String resaResaIdGet = null;
        java.lang.String resaSeatGet = null;
        java.lang.String resaSectorGet = null;
        boolean resaSectorNotEmpty = false;
        java.lang.String resaDestinationGet = null;
        boolean resaDestinationNotEmpty = false;
        java.lang.String resaNameClientGet = null;
        java.lang.String resaPostItApplicantGet = null;
        boolean resaPostItApplicantNotEmpty = false;
        java.lang.String resaPaymentModeGet = null;
        boolean resaPaymentModeNotEmpty = false;
        java.lang.String resaTimeGet = null;
        boolean resaIsShowDetailsGet = false;
        android.graphics.drawable.Drawable imageView13Drawable = null;
        java.lang.String resaPostItClientGet = null;
        boolean resaPostItClientNotEmpty = false;
        java.lang.String resaOriginGet = null;
        java.lang.String resaLuggageGet = null;
        java.lang.String resaCommentGet = null;
        boolean resaCommentNotEmpty = false;
        java.lang.String resaDateGet = null;

        // a missing value counts as non-empty, so its view stays shown
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each mask is the field's bit plus 0x20000 and 0x40000: 0x60001 = 0x1 | 0x20000 |
            // 0x40000, so a new resa or a full invalidation rereads this field too.
            if ((dirtyFlags & 0x60001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaSource = null;
                if (resa != null) {
                    // read resa.source
                    resaSource = resa.getSource();
                }
                // Moves listener id 0 onto the current field object, or removes it when resa or
                // the field is null, so later onFieldChange calls with id 0 come from this field.
                updateRegistration(0, resaSource);
                if (resaSource != null) {
                    // read resa.source.get()
                    resaSourceGet = resaSource.get();
                }
                // Example: "" gives isEmpty true, NotEmpty false, and textView8 is hidden; "x"
                // gives NotEmpty true and it is shown.
                resaSourceNotEmpty = !(resaSourceGet != null ? resaSourceGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> resaWaypoints = null;
                if (resa != null) {
                    // read resa.waypoints
                    resaWaypoints = resa.getWaypoints();
                }
                updateRegistration(1, resaWaypoints);
                if (resaWaypoints != null) {
                    // read resa.waypoints.get()
                    resaWaypointsGet = resaWaypoints.get();
                }
                // An empty list hides linearLayoutCompat; a null list leaves it shown and
                // Adapter.waypoints receives null.
                resaWaypointsNotEmpty = !(resaWaypointsGet != null ? resaWaypointsGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaApplicant = null;
                if (resa != null) {
                    // read resa.applicant
                    resaApplicant = resa.getApplicant();
                }
                updateRegistration(2, resaApplicant);
                if (resaApplicant != null) {
                    // read resa.applicant.get()
                    resaApplicantGet = resaApplicant.get();
                }
                resaApplicantNotEmpty = !(resaApplicantGet != null ? resaApplicantGet.isEmpty() : false);
            }
            // No emptiness flag is computed here: the id only sets tvHailId's text, so that view's
            // visibility never depends on it.
            if ((dirtyFlags & 0x60008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaResaId = null;
                if (resa != null) {
                    // read resa.resaId
                    resaResaId = resa.getResaId();
                }
                updateRegistration(3, resaResaId);
                if (resaResaId != null) {
                    // read resa.resaId.get()
                    resaResaIdGet = resaResaId.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaSeat = null;
                if (resa != null) {
                    // read resa.seat
                    resaSeat = resa.getSeat();
                }
                updateRegistration(4, resaSeat);
                if (resaSeat != null) {
                    // read resa.seat.get()
                    resaSeatGet = resaSeat.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaSector = null;
                if (resa != null) {
                    // read resa.sector
                    resaSector = resa.getSector();
                }
                updateRegistration(5, resaSector);
                if (resaSector != null) {
                    // read resa.sector.get()
                    resaSectorGet = resaSector.get();
                }
                resaSectorNotEmpty = !(resaSectorGet != null ? resaSectorGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaDestination = null;
                if (resa != null) {
                    // read resa.destination
                    resaDestination = resa.getDestination();
                }
                updateRegistration(6, resaDestination);
                if (resaDestination != null) {
                    // read resa.destination.get()
                    resaDestinationGet = resaDestination.get();
                }
                resaDestinationNotEmpty = !(resaDestinationGet != null ? resaDestinationGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaNameClient = null;
                if (resa != null) {
                    // read resa.nameClient
                    resaNameClient = resa.getNameClient();
                }
                updateRegistration(7, resaNameClient);
                if (resaNameClient != null) {
                    // read resa.nameClient.get()
                    resaNameClientGet = resaNameClient.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaPostItApplicant = null;
                if (resa != null) {
                    // read resa.postItApplicant
                    resaPostItApplicant = resa.getPostItApplicant();
                }
                updateRegistration(8, resaPostItApplicant);
                if (resaPostItApplicant != null) {
                    // read resa.postItApplicant.get()
                    resaPostItApplicantGet = resaPostItApplicant.get();
                }
                resaPostItApplicantNotEmpty = !(resaPostItApplicantGet != null ? resaPostItApplicantGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaPaymentMode = null;
                if (resa != null) {
                    // read resa.paymentMode
                    resaPaymentMode = resa.getPaymentMode();
                }
                updateRegistration(9, resaPaymentMode);
                if (resaPaymentMode != null) {
                    // read resa.paymentMode.get()
                    resaPaymentModeGet = resaPaymentMode.get();
                }
                resaPaymentModeNotEmpty = !(resaPaymentModeGet != null ? resaPaymentModeGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaTime = null;
                if (resa != null) {
                    // read resa.time
                    resaTime = resa.getTime();
                }
                updateRegistration(10, resaTime);
                if (resaTime != null) {
                    // read resa.time.get()
                    resaTimeGet = resaTime.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> resaIsShowDetails = null;
                if (resa != null) {
                    // read resa.isShowDetails
                    resaIsShowDetails = resa.isShowDetails();
                }
                // Registered even when null, which unregisters the old listener for id 11.
                updateRegistration(11, resaIsShowDetails);
                // read androidx.databinding.ViewDataBinding.safeUnbox(resa.isShowDetails.get())
                resaIsShowDetailsGet = androidx.databinding.ViewDataBinding.safeUnbox(resaIsShowDetails != null ? resaIsShowDetails.get() : null);
                // safeUnbox turns a null field or value into false, so by default the details stay
                // hidden and the arrow points down.
                boolean resaIsShowDetailsGetNot = !resaIsShowDetailsGet;
                if ((dirtyFlags & 0x60800L) != 0) {
                    if (resaIsShowDetailsGetNot) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // details hidden: arrow down, details shown: arrow up
                imageView13Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView13.getContext(), resaIsShowDetailsGetNot ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaPostItClient = null;
                if (resa != null) {
                    // read resa.postItClient
                    resaPostItClient = resa.getPostItClient();
                }
                updateRegistration(12, resaPostItClient);
                if (resaPostItClient != null) {
                    // read resa.postItClient.get()
                    resaPostItClientGet = resaPostItClient.get();
                }
                resaPostItClientNotEmpty = !(resaPostItClientGet != null ? resaPostItClientGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaOrigin = null;
                if (resa != null) {
                    // read resa.origin
                    resaOrigin = resa.getOrigin();
                }
                updateRegistration(13, resaOrigin);
                if (resaOrigin != null) {
                    // read resa.origin.get()
                    resaOriginGet = resaOrigin.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaLuggage = null;
                if (resa != null) {
                    // read resa.luggage
                    resaLuggage = resa.getLuggage();
                }
                updateRegistration(14, resaLuggage);
                if (resaLuggage != null) {
                    // read resa.luggage.get()
                    resaLuggageGet = resaLuggage.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaComment = null;
                if (resa != null) {
                    // read resa.comment
                    resaComment = resa.getComment();
                }
                updateRegistration(15, resaComment);
                if (resaComment != null) {
                    // read resa.comment.get()
                    resaCommentGet = resaComment.get();
                }
                resaCommentNotEmpty = !(resaCommentGet != null ? resaCommentGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> resaDate = null;
                if (resa != null) {
                    // read resa.date
                    resaDate = resa.getDate();
                }
                updateRegistration(16, resaDate);
                if (resaDate != null) {
                    // read resa.date.get()
                    resaDateGet = resaDate.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60800L) != 0) {
            // Second phase: each view is written only when its field was reread in this pass, and
            // the details panel and arrow always change together.
            com.brisalor.taxi.binding.Adapter.isShow(this.constraintLayout17, resaIsShowDetailsGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, imageView13Drawable);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // Visibility is set first, then Adapter.waypoints receives the list, with false as its
            // third argument.
            com.brisalor.taxi.binding.Adapter.isShow(this.linearLayoutCompat, resaWaypointsNotEmpty);
            com.brisalor.taxi.binding.Adapter.waypoints(this.linearLayoutCompat, resaWaypointsGet, false);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.llDestination, resaDestinationNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, resaDestinationGet);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // Runs only on a full invalidation; setResa does not reattach the listener, which
            // reads mResa at click time anyway.
            this.materialCardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView10, resaPostItApplicantNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, resaPostItApplicantGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView11, resaPostItClientNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, resaPostItClientGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView8, resaSourceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, resaSourceGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView9, resaPaymentModeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, resaPaymentModeGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // tvClient gets no isShow call, so it stays visible even when the name is null or
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, resaNameClientGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.tvComment, resaCommentNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, resaCommentGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // Like tvClient, tvDate, tvHailId, tvLuggage, tvOrigin, tvSeat and tvTime only receive
            // text and keep their visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, resaDateGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHailId, resaResaIdGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuggage, resaLuggageGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.tvOrdre, resaApplicantNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdre, resaApplicantGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, resaOriginGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeat, resaSeatGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.tvSector, resaSectorNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSector, resaSectorGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, resaTimeGet);
        }
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resa != null
        boolean resaJavaLangObjectNull = false;
        // resa
        com.brisalor.taxi.binding.ItemResaLaterObservable resa = mResa;


        // sourceId is not checked because 1 is the only callback id created. mResa was copied to a
        // local, so a concurrent setResa(null) cannot null it between this check and the call. A
        // click with no reservation bound does nothing.
        resaJavaLangObjectNull = (resa) != (null);
        if (resaJavaLangObjectNull) {




            // What the click does is decided by the model. If it changes isShowDetails,
            // onChangeResaIsShowDetails marks 0x800 and the next pass swaps the arrow and shows or
            // hides constraintLayout17.
            resa.onClickDetails();
        }
    }
}
