/*
 * Binds one reservation-history list item to an ItemHistoryResaObservable. About two dozen
 * observable values of that object fill text views, show or hide rows, swap an arrow icon and
 * enable a button, and four click listeners pass taps back to the same object. Each observable
 * gets a local field id from 0 to 23, and that id is also its bit in the shared mDirtyFlags mask;
 * bit 24 marks a newly set resa and bit 25 a full invalidation. Setters and change callbacks only
 * set bits and request a rebind, and executeBindings later takes the mask, recomputes just the
 * dirty values and writes them to the views. Every read and write of the mask goes through
 * synchronized(this), so a bit set while a pass runs is kept for the next pass.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brisalor.taxi.R;

/**
 * Implements the click Listener interface so that each of the four OnClickListener wrappers
 * created in the constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class ItemHistoryResaBindingImpl extends ItemHistoryResaBinding implements com.brisalor.taxi.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings is given nothing
     * to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no bound expression to a fixed slot in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 27 to 41 come from this table, and slots 0 to 26 are filled without it, so a new
        // id-only view needs a fresh slot and a matching size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout14, 27);
        sViewsWithIds.put(R.id.constraintLayout15, 28);
        sViewsWithIds.put(R.id.constraintLayout16, 29);
        sViewsWithIds.put(R.id.imageView12, 30);
        sViewsWithIds.put(R.id.constraintLayout19, 31);
        sViewsWithIds.put(R.id.tvOrigin2, 32);
        sViewsWithIds.put(R.id.imageView10, 33);
        sViewsWithIds.put(R.id.llDestination, 34);
        sViewsWithIds.put(R.id.imageView11, 35);
        sViewsWithIds.put(R.id.constraintLayout11, 36);
        sViewsWithIds.put(R.id.imageView6, 37);
        sViewsWithIds.put(R.id.constraintLayout17, 38);
        sViewsWithIds.put(R.id.imageView9, 39);
        sViewsWithIds.put(R.id.imageView19, 40);
        sViewsWithIds.put(R.id.constraintLayout42, 41);
    }
    /**
     * Each callback wraps this binding with a source id: mCallback9 gets 1 for materialCardView,
     * mCallback10 gets 2 for tvFile, mCallback11 gets 3 for btCancel2 and mCallback12 gets 4 for
     * btOnBoard.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the root view tree into an array of 42 slots (0 to 41), and the private
     * constructor picks each view out of it, so 42 must stay one more than the highest slot used.
     */
    public ItemHistoryResaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed to super is the count of local observable fields, matching ids 0 to 23 in
     * onFieldChange and updateRegistration. The casts select views by slot, so the argument order
     * must follow the superclass constructor's parameter order exactly.
     */
    private ItemHistoryResaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 24
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tag of each view that executeBindings writes to; nothing in this class reads
        // those tags after mapBindings has run.
        this.btCancel2.setTag(null);
        this.btOnBoard.setTag(null);
        this.constraintLayout18.setTag(null);
        this.constraintLayout25.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.materialCardView.setTag(null);
        this.materialCardView2.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView14.setTag(null);
        this.textView19.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.tvClient.setTag(null);
        this.tvComment.setTag(null);
        this.tvDate.setTag(null);
        this.tvDestination.setTag(null);
        this.tvFile.setTag(null);
        this.tvHailId.setTag(null);
        this.tvLuggage.setTag(null);
        this.tvOrdre.setTag(null);
        this.tvOrigin.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSeat.setTag(null);
        this.tvTime.setTag(null);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 1);
        // The ids 1 to 4 given here are the sourceId values that _internalCallbackOnClick switches
        // on; they must stay in step with its cases.
        mCallback11 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, because the first pass it triggers attaches them
        // to their views and reads every observable of resa.
        invalidateAll();
    }

    /**
     * Sets the mask to bit 25 alone and drops any other pending bits. That is enough, because
     * every per-view mask in executeBindings includes 0x2000000. For example, 0x2000000 &
     * 0x3000001 is nonzero, so textView8 is refreshed. Only this bit also reattaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        // The lock matches the one used in the change callbacks and executeBindings, so replacing
        // the mask cannot interleave with a bit being ORed in or the mask being taken.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        // Schedules a binding pass rather than running executeBindings inline, so several
        // invalidations made close together are handled in one pass.
        requestRebind();
    }

    /**
     * Reports work to do while any bit is set, which covers the time between a setter or change
     * callback and the next executeBindings, since that method zeroes the mask. There are no child
     * bindings to consult.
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
     * Generic setter keyed by variable id. Only id 5 is handled, and it routes to setResa. Any
     * other id returns false so the caller knows the variable does not belong to this layout.
     * Passing a value of another type under id 5 fails with a ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setResa((com.brisalor.taxi.binding.ItemHistoryResaObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new object before marking it dirty, so the pass that follows reads from it. Bit
     * 24 is in every per-view mask, so all views are refreshed, but the click listeners are not
     * reattached. Passing null is accepted: every read then yields null, so rows gated on "not
     * empty" are shown with no text, the details sections are hidden with the down arrow, and
     * btCancel2 is enabled.
     */
    @Override
    public void setResa(@Nullable com.brisalor.taxi.binding.ItemHistoryResaObservable Resa) {
        this.mResa = Resa;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Uses the same id 5 that setVariable maps to resa, telling observers of this binding that
        // the variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings. Each case casts to
     * the type registered under that index, so the ids here and there must stay in step. An
     * unknown id returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResaSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResaInfoPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResaWaypoints((androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>>) object, fieldId);
            case 3 :
                return onChangeResaApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResaTextCpamButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResaPaymentResa((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResaResaId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeResaPhoneClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeResaPaymentToll((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeResaSeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeResaDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeResaFiles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeResaNameClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeResaTextReceiptButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeResaPostItApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeResaPaymentMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeResaTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeResaIsShowDetails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeResaPostItClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeResaOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeResaLuggage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeResaComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeResaEndResaData((androidx.lifecycle.MutableLiveData<com.brisalor.taxi.model.resa.EndResaData>) object, fieldId);
            case 23 :
                return onChangeResaDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; that is the id a plain ObservableField reports when set() changes its
     * value. Any other id returns false and leaves the mask alone. Bit 0 (0x1) refreshes the text
     * and visibility of textView8.
     */
    private boolean onChangeResaSource(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) makes the next pass recompute infoPrice and refresh textView19's text and
     * visibility.
     */
    private boolean onChangeResaInfoPrice(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) redraws the waypoint rows in linearLayoutCompat. ObservableField reports a
     * change only when set() receives a different reference, so editing the same list in place
     * does not trigger this.
     */
    private boolean onChangeResaWaypoints(androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) refreshes tvOrdre from the applicant value, including hiding it when that value
     * is empty.
     */
    private boolean onChangeResaApplicant(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) refreshes the label and visibility of btCancel2; its enabled state depends on
     * bit 22 instead.
     */
    private boolean onChangeResaTextCpamButton(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) refreshes textView12 from paymentResa, text and visibility together.
     */
    private boolean onChangeResaPaymentResa(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) refreshes only the text of tvHailId; no visibility rule depends on the id
     * value.
     */
    private boolean onChangeResaResaId(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) refreshes tvPhone's text and hides it when the phone value is empty.
     */
    private boolean onChangeResaPhoneClient(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) refreshes textView14 from paymentToll, text and visibility together.
     */
    private boolean onChangeResaPaymentToll(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) refreshes only the text of tvSeat.
     */
    private boolean onChangeResaSeat(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) refreshes only the text of tvDestination.
     */
    private boolean onChangeResaDestination(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) refreshes the text and visibility of tvFile, the view that also carries click
     * id 2.
     */
    private boolean onChangeResaFiles(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) refreshes only the text of tvClient.
     */
    private boolean onChangeResaNameClient(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) refreshes the label and visibility of btOnBoard, the button wired to click
     * id 4.
     */
    private boolean onChangeResaTextReceiptButton(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) refreshes textView10 from postItApplicant, text and visibility together.
     */
    private boolean onChangeResaPostItApplicant(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) refreshes textView9 from paymentMode, text and visibility together.
     */
    private boolean onChangeResaPaymentMode(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) refreshes only the text of tvTime.
     */
    private boolean onChangeResaTime(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) drives three views at once: the visibility of constraintLayout18 and
     * constraintLayout25 and the arrow drawable of imageView13.
     */
    private boolean onChangeResaIsShowDetails(androidx.databinding.ObservableField<java.lang.Boolean> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) refreshes textView11 from postItClient, text and visibility together.
     */
    private boolean onChangeResaPostItClient(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (0x80000) refreshes only the text of tvOrigin.
     */
    private boolean onChangeResaOrigin(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) refreshes only the text of tvLuggage.
     */
    private boolean onChangeResaLuggage(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) refreshes tvComment's text and hides it when the comment is empty.
     */
    private boolean onChangeResaComment(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source is a LiveData registered through updateLiveDataRegistration, which reports value
     * changes with fieldId 0. LiveData updates reach the binding only while it has a
     * LifecycleOwner. Bit 22 (0x400000) recomputes whether btCancel2 is enabled.
     */
    private boolean onChangeResaEndResaData(androidx.lifecycle.MutableLiveData<com.brisalor.taxi.model.resa.EndResaData> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000), the highest per-field bit, refreshes only the text of tvDate.
     */
    private boolean onChangeResaDate(androidx.databinding.ObservableField<java.lang.String> Resa, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads each dirty observable, re-registers it and derives the
     * text, list, flag or drawable. The second writes those values to the views under the same
     * masks. Clean blocks are skipped in both phases.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask inside one lock. A change that arrives while the views are
        // being written sets a bit in the fresh mask and causes another pass, instead of being
        // wiped out by a later reset.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mResa once into a local, so every read in this pass uses the same object even if
        // setResa runs at the same time.
        com.brisalor.taxi.binding.ItemHistoryResaObservable resa = mResa;
        // The defaults of null and false are only placeholders. Each value is assigned in the same
        // mask block whose write block uses it, so a default never reaches a view unless the
        // matching read yields it.
        androidx.databinding.ObservableField<java.lang.String> resaSource = null;
        java.lang.String resaSourceGet = null;
        boolean resaSourceNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaInfoPrice = null;
        java.lang.String resaInfoPriceGet = null;
        boolean resaInfoPriceNotEmpty = false;
        androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> resaWaypoints = null;
        java.util.List<com.brisalor.shared.entities.WayPoint> resaWaypointsGet = null;
        boolean resaWaypointsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaApplicant = null;
        java.lang.String resaApplicantGet = null;
        boolean resaApplicantNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaTextCpamButton = null;
        java.lang.String resaTextCpamButtonGet = null;
        boolean resaTextCpamButtonNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaPaymentResa = null;
        java.lang.String resaPaymentResaGet = null;
        boolean resaPaymentResaNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaResaId = null;
        java.lang.String resaResaIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> resaPhoneClient = null;
        java.lang.String resaPhoneClientGet = null;
        boolean resaPhoneClientNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaPaymentToll = null;
        java.lang.String resaPaymentTollGet = null;
        boolean resaPaymentTollNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaSeat = null;
        java.lang.String resaSeatGet = null;
        androidx.databinding.ObservableField<java.lang.String> resaDestination = null;
        java.lang.String resaDestinationGet = null;
        androidx.databinding.ObservableField<java.lang.String> resaFiles = null;
        java.lang.String resaFilesGet = null;
        boolean resaFilesNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaNameClient = null;
        java.lang.String resaNameClientGet = null;
        androidx.databinding.ObservableField<java.lang.String> resaTextReceiptButton = null;
        java.lang.String resaTextReceiptButtonGet = null;
        boolean resaTextReceiptButtonNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaPostItApplicant = null;
        java.lang.String resaPostItApplicantGet = null;
        boolean resaPostItApplicantNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaPaymentMode = null;
        java.lang.String resaPaymentModeGet = null;
        boolean resaPaymentModeNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaTime = null;
        java.lang.String resaTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> resaIsShowDetails = null;
        boolean resaIsShowDetailsGetBoolean = false;
        android.graphics.drawable.Drawable resaIsShowDetailsGetBooleanResolveIc = null;
        androidx.databinding.ObservableField<java.lang.String> resaPostItClient = null;
        java.lang.String resaPostItClientGet = null;
        boolean resaPostItClientNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> resaOrigin = null;
        java.lang.String resaOriginGet = null;
        androidx.databinding.ObservableField<java.lang.String> resaLuggage = null;
        java.lang.String resaLuggageGet = null;
        androidx.databinding.ObservableField<java.lang.String> resaComment = null;
        java.lang.String resaCommentGet = null;
        boolean resaCommentNotEmpty = false;
        androidx.lifecycle.MutableLiveData<com.brisalor.taxi.model.resa.EndResaData> resaEndResaData = null;
        com.brisalor.taxi.model.resa.EndResaData resaEndResaDataGetValue = null;
        com.brisalor.taxi.model.resa.Resa resaEndResaDataResa = null;
        boolean resaEndResaDataResaNotCpamTreated = false;
        androidx.databinding.ObservableField<java.lang.String> resaDate = null;
        java.lang.String resaDateGet = null;

        // 0x3ffffff covers bits 0 to 25. When none of them is set, all reads are skipped, and the
        // write blocks below, which test subsets of these bits, do nothing.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Every block tests its own bit plus bits 24 and 25, here 0x3000001 = 0x1 | 0x1000000
            // | 0x2000000, so a new resa or invalidateAll recomputes it too. The not-empty rule
            // treats a null resa or null value as non-empty, so textView8 is then shown with no
            // text; only a value whose isEmpty() is true hides it.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    // read Resa.getSource()
                    resaSource = (resa != null) ? resa.getSource() : null;
                    // Points local field 0 at whatever observable resa now returns and stops
                    // listening to the previous one, so after a resa swap the old object's changes
                    // no longer mark this binding dirty.
                    updateRegistration(0, resaSource);


                    // read Resa.source
                    resaSourceGet = (resaSource != null) ? resaSource.get() : null;
                    // read !Resa.source.isEmpty()
                    resaSourceNotEmpty = !(resaSourceGet != null ? resaSourceGet.isEmpty() : false);
            }
            // Same pattern as source, on bit 1: textView19 is hidden only when infoPrice holds a
            // value whose isEmpty() is true.
            if ((dirtyFlags & 0x3000002L) != 0) {
                    // read Resa.getInfoPrice()
                    resaInfoPrice = (resa != null) ? resa.getInfoPrice() : null;
                    updateRegistration(1, resaInfoPrice);


                    // read Resa.infoPrice
                    resaInfoPriceGet = (resaInfoPrice != null) ? resaInfoPrice.get() : null;
                    // read !Resa.infoPrice.isEmpty()
                    resaInfoPriceNotEmpty = !(resaInfoPriceGet != null ? resaInfoPriceGet.isEmpty() : false);
            }
            // For the list the same rule applies: a null list counts as not empty, so
            // linearLayoutCompat stays visible and Adapter.waypoints receives null; only an empty
            // list hides the row.
            if ((dirtyFlags & 0x3000004L) != 0) {
                    // read Resa.getWaypoints()
                    resaWaypoints = (resa != null) ? resa.getWaypoints() : null;
                    updateRegistration(2, resaWaypoints);


                    // read Resa.waypoints
                    resaWaypointsGet = (resaWaypoints != null) ? resaWaypoints.get() : null;
                    // read !Resa.waypoints.isEmpty()
                    resaWaypointsNotEmpty = !(resaWaypointsGet != null ? resaWaypointsGet.isEmpty() : false);
            }
            // The applicant value feeds tvOrdre with the usual not-empty visibility rule,
            // re-registered under local id 3.
            if ((dirtyFlags & 0x3000008L) != 0) {
                    // read Resa.getApplicant()
                    resaApplicant = (resa != null) ? resa.getApplicant() : null;
                    updateRegistration(3, resaApplicant);


                    // read Resa.applicant
                    resaApplicantGet = (resaApplicant != null) ? resaApplicant.get() : null;
                    // read !Resa.applicant.isEmpty()
                    resaApplicantNotEmpty = !(resaApplicantGet != null ? resaApplicantGet.isEmpty() : false);
            }
            // The text of the CPAM button also decides whether btCancel2 is visible at all; a
            // value whose isEmpty() is true hides the button.
            if ((dirtyFlags & 0x3000010L) != 0) {
                    // read Resa.getTextCpamButton()
                    resaTextCpamButton = (resa != null) ? resa.getTextCpamButton() : null;
                    updateRegistration(4, resaTextCpamButton);


                    // read Resa.textCpamButton
                    resaTextCpamButtonGet = (resaTextCpamButton != null) ? resaTextCpamButton.get() : null;
                    // read !Resa.textCpamButton.isEmpty()
                    resaTextCpamButtonNotEmpty = !(resaTextCpamButtonGet != null ? resaTextCpamButtonGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3000020L) != 0) {
                    // read Resa.getPaymentResa()
                    resaPaymentResa = (resa != null) ? resa.getPaymentResa() : null;
                    updateRegistration(5, resaPaymentResa);


                    // read Resa.paymentResa
                    resaPaymentResaGet = (resaPaymentResa != null) ? resaPaymentResa.get() : null;
                    // read !Resa.paymentResa.isEmpty()
                    resaPaymentResaNotEmpty = !(resaPaymentResaGet != null ? resaPaymentResaGet.isEmpty() : false);
            }
            // No emptiness flag is derived here, so tvHailId keeps its visibility whatever the id
            // value is.
            if ((dirtyFlags & 0x3000040L) != 0) {
                    // read Resa.getResaId()
                    resaResaId = (resa != null) ? resa.getResaId() : null;
                    updateRegistration(6, resaResaId);


                    // read Resa.resaId
                    resaResaIdGet = (resaResaId != null) ? resaResaId.get() : null;
            }
            if ((dirtyFlags & 0x3000080L) != 0) {
                    // read Resa.getPhoneClient()
                    resaPhoneClient = (resa != null) ? resa.getPhoneClient() : null;
                    updateRegistration(7, resaPhoneClient);


                    // read Resa.phoneClient
                    resaPhoneClientGet = (resaPhoneClient != null) ? resaPhoneClient.get() : null;
                    // read !Resa.phoneClient.isEmpty()
                    resaPhoneClientNotEmpty = !(resaPhoneClientGet != null ? resaPhoneClientGet.isEmpty() : false);
            }
            // paymentToll is read and re-registered under local id 8, and its not-empty flag
            // drives textView14's visibility.
            if ((dirtyFlags & 0x3000100L) != 0) {
                    // read Resa.getPaymentToll()
                    resaPaymentToll = (resa != null) ? resa.getPaymentToll() : null;
                    updateRegistration(8, resaPaymentToll);


                    // read Resa.paymentToll
                    resaPaymentTollGet = (resaPaymentToll != null) ? resaPaymentToll.get() : null;
                    // read !Resa.paymentToll.isEmpty()
                    resaPaymentTollNotEmpty = !(resaPaymentTollGet != null ? resaPaymentTollGet.isEmpty() : false);
            }
            // seat, destination, nameClient, time, origin, luggage and date follow this shorter
            // pattern of plain text with no visibility rule.
            if ((dirtyFlags & 0x3000200L) != 0) {
                    // read Resa.getSeat()
                    resaSeat = (resa != null) ? resa.getSeat() : null;
                    updateRegistration(9, resaSeat);


                    // read Resa.seat
                    resaSeatGet = (resaSeat != null) ? resaSeat.get() : null;
            }
            if ((dirtyFlags & 0x3000400L) != 0) {
                    // read Resa.getDestination()
                    resaDestination = (resa != null) ? resa.getDestination() : null;
                    updateRegistration(10, resaDestination);


                    // read Resa.destination
                    resaDestinationGet = (resaDestination != null) ? resaDestination.get() : null;
            }
            if ((dirtyFlags & 0x3000800L) != 0) {
                    // read Resa.getFiles()
                    resaFiles = (resa != null) ? resa.getFiles() : null;
                    updateRegistration(11, resaFiles);


                    // read Resa.files
                    resaFilesGet = (resaFiles != null) ? resaFiles.get() : null;
                    // read !Resa.files.isEmpty()
                    resaFilesNotEmpty = !(resaFilesGet != null ? resaFilesGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3001000L) != 0) {
                    // read Resa.getNameClient()
                    resaNameClient = (resa != null) ? resa.getNameClient() : null;
                    updateRegistration(12, resaNameClient);


                    // read Resa.nameClient
                    resaNameClientGet = (resaNameClient != null) ? resaNameClient.get() : null;
            }
            // The receipt button's label also gates its visibility, as with the CPAM button under
            // bit 4.
            if ((dirtyFlags & 0x3002000L) != 0) {
                    // read Resa.getTextReceiptButton()
                    resaTextReceiptButton = (resa != null) ? resa.getTextReceiptButton() : null;
                    updateRegistration(13, resaTextReceiptButton);


                    // read Resa.textReceiptButton
                    resaTextReceiptButtonGet = (resaTextReceiptButton != null) ? resaTextReceiptButton.get() : null;
                    // read !Resa.textReceiptButton.isEmpty()
                    resaTextReceiptButtonNotEmpty = !(resaTextReceiptButtonGet != null ? resaTextReceiptButtonGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3004000L) != 0) {
                    // read Resa.getPostItApplicant()
                    resaPostItApplicant = (resa != null) ? resa.getPostItApplicant() : null;
                    updateRegistration(14, resaPostItApplicant);


                    // read Resa.postItApplicant
                    resaPostItApplicantGet = (resaPostItApplicant != null) ? resaPostItApplicant.get() : null;
                    // read !Resa.postItApplicant.isEmpty()
                    resaPostItApplicantNotEmpty = !(resaPostItApplicantGet != null ? resaPostItApplicantGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3008000L) != 0) {
                    // read Resa.getPaymentMode()
                    resaPaymentMode = (resa != null) ? resa.getPaymentMode() : null;
                    updateRegistration(15, resaPaymentMode);


                    // read Resa.paymentMode
                    resaPaymentModeGet = (resaPaymentMode != null) ? resaPaymentMode.get() : null;
                    // read !Resa.paymentMode.isEmpty()
                    resaPaymentModeNotEmpty = !(resaPaymentModeGet != null ? resaPaymentModeGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3010000L) != 0) {
                    // read Resa.getTime()
                    resaTime = (resa != null) ? resa.getTime() : null;
                    updateRegistration(16, resaTime);


                    // read Resa.time
                    resaTimeGet = (resaTime != null) ? resaTime.get() : null;
            }
            // safeUnbox turns a null Boolean, or a null field, into false, so a missing flag means
            // the details are collapsed. The drawable is resolved with imageView13's context:
            // ic_arrow_down when false and ic_arrow_up when true.
            if ((dirtyFlags & 0x3020000L) != 0) {
                    // read Resa.isShowDetails()
                    resaIsShowDetails = (resa != null) ? resa.isShowDetails() : null;
                    updateRegistration(17, resaIsShowDetails);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Resa.isShowDetails.get())
                    resaIsShowDetailsGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox((resaIsShowDetails != null) ? resaIsShowDetails.get() : null);
                    // flags for the two branches of the arrow drawable
                    dirtyFlags |= !resaIsShowDetailsGetBoolean ? 0x8000000L : 0x4000000L;
                    // collapsed details show the down arrow, expanded details the up arrow
                    resaIsShowDetailsGetBooleanResolveIc = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView13.getContext(), !resaIsShowDetailsGetBoolean ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            }
            if ((dirtyFlags & 0x3040000L) != 0) {
                    // read Resa.getPostItClient()
                    resaPostItClient = (resa != null) ? resa.getPostItClient() : null;
                    updateRegistration(18, resaPostItClient);


                    // read Resa.postItClient
                    resaPostItClientGet = (resaPostItClient != null) ? resaPostItClient.get() : null;
                    // read !Resa.postItClient.isEmpty()
                    resaPostItClientNotEmpty = !(resaPostItClientGet != null ? resaPostItClientGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x3080000L) != 0) {
                    // read Resa.getOrigin()
                    resaOrigin = (resa != null) ? resa.getOrigin() : null;
                    updateRegistration(19, resaOrigin);


                    // read Resa.origin
                    resaOriginGet = (resaOrigin != null) ? resaOrigin.get() : null;
            }
            if ((dirtyFlags & 0x3100000L) != 0) {
                    // read Resa.getLuggage()
                    resaLuggage = (resa != null) ? resa.getLuggage() : null;
                    updateRegistration(20, resaLuggage);


                    // read Resa.luggage
                    resaLuggageGet = (resaLuggage != null) ? resaLuggage.get() : null;
            }
            // The comment value feeds tvComment and its not-empty flag, re-registered under local
            // id 21.
            if ((dirtyFlags & 0x3200000L) != 0) {
                    // read Resa.getComment()
                    resaComment = (resa != null) ? resa.getComment() : null;
                    updateRegistration(21, resaComment);


                    // read Resa.comment
                    resaCommentGet = (resaComment != null) ? resaComment.get() : null;
                    // read !Resa.comment.isEmpty()
                    resaCommentNotEmpty = !(resaCommentGet != null ? resaCommentGet.isEmpty() : false);
            }
            // Walks three nullable links: the LiveData, its current value and that value's resa.
            // Any null link leaves resaEndResaDataResaNotCpamTreated true and btCancel2 enabled.
            // Only a reachable resa whose isCpamTreated() returns true yields false and disables
            // the button.
            if ((dirtyFlags & 0x3400000L) != 0) {
                    // read Resa.getEndResaData()
                    resaEndResaData = (resa != null) ? resa.getEndResaData() : null;
                    updateLiveDataRegistration(22, resaEndResaData);


                    // read Resa.endResaData.getValue()
                    resaEndResaDataGetValue = (resaEndResaData != null) ? resaEndResaData.getValue() : null;
                    // read Resa.endResaData.getValue().resa
                    resaEndResaDataResa = (resaEndResaDataGetValue != null) ? resaEndResaDataGetValue.getResa() : null;
                    // read !Resa.endResaData.getValue().resa.isCpamTreated
                    resaEndResaDataResaNotCpamTreated = !(resaEndResaDataResa != null ? resaEndResaDataResa.isCpamTreated() : false);
            }
            // The last per-field block, on bit 23; date is plain text, re-registered under local
            // id 23.
            if ((dirtyFlags & 0x3800000L) != 0) {
                    // read Resa.getDate()
                    resaDate = (resa != null) ? resa.getDate() : null;
                    updateRegistration(23, resaDate);


                    // read Resa.date
                    resaDateGet = (resaDate != null) ? resaDate.get() : null;
            }
        }
        // The write phase repeats the read phase's masks, so each view receives values computed in
        // this same pass and nothing else.
        if ((dirtyFlags & 0x3000001L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView8, resaSourceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, resaSourceGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView19, resaInfoPriceNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, resaInfoPriceGet);
        }
        // The waypoint row is shown or hidden first and then handed the list; the third argument
        // to Adapter.waypoints is always false here.
        if ((dirtyFlags & 0x3000004L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.linearLayoutCompat, resaWaypointsNotEmpty);
            com.brisalor.taxi.binding.Adapter.waypoints(this.linearLayoutCompat, resaWaypointsGet, false);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.tvOrdre, resaApplicantNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdre, resaApplicantGet);
        }
        // btCancel2 takes its label and visibility from this block and its enabled state from the
        // bit-22 block further down; the two are updated independently.
        if ((dirtyFlags & 0x3000010L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.btCancel2, resaTextCpamButtonNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCancel2, resaTextCpamButtonGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView12, resaPaymentResaNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, resaPaymentResaGet);
        }
        // Only the text is set; tvHailId gets no isShow call anywhere in this class.
        if ((dirtyFlags & 0x3000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHailId, resaResaIdGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.tvPhone, resaPhoneClientNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, resaPhoneClientGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView14, resaPaymentTollNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, resaPaymentTollGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeat, resaSeatGet);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestination, resaDestinationGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.tvFile, resaFilesNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFile, resaFilesGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClient, resaNameClientGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.btOnBoard, resaTextReceiptButtonNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btOnBoard, resaTextReceiptButtonGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView10, resaPostItApplicantNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, resaPostItApplicantGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView9, resaPaymentModeNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, resaPaymentModeGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, resaTimeGet);
        }
        // One boolean controls both detail layouts and the arrow. For example, true shows
        // constraintLayout18 and constraintLayout25 with the up arrow, and false hides both with
        // the down arrow.
        if ((dirtyFlags & 0x3020000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.constraintLayout18, resaIsShowDetailsGetBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView13, resaIsShowDetailsGetBooleanResolveIc);
            com.brisalor.taxi.binding.Adapter.isShow(this.constraintLayout25, resaIsShowDetailsGetBoolean);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.textView11, resaPostItClientNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, resaPostItClientGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrigin, resaOriginGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuggage, resaLuggageGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            com.brisalor.taxi.binding.Adapter.isShow(this.tvComment, resaCommentNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, resaCommentGet);
        }
        // Enabling depends only on the CPAM-treated state of the end-of-reservation data, not on
        // the button's label.
        if ((dirtyFlags & 0x3400000L) != 0) {
            this.btCancel2.setEnabled(resaEndResaDataResaNotCpamTreated);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, resaDateGet);
        }
        // Listeners are attached only on bit 25, which only invalidateAll sets, so setResa does
        // not reattach them. That is enough, because the callbacks read mResa when the tap
        // happens.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.btCancel2.setOnClickListener(mCallback11);
            this.btOnBoard.setOnClickListener(mCallback12);
            this.materialCardView.setOnClickListener(mCallback9);
            this.tvFile.setOnClickListener(mCallback10);
        }
    }

    /**
     * Dispatches a tap by the source id fixed in the constructor. Each case reads the current resa
     * and returns without action when it is null, so a tap before setResa does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brisalor.taxi.binding.ItemHistoryResaObservable resa = mResa;
        // Cleared per call; only the cases that need the end-of-reservation data fill these
        // locals.
        androidx.lifecycle.MutableLiveData<com.brisalor.taxi.model.resa.EndResaData> endResaData = null;
        com.brisalor.taxi.model.resa.EndResaData endResaDataGetValue = null;

        switch(sourceId) {
            // The CPAM button (id 3) needs only the LiveData object, not its value: a LiveData
            // holding no value still calls onClickCpamButton, with null.
            case 3: {
                if (resa != null) {
                    endResaData = resa.getEndResaData();
                    if (endResaData != null) {
                        resa.onClickCpamButton(endResaData.getValue());
                    }
                }
            }
            break;
            // The receipt button (id 4) follows the same rule as id 3 and may pass a null value to
            // onClickReceiptButton.
            case 4: {
                if (resa != null) {
                    endResaData = resa.getEndResaData();
                    if (endResaData != null) {
                        resa.onClickReceiptButton(endResaData.getValue());
                    }
                }
            }
            break;
            // The card itself (id 1) needs nothing but resa; onClickDetails takes no argument.
            case 1: {
                if (resa != null) {
                    resa.onClickDetails();
                }
            }
            break;
            // The file row (id 2) is stricter than ids 3 and 4: it passes the nested resa from the
            // current value, so both the LiveData and its value must be non-null or the tap is
            // ignored.
            case 2: {
                if (resa != null) {
                    endResaData = resa.getEndResaData();
                    if (endResaData != null) {
                        endResaDataGetValue = endResaData.getValue();
                        if (endResaDataGetValue != null) {
                            resa.onClickFileDetail(endResaDataGetValue.getResa());
                        }
                    }
                }
            }
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resa.source
        flag 1 (0x2L): resa.infoPrice
        flag 2 (0x4L): resa.waypoints
        flag 3 (0x8L): resa.applicant
        flag 4 (0x10L): resa.textCpamButton
        flag 5 (0x20L): resa.paymentResa
        flag 6 (0x40L): resa.resaId
        flag 7 (0x80L): resa.phoneClient
        flag 8 (0x100L): resa.paymentToll
        flag 9 (0x200L): resa.seat
        flag 10 (0x400L): resa.destination
        flag 11 (0x800L): resa.files
        flag 12 (0x1000L): resa.nameClient
        flag 13 (0x2000L): resa.textReceiptButton
        flag 14 (0x4000L): resa.postItApplicant
        flag 15 (0x8000L): resa.paymentMode
        flag 16 (0x10000L): resa.time
        flag 17 (0x20000L): resa.isShowDetails
        flag 18 (0x40000L): resa.postItClient
        flag 19 (0x80000L): resa.origin
        flag 20 (0x100000L): resa.luggage
        flag 21 (0x200000L): resa.comment
        flag 22 (0x400000L): resa.endResaData
        flag 23 (0x800000L): resa.date
        flag 24 (0x1000000L): resa
        flag 25 (0x2000000L): null
    flag mapping end*/
}
