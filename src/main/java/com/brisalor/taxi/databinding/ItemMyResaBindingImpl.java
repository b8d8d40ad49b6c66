/*
 * Binds one reservation item layout to an ItemMyResaObservable held in mResa, showing its
 * twenty-four observable fields and sending six kinds of click back to it. Each watched
 * ObservableField has its own local id (0 to 23) and its own bit in mDirtyFlags. A change to a
 * field reaches onFieldChange, which calls the matching onChange method to set that bit and
 * request a rebind. executeBindings takes the mask, rereads only the fields whose blocks match it,
 * and pushes text and visibility to the views. setResa (bit 24) and invalidateAll (bit 25) each
 * set a bit that is part of every block's mask, so either one refreshes all fields; only bit 25
 * also attaches the click listeners.
 */
package com.brisalor.taxi.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brisalor.shared.entities.WayPoint;
import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.Adapter;
import com.brisalor.taxi.binding.ItemMyResaObservable;
import com.brisalor.taxi.model.resa.Resa;

import java.util.List;

/**
 * Also the click target for the six listeners it creates: each listener is built with a number
 * from 1 to 6, and that number comes back as sourceId in _internalCallbackOnClick.
 */
public class ItemMyResaBindingImpl extends ItemMyResaBinding implements com.brisalor.taxi.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for them and the bindings array holds only
     * this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 28 to 40 of the bindings array; these views are found by id and are
     * passed to the superclass, but executeBindings never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots below 28 are filled from the bound views' tags instead; together the two groups
        // give the 41 slots that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout14, 28);
        sViewsWithIds.put(R.id.constraintLayout15, 29);
        sViewsWithIds.put(R.id.constraintLayout16, 30);
        sViewsWithIds.put(R.id.imageView12, 31);
        sViewsWithIds.put(R.id.tvOrigin2, 32);
        sViewsWithIds.put(R.id.imageView10, 33);
        sViewsWithIds.put(R.id.llDestination, 34);
        sViewsWithIds.put(R.id.imageView11, 35);
        sViewsWithIds.put(R.id.constraintLayout11, 36);
        sViewsWithIds.put(R.id.imageView6, 37);
        sViewsWithIds.put(R.id.imageView9, 38);
        sViewsWithIds.put(R.id.constraintLayout42, 39);
        sViewsWithIds.put(R.id.clContentButton, 40);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Number 4, attached to btDelay; a click calls onClickDelayButton with the current Resa value.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Number 1, attached to materialCardView, the card root in slot 0; a click calls
     * onClickDetails with no argument.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Number 2, attached to constraintLayout19; a click calls onClickLocationButton with the
     * current Resa value.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Number 5, attached to btNegative; a click calls onClickNegativeButton with the current Resa
     * value.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Number 6, attached to btPositive; a click calls onClickPositiveButton. mCallback15, number
     * 3, goes on tvFile and calls onClickFileDetail.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflation: mapBindings walks the view tree under root and fills a 41-slot
     * array, which the private constructor then casts to the superclass's typed view fields.
     */
    public ItemMyResaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array size: slots 0 to 27 are the bound views and slots 28 to 40 are the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * bindings must come from mapBindings with the same size and slot layout; each cast below
     * reads one fixed slot, so the wrong view type in a slot fails here with a ClassCastException.
     */
    private ItemMyResaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 24 is the number of local field ids this binding registers, matching cases 0 to 23 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 24
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views carried tags only so mapBindings could find them; now that each one sits
        // in the array, its tag is cleared.
        this.btDelay.setTag(null);
        this.btNegative.setTag(null);
        this.btPositive.setTag(null);
        this.constraintLayout17.setTag(null);
        this.constraintLayout19.setTag(null);
        this.imageView13.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.materialCardView.setTag(null);
        this.materialCardView2.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView19.setTag(null);
        this.textView28.setTag(null);
        this.textView54.setTag(null);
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
        // Marks root as belonging to this binding, so the binding can be found again from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 3);
        // The numbers 1 to 6 are the only sourceId values the switch in _internalCallbackOnClick
        // handles; a listener given any other number would fall through the switch and do nothing.
        mCallback16 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 6);
        // Runs last, once every view field and listener is assigned, and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 25 alone, the only bit in the mask
                // 0x2000000 that attaches the click listeners. Every field mask has the form
                // 0x3xxxxxx, so this one bit also makes every field block run; for example
                // 0x2000000 & 0x3000001 is nonzero, so source is read.
                mDirtyFlags = 0x2000000L;
        }
        // Does not bind at once; executeBindings runs later and picks up this bit together with
        // any others set in the meantime.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one around each write to mDirtyFlags, so a bit set by another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any bit counts, including a lone field bit such as 0x1 set by a source change
                // that has not been bound yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // The cast throws ClassCastException if a different object type is passed under id 5;
            // null is accepted and clears the item.
            setResa((ItemMyResaObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResa(@Nullable ItemMyResaObservable Resa) {
        // mResa is written before the dirty bit is set, so a bind triggered by the flag sees the
        // new object.
        this.mResa = Resa;
        synchronized(this) {
            // Bit 24 is in every field mask, so all fields of the new object are read and
            // registered on the next bind. Bit 25 is not set, so the listeners are not attached
            // again; they need no update, because each click reads mResa at the moment it happens.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells observers of this binding that the resa property changed, under the same id that
        // setVariable checks.
        notifyPropertyChanged(5);
        // Schedules executeBindings; several calls before it runs all fold into a single bind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; it holds only while registration n is always made with an
                // ObservableField of that element type.
                return onChangeResaSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResaInfoPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResaWaypoints((androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>>) object, fieldId);
            case 3 :
                return onChangeResaApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResaTextPositiveButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResaIsShowCancelPenalty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeResaResaId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeResaPhoneClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeResaSeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeResaDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeResaTextNegativeButton((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeResaFiles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeResaNameClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeResaPostItApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeResaInvoiceCelling((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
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
                return onChangeResaIsShowDelayButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeResaLuggage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeResaComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeResaDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id with no case returns false, which means no rebind is requested.
        return false;
    }
    private boolean onChangeResaSource(androidx.databinding.ObservableField<java.lang.String> ResaSource, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id
        // returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind, in which only the source
            // block and textView8 run unless other bits are also set.
            return true;
        }
        return false;
    }
    private boolean onChangeResaInfoPrice(androidx.databinding.ObservableField<java.lang.String> ResaInfoPrice, int fieldId) {
        // Bit 0x2 drives the text and visibility of textView19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaWaypoints(androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> ResaWaypoints, int fieldId) {
        // Bit 0x4 drives linearLayoutCompat, both its visibility and the waypoint list passed to
        // Adapter.waypoints.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaApplicant(androidx.databinding.ObservableField<java.lang.String> ResaApplicant, int fieldId) {
        // Bit 0x8 drives the text and visibility of tvOrdre.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaTextPositiveButton(androidx.databinding.ObservableField<java.lang.String> ResaTextPositiveButton, int fieldId) {
        // Bit 0x10 drives the label and visibility of btPositive.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaIsShowCancelPenalty(androidx.databinding.ObservableField<java.lang.Boolean> ResaIsShowCancelPenalty, int fieldId) {
        // Bit 0x20 drives only the visibility of textView28; the Boolean is never shown as text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaResaId(androidx.databinding.ObservableField<java.lang.String> ResaResaId, int fieldId) {
        // Bit 0x40 drives only the text of tvHailId; there is no visibility check for this field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaPhoneClient(androidx.databinding.ObservableField<java.lang.String> ResaPhoneClient, int fieldId) {
        // Bit 0x80 drives the text and visibility of tvPhone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaSeat(androidx.databinding.ObservableField<java.lang.String> ResaSeat, int fieldId) {
        // Bit 0x100 drives the text of tvSeat only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaDestination(androidx.databinding.ObservableField<java.lang.String> ResaDestination, int fieldId) {
        // Bit 0x200 drives the text of tvDestination only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaTextNegativeButton(androidx.databinding.ObservableField<java.lang.String> ResaTextNegativeButton, int fieldId) {
        // Bit 0x400 drives the label and visibility of btNegative.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaFiles(androidx.databinding.ObservableField<java.lang.String> ResaFiles, int fieldId) {
        // Bit 0x800 drives the text and visibility of tvFile, which also carries click listener
        // number 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaNameClient(androidx.databinding.ObservableField<java.lang.String> ResaNameClient, int fieldId) {
        // Bit 0x1000 drives the text of tvClient only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaPostItApplicant(androidx.databinding.ObservableField<java.lang.String> ResaPostItApplicant, int fieldId) {
        // Bit 0x2000 drives the text and visibility of textView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaInvoiceCelling(androidx.databinding.ObservableField<java.lang.String> ResaInvoiceCelling, int fieldId) {
        // Bit 0x4000 drives the text and visibility of textView54.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaPaymentMode(androidx.databinding.ObservableField<java.lang.String> ResaPaymentMode, int fieldId) {
        // Bit 0x8000 drives the text and visibility of textView9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaTime(androidx.databinding.ObservableField<java.lang.String> ResaTime, int fieldId) {
        // Bit 0x10000 drives the text of tvTime only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaIsShowDetails(androidx.databinding.ObservableField<java.lang.Boolean> ResaIsShowDetails, int fieldId) {
        // Bit 0x20000 drives the visibility of constraintLayout17 and the arrow drawable of
        // imageView13.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaPostItClient(androidx.databinding.ObservableField<java.lang.String> ResaPostItClient, int fieldId) {
        // Bit 0x40000 drives the text and visibility of textView11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaOrigin(androidx.databinding.ObservableField<java.lang.String> ResaOrigin, int fieldId) {
        // Bit 0x80000 drives the text of tvOrigin only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaIsShowDelayButton(androidx.databinding.ObservableField<java.lang.Boolean> ResaIsShowDelayButton, int fieldId) {
        // Bit 0x100000 drives only the visibility of btDelay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaLuggage(androidx.databinding.ObservableField<java.lang.String> ResaLuggage, int fieldId) {
        // Bit 0x200000 drives the text of tvLuggage only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaComment(androidx.databinding.ObservableField<java.lang.String> ResaComment, int fieldId) {
        // Bit 0x400000 drives the text and visibility of tvComment.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResaDate(androidx.databinding.ObservableField<java.lang.String> ResaDate, int fieldId) {
        // Bit 0x800000, the highest field bit, drives the text of tvDate only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a field change that arrives while binding
            // is under way sets a fresh bit for the next pass instead of being wiped out by this
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every block in this pass works on the same object, even if setResa
        // runs meanwhile.
        ItemMyResaObservable resa = mResa;
        String resaSourceGet = null;
        boolean resaSourceNotEmpty = false;
        String resaInfoPriceGet = null;
        boolean resaInfoPriceNotEmpty = false;
        List<WayPoint> resaWaypointsGet = null;
        boolean resaWaypointsNotEmpty = false;
        String resaApplicantGet = null;
        boolean resaApplicantNotEmpty = false;
        String resaTextPositiveButtonGet = null;
        boolean resaTextPositiveButtonNotEmpty = false;
        boolean resaIsShowCancelPenaltyGet = false;
        String resaResaIdGet = null;
        String resaPhoneClientGet = null;
        boolean resaPhoneClientNotEmpty = false;
        String resaSeatGet = null;
        String resaDestinationGet = null;
        String resaTextNegativeButtonGet = null;
        boolean resaTextNegativeButtonNotEmpty = false;
        String resaFilesGet = null;
        boolean resaFilesNotEmpty = false;
        String resaNameClientGet = null;
        String resaPostItApplicantGet = null;
        boolean resaPostItApplicantNotEmpty = false;
        String resaInvoiceCellingGet = null;
        boolean resaInvoiceCellingNotEmpty = false;
        String resaPaymentModeGet = null;
        boolean resaPaymentModeNotEmpty = false;
        String resaTimeGet = null;
        boolean resaIsShowDetailsGet = false;
        Drawable imageView13Drawable = null;
        String resaPostItClientGet = null;
        boolean resaPostItClientNotEmpty = false;
        String resaOriginGet = null;
        boolean resaIsShowDelayButtonGet = false;
        String resaLuggageGet = null;
        String resaCommentGet = null;
        boolean resaCommentNotEmpty = false;
        String resaDateGet = null;

        // 0x3ffffff covers bits 0 to 25, that is the 24 field bits plus the setResa and
        // invalidateAll bits; when none of them is set, every local keeps its default of null or
        // false.
        if ((dirtyFlags & 0x3ffffffL) != 0) {

            // a null value counts as not empty in every "NotEmpty" check below
            if ((dirtyFlags & 0x3000001L) != 0) {
                // The mask 0x3000001 is this field's bit 0 plus bits 24 and 25, so the block runs
                // on a source change, a new resa or a full invalidate.
                ObservableField<String> resaSource = null;
                if (resa != null) {
                    // read resa.source
                    resaSource = resa.getSource();
                }
                // Registers a listener on the current field under id 0, replacing any earlier one
                // under that id; when resa is null the field is null and the old registration is
                // dropped, so a detached object no longer triggers rebinds.
                updateRegistration(0, resaSource);

                if (resaSource != null) {
                    resaSourceGet = resaSource.get();
                }
                // Worked values: "" gives !true = false, which hides textView8; "Taxi" gives
                // !false = true, which shows it.
                resaSourceNotEmpty = !(resaSourceGet != null ? resaSourceGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3000002L) != 0) {
                ObservableField<String> resaInfoPrice = null;
                if (resa != null) {
                    // read resa.infoPrice
                    resaInfoPrice = resa.getInfoPrice();
                }
                // Same pattern as source with local id 1; the value and its NotEmpty flag feed
                // textView19.
                updateRegistration(1, resaInfoPrice);

                if (resaInfoPrice != null) {
                    resaInfoPriceGet = resaInfoPrice.get();
                }
                resaInfoPriceNotEmpty = !(resaInfoPriceGet != null ? resaInfoPriceGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3000004L) != 0) {
                ObservableField<List<WayPoint>> resaWaypoints = null;
                if (resa != null) {
                    // read resa.waypoints
                    resaWaypoints = resa.getWaypoints();
                }
                // The list is watched as a single field, so only set() with a new value is
                // reported; changing the list's contents in place sets no bit.
                updateRegistration(2, resaWaypoints);

                if (resaWaypoints != null) {
                    resaWaypointsGet = resaWaypoints.get();
                }
                // An empty list gives false, which hides linearLayoutCompat; a list with one
                // WayPoint gives true.
                resaWaypointsNotEmpty = !(resaWaypointsGet != null ? resaWaypointsGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3000008L) != 0) {
                ObservableField<String> resaApplicant = null;
                if (resa != null) {
                    // read resa.applicant
                    resaApplicant = resa.getApplicant();
                }
                // Id 3 feeds tvOrdre, which is hidden when the applicant text is empty.
                updateRegistration(3, resaApplicant);

                if (resaApplicant != null) {
                    resaApplicantGet = resaApplicant.get();
                }
                resaApplicantNotEmpty = !(resaApplicantGet != null ? resaApplicantGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3000010L) != 0) {
                ObservableField<String> resaTextPositiveButton = null;
                if (resa != null) {
                    // read resa.textPositiveButton
                    resaTextPositiveButton = resa.getTextPositiveButton();
                }
                // Id 4 feeds btPositive; the button is hidden when its label is "" and shown with
                // the label otherwise.
                updateRegistration(4, resaTextPositiveButton);

                if (resaTextPositiveButton != null) {
                    resaTextPositiveButtonGet = resaTextPositiveButton.get();
                }
                resaTextPositiveButtonNotEmpty = !(resaTextPositiveButtonGet != null ? resaTextPositiveButtonGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3000020L) != 0) {
                ObservableField<Boolean> resaIsShowCancelPenalty = null;
                if (resa != null) {
                    // read resa.isShowCancelPenalty
                    resaIsShowCancelPenalty = resa.isShowCancelPenalty();
                }
                updateRegistration(5, resaIsShowCancelPenalty);

                // safeUnbox turns a null Boolean, whether from a missing field or an unset value,
                // into false, so textView28 is hidden in that case.
                resaIsShowCancelPenaltyGet = ViewDataBinding.safeUnbox(resaIsShowCancelPenalty != null ? resaIsShowCancelPenalty.get() : null);
            }

            if ((dirtyFlags & 0x3000040L) != 0) {
                ObservableField<String> resaResaId = null;
                if (resa != null) {
                    // read resa.resaId
                    resaResaId = resa.getResaId();
                }
                // No NotEmpty flag is computed for the id, so tvHailId only has its text set and
                // its visibility is left as it is.
                updateRegistration(6, resaResaId);

                if (resaResaId != null) {
                    resaResaIdGet = resaResaId.get();
                }
            }

            if ((dirtyFlags & 0x3000080L) != 0) {
                ObservableField<String> resaPhoneClient = null;
                if (resa != null) {
                    // read resa.phoneClient
                    resaPhoneClient = resa.getPhoneClient();
                }
                // Id 7 feeds tvPhone, which is hidden when the phone text is empty.
                updateRegistration(7, resaPhoneClient);

                if (resaPhoneClient != null) {
                    resaPhoneClientGet = resaPhoneClient.get();
                }
                resaPhoneClientNotEmpty = !(resaPhoneClientGet != null ? resaPhoneClientGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3000100L) != 0) {
                ObservableField<String> resaSeat = null;
                if (resa != null) {
                    // read resa.seat
                    resaSeat = resa.getSeat();
                }
                // Seat, like destination, name, time, origin, luggage and date, is text only, with
                // no visibility check.
                updateRegistration(8, resaSeat);

                if (resaSeat != null) {
                    resaSeatGet = resaSeat.get();
                }
            }

            if ((dirtyFlags & 0x3000200L) != 0) {
                ObservableField<String> resaDestination = null;
                if (resa != null) {
                    // read resa.destination
                    resaDestination = resa.getDestination();
                }
                updateRegistration(9, resaDestination);

                if (resaDestination != null) {
                    resaDestinationGet = resaDestination.get();
                }
            }

            if ((dirtyFlags & 0x3000400L) != 0) {
                ObservableField<String> resaTextNegativeButton = null;
                if (resa != null) {
                    // read resa.textNegativeButton
                    resaTextNegativeButton = resa.getTextNegativeButton();
                }
                // Id 10 feeds btNegative in the same way as the positive button.
                updateRegistration(10, resaTextNegativeButton);

                if (resaTextNegativeButton != null) {
                    resaTextNegativeButtonGet = resaTextNegativeButton.get();
                }
                resaTextNegativeButtonNotEmpty = !(resaTextNegativeButtonGet != null ? resaTextNegativeButtonGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3000800L) != 0) {
                ObservableField<String> resaFiles = null;
                if (resa != null) {
                    // read resa.files
                    resaFiles = resa.getFiles();
                }
                // Id 11 feeds tvFile, which is hidden when empty, so its click listener can only
                // be reached while some file text is shown.
                updateRegistration(11, resaFiles);

                if (resaFiles != null) {
                    resaFilesGet = resaFiles.get();
                }
                resaFilesNotEmpty = !(resaFilesGet != null ? resaFilesGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3001000L) != 0) {
                ObservableField<String> resaNameClient = null;
                if (resa != null) {
                    // read resa.nameClient
                    resaNameClient = resa.getNameClient();
                }
                updateRegistration(12, resaNameClient);

                if (resaNameClient != null) {
                    resaNameClientGet = resaNameClient.get();
                }
            }

            if ((dirtyFlags & 0x3002000L) != 0) {
                ObservableField<String> resaPostItApplicant = null;
                if (resa != null) {
                    // read resa.postItApplicant
                    resaPostItApplicant = resa.getPostItApplicant();
                }
                // Id 13 feeds textView10; the NotEmpty rule decides its visibility.
                updateRegistration(13, resaPostItApplicant);

                if (resaPostItApplicant != null) {
                    resaPostItApplicantGet = resaPostItApplicant.get();
                }
                resaPostItApplicantNotEmpty = !(resaPostItApplicantGet != null ? resaPostItApplicantGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3004000L) != 0) {
                ObservableField<String> resaInvoiceCelling = null;
                if (resa != null) {
                    // read resa.invoiceCelling
                    resaInvoiceCelling = resa.getInvoiceCelling();
                }
                // Id 14 feeds textView54.
                updateRegistration(14, resaInvoiceCelling);

                if (resaInvoiceCelling != null) {
                    resaInvoiceCellingGet = resaInvoiceCelling.get();
                }
                resaInvoiceCellingNotEmpty = !(resaInvoiceCellingGet != null ? resaInvoiceCellingGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3008000L) != 0) {
                ObservableField<String> resaPaymentMode = null;
                if (resa != null) {
                    // read resa.paymentMode
                    resaPaymentMode = resa.getPaymentMode();
                }
                // Id 15 feeds textView9.
                updateRegistration(15, resaPaymentMode);

                if (resaPaymentMode != null) {
                    resaPaymentModeGet = resaPaymentMode.get();
                }
                resaPaymentModeNotEmpty = !(resaPaymentModeGet != null ? resaPaymentModeGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3010000L) != 0) {
                ObservableField<String> resaTime = null;
                if (resa != null) {
                    // read resa.time
                    resaTime = resa.getTime();
                }
                updateRegistration(16, resaTime);

                if (resaTime != null) {
                    resaTimeGet = resaTime.get();
                }
            }

            if ((dirtyFlags & 0x3020000L) != 0) {
                ObservableField<Boolean> resaIsShowDetails = null;
                if (resa != null) {
                    // read resa.isShowDetails
                    resaIsShowDetails = resa.isShowDetails();
                }
                // Id 17 is the only field whose value decides a resource as well as a visibility.
                updateRegistration(17, resaIsShowDetails);

                // A null value unboxes to false, which hides constraintLayout17 and shows the down
                // arrow.
                resaIsShowDetailsGet = ViewDataBinding.safeUnbox(resaIsShowDetails != null ? resaIsShowDetails.get() : null);

                // arrow points down while the details are hidden
                boolean resaIsShowDetailsNot = !resaIsShowDetailsGet;
                if ((dirtyFlags & 0x3020000L) != 0) {
                    if (resaIsShowDetailsNot) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // The drawable is loaded from the image view's own context; for example
                // isShowDetails true gives resaIsShowDetailsNot false and so ic_arrow_up.
                imageView13Drawable = AppCompatResources.getDrawable(imageView13.getContext(), resaIsShowDetailsNot ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
            }

            if ((dirtyFlags & 0x3040000L) != 0) {
                ObservableField<String> resaPostItClient = null;
                if (resa != null) {
                    // read resa.postItClient
                    resaPostItClient = resa.getPostItClient();
                }
                // Id 18 feeds textView11.
                updateRegistration(18, resaPostItClient);

                if (resaPostItClient != null) {
                    resaPostItClientGet = resaPostItClient.get();
                }
                resaPostItClientNotEmpty = !(resaPostItClientGet != null ? resaPostItClientGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3080000L) != 0) {
                ObservableField<String> resaOrigin = null;
                if (resa != null) {
                    // read resa.origin
                    resaOrigin = resa.getOrigin();
                }
                updateRegistration(19, resaOrigin);

                if (resaOrigin != null) {
                    resaOriginGet = resaOrigin.get();
                }
            }

            if ((dirtyFlags & 0x3100000L) != 0) {
                ObservableField<Boolean> resaIsShowDelayButton = null;
                if (resa != null) {
                    // read resa.isShowDelayButton
                    resaIsShowDelayButton = resa.isShowDelayButton();
                }
                // Id 20 feeds only btDelay's visibility; a null value gives false, which hides the
                // button.
                updateRegistration(20, resaIsShowDelayButton);

                resaIsShowDelayButtonGet = ViewDataBinding.safeUnbox(resaIsShowDelayButton != null ? resaIsShowDelayButton.get() : null);
            }

            if ((dirtyFlags & 0x3200000L) != 0) {
                ObservableField<String> resaLuggage = null;
                if (resa != null) {
                    // read resa.luggage
                    resaLuggage = resa.getLuggage();
                }
                updateRegistration(21, resaLuggage);

                if (resaLuggage != null) {
                    resaLuggageGet = resaLuggage.get();
                }
            }

            if ((dirtyFlags & 0x3400000L) != 0) {
                ObservableField<String> resaComment = null;
                if (resa != null) {
                    // read resa.comment
                    resaComment = resa.getComment();
                }
                // Id 22 feeds tvComment.
                updateRegistration(22, resaComment);

                if (resaComment != null) {
                    resaCommentGet = resaComment.get();
                }
                resaCommentNotEmpty = !(resaCommentGet != null ? resaCommentGet.isEmpty() : false);
            }

            if ((dirtyFlags & 0x3800000L) != 0) {
                ObservableField<String> resaDate = null;
                if (resa != null) {
                    // read resa.date
                    resaDate = resa.getDate();
                }
                // Id 23 is the last registration; its number must match case 23 in onFieldChange.
                updateRegistration(23, resaDate);

                if (resaDate != null) {
                    resaDateGet = resaDate.get();
                }
            }
        }
        // From here on each view is written only under its field's mask, so the locals read above
        // are used only where they were actually filled in this pass.
        if ((dirtyFlags & 0x3100000L) != 0) {
            Adapter.isShow(this.btDelay, resaIsShowDelayButtonGet);
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // These six listeners are attached only under bit 25, set by the constructor's
            // invalidateAll; setResa alone never reattaches them.
            this.btDelay.setOnClickListener(mCallback16);
            this.btNegative.setOnClickListener(mCallback17);
            this.btPositive.setOnClickListener(mCallback18);
            this.constraintLayout19.setOnClickListener(mCallback14);
            this.materialCardView.setOnClickListener(mCallback13);
            this.tvFile.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {
            // Visibility is set before the label; both come from the same read, so an empty label
            // hides the button.
            Adapter.isShow(this.btNegative, resaTextNegativeButtonNotEmpty);
            TextViewBindingAdapter.setText(this.btNegative, resaTextNegativeButtonGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            Adapter.isShow(this.btPositive, resaTextPositiveButtonNotEmpty);
            TextViewBindingAdapter.setText(this.btPositive, resaTextPositiveButtonGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {
            // The panel and the arrow change together under one mask, so they cannot get out of
            // step.
            Adapter.isShow(this.constraintLayout17, resaIsShowDetailsGet);
            ImageViewBindingAdapter.setImageDrawable(this.imageView13, imageView13Drawable);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            Adapter.isShow(this.linearLayoutCompat, resaWaypointsNotEmpty);
            // Receives the list read in this pass, which may be null or empty.
            Adapter.waypoints(this.linearLayoutCompat, resaWaypointsGet, false);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            Adapter.isShow(this.textView10, resaPostItApplicantNotEmpty);
            TextViewBindingAdapter.setText(this.textView10, resaPostItApplicantGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            Adapter.isShow(this.textView11, resaPostItClientNotEmpty);
            TextViewBindingAdapter.setText(this.textView11, resaPostItClientGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            Adapter.isShow(this.textView19, resaInfoPriceNotEmpty);
            TextViewBindingAdapter.setText(this.textView19, resaInfoPriceGet);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {
            // Visibility only; textView28 gets no text from this binding.
            Adapter.isShow(this.textView28, resaIsShowCancelPenaltyGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            Adapter.isShow(this.textView54, resaInvoiceCellingNotEmpty);
            TextViewBindingAdapter.setText(this.textView54, resaInvoiceCellingGet);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            Adapter.isShow(this.textView8, resaSourceNotEmpty);
            TextViewBindingAdapter.setText(this.textView8, resaSourceGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            Adapter.isShow(this.textView9, resaPaymentModeNotEmpty);
            TextViewBindingAdapter.setText(this.textView9, resaPaymentModeGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            // tvClient stays visible even when the name is null or empty; only its text changes.
            TextViewBindingAdapter.setText(this.tvClient, resaNameClientGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {
            Adapter.isShow(this.tvComment, resaCommentNotEmpty);
            // tvComment is hidden only for "", and a null comment leaves it shown with no text.
            TextViewBindingAdapter.setText(this.tvComment, resaCommentGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, resaDateGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvDestination, resaDestinationGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            Adapter.isShow(this.tvFile, resaFilesNotEmpty);
            // tvFile's visibility also decides whether click number 3 can be reached.
            TextViewBindingAdapter.setText(this.tvFile, resaFilesGet);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            // Text only; the id is not checked for emptiness.
            TextViewBindingAdapter.setText(this.tvHailId, resaResaIdGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {
            TextViewBindingAdapter.setText(this.tvLuggage, resaLuggageGet);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {
            Adapter.isShow(this.tvOrdre, resaApplicantNotEmpty);
            TextViewBindingAdapter.setText(this.tvOrdre, resaApplicantGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrigin, resaOriginGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            // Visibility and text for the phone number, using the same NotEmpty rule.
            Adapter.isShow(this.tvPhone, resaPhoneClientNotEmpty);
            TextViewBindingAdapter.setText(this.tvPhone, resaPhoneClientGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvSeat, resaSeatGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            // The last write of the pass, for tvTime, whose text only is set from bit 0x10000.
            TextViewBindingAdapter.setText(this.tvTime, resaTimeGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener got in the constructor; each case reads mResa at
        // click time, so a click after setResa goes to the new object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.brisalor.taxi.binding.ItemMyResaObservable resa = mResa;
                // resa.onClickDetails
                boolean resaJavaLangObjectNull = false;
                // resa != null
                resaJavaLangObjectNull = (resa) != (null);
                // A click with no resa bound is ignored, with no exception.
                if (resaJavaLangObjectNull) {
                    resa.onClickDetails();
                }
                break;
            }
            // Cases 2 to 6 share one shape and differ only in which ItemMyResaObservable method
            // they call.
            case 4: {
                // localize variables for thread safety
                com.brisalor.taxi.model.resa.Resa resaResaValue = null;
                com.brisalor.taxi.binding.ItemMyResaObservable resa = mResa;
                // resa.onClickDelayButton(resa.resa.value)
                boolean resaJavaLangObjectNull = false;
                // resa.resa
                MutableLiveData<Resa> resaResa = null;
                // resa.resa != null
                boolean resaResaJavaLangObjectNull = false;
                // resa != null
                resaJavaLangObjectNull = (resa) != (null);
                if (resaJavaLangObjectNull) {
                    // getResa returns the LiveData holding the reservation model; its current
                    // value is read at click time.
                    resaResa = resa.getResa();
                    // resa.resa != null
                    resaResaJavaLangObjectNull = (resaResa) != (null);
                    // A null LiveData skips the call; a LiveData whose value is null still makes
                    // the call, with null as the argument.
                    if (resaResaJavaLangObjectNull) {
                        // resa.resa.value
                        resaResaValue = resaResa.getValue();

                        // The delay button is shown only while isShowDelayButton is true, so this
                        // click can only happen in that state.
                        resa.onClickDelayButton(resaResaValue);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.brisalor.taxi.model.resa.Resa resaResaValue = null;
                com.brisalor.taxi.binding.ItemMyResaObservable resa = mResa;
                // resa.onClickFileDetail(resa.resa.value)
                boolean resaJavaLangObjectNull = false;
                // resa.resa
                MutableLiveData<Resa> resaResa = null;
                // resa.resa != null
                boolean resaResaJavaLangObjectNull = false;
                // resa != null
                resaJavaLangObjectNull = (resa) != (null);
                if (resaJavaLangObjectNull) {
                    // Same null checks as case 4; reached from tvFile.
                    resaResa = resa.getResa();
                    // resa.resa != null
                    resaResaJavaLangObjectNull = (resaResa) != (null);
                    if (resaResaJavaLangObjectNull) {
                        // resa.resa.value
                        resaResaValue = resaResa.getValue();

                        // tvFile is visible only while files is non-empty, so this call happens
                        // only when some file text is shown.
                        resa.onClickFileDetail(resaResaValue);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.brisalor.taxi.model.resa.Resa resaResaValue = null;
                com.brisalor.taxi.binding.ItemMyResaObservable resa = mResa;
                // resa.onClickPositiveButton(resa.resa.value)
                boolean resaJavaLangObjectNull = false;
                // resa.resa
                MutableLiveData<Resa> resaResa = null;
                // resa.resa != null
                boolean resaResaJavaLangObjectNull = false;
                // resa != null
                resaJavaLangObjectNull = (resa) != (null);
                if (resaJavaLangObjectNull) {
                    // Reached from btPositive, which is shown only while textPositiveButton is
                    // non-empty.
                    resaResa = resa.getResa();
                    // resa.resa != null
                    resaResaJavaLangObjectNull = (resaResa) != (null);
                    if (resaResaJavaLangObjectNull) {
                        // resa.resa.value
                        resaResaValue = resaResa.getValue();

                        // The Resa passed here is whatever value the LiveData holds at the moment
                        // of the click.
                        resa.onClickPositiveButton(resaResaValue);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.brisalor.taxi.model.resa.Resa resaResaValue = null;
                com.brisalor.taxi.binding.ItemMyResaObservable resa = mResa;
                // resa.onClickNegativeButton(resa.resa.value)
                boolean resaJavaLangObjectNull = false;
                // resa.resa
                MutableLiveData<Resa> resaResa = null;
                // resa.resa != null
                boolean resaResaJavaLangObjectNull = false;
                // resa != null
                resaJavaLangObjectNull = (resa) != (null);
                if (resaJavaLangObjectNull) {
                    // Reached from btNegative, which is shown only while textNegativeButton is
                    // non-empty.
                    resaResa = resa.getResa();
                    // resa.resa != null
                    resaResaJavaLangObjectNull = (resaResa) != (null);
                    if (resaResaJavaLangObjectNull) {
                        // resa.resa.value
                        resaResaValue = resaResa.getValue();

                        // Gets the same Resa value that the positive button would pass at that
                        // moment.
                        resa.onClickNegativeButton(resaResaValue);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.brisalor.taxi.model.resa.Resa resaResaValue = null;
                com.brisalor.taxi.binding.ItemMyResaObservable resa = mResa;
                // resa.onClickLocationButton(resa.resa.value)
                boolean resaJavaLangObjectNull = false;
                // resa.resa
                MutableLiveData<Resa> resaResa = null;
                // resa.resa != null
                boolean resaResaJavaLangObjectNull = false;
                // resa != null
                resaJavaLangObjectNull = (resa) != (null);
                if (resaJavaLangObjectNull) {
                    // Reached from constraintLayout19, which has no visibility binding here, so
                    // this click is possible whenever the card is shown.
                    resaResa = resa.getResa();
                    // resa.resa != null
                    resaResaJavaLangObjectNull = (resaResa) != (null);
                    if (resaResaJavaLangObjectNull) {
                        // resa.resa.value
                        resaResaValue = resaResa.getValue();

                        // Gets the current Resa value, which may be null; with no resa or no
                        // LiveData the click does nothing.
                        resa.onClickLocationButton(resaResaValue);
                    }
                }
                break;
            }
        }
    }
}
