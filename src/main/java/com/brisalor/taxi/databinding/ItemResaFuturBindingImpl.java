/*
 * Binds one ItemResaFuturObservable to a card layout of text views, layouts and an arrow image,
 * and updates only the views whose inputs changed. Each of the observable's seventeen
 * ObservableFields owns one bit of mDirtyFlags, from 0x1 to 0x10000, set by its onChange handler
 * when the field notifies. setResa adds bit 0x20000, and invalidateAll resets the flags to
 * 0x40000. requestRebind schedules executeBindings, which takes and clears the flags, re-registers
 * and reads each field whose bit or a whole-object bit is set, and then pushes text, emptiness
 * flags, waypoints and the arrow drawable into the views. A click on the card comes back through
 * mCallback3 to _internalCallbackOnClick, which calls onClickDetails on the current observable,
 * and every method that reads or changes mDirtyFlags does so inside synchronized(this).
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

import com.brisalor.shared.entities.WayPoint;
import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.Adapter;
import com.brisalor.taxi.binding.ItemResaFuturObservable;

import java.util.List;

public class ItemResaFuturBindingImpl extends ItemResaFuturBinding implements com.brisalor.taxi.generated.callback.OnClickListener.Listener {

    /**
     * No other layout is included, so mapBindings gets null here and every view comes from this
     * layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 21 to 31 in the
        // bindings array. The private constructor reads those same indexes, so an entry here and
        // the matching cast there must change together.
        sViewsWithIds = new android.util.SparseIntArray();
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
    }
    /**
     * Card click listener, built in the constructor with this binding as its Listener and the id
     * 1. The class implements OnClickListener.Listener, whose _internalCallbackOnClick receives
     * the clicks.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 32-slot array, indexes 0 to
     * 31, which the private constructor then casts into the typed view fields.
     */
    public ItemResaFuturBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the superclass is the number of observed local fields, matching the
     * onFieldChange cases 0 to 16 and the updateRegistration slots in executeBindings. Each cast
     * must follow the slot numbers mapBindings used; for example, bindings[29] is the first
     * ConstraintLayout because sViewsWithIds put constraintLayout11 at 29.
     */
    private ItemResaFuturBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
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
        // The 21 views cleared here match the 21 slots 0 to 20 that are not listed in
        // sViewsWithIds. mapBindings located them through their tags, which are reset to null so
        // no binding marker stays on the views.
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
        mCallback3 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 is assigned, so the listener already exists before any binding
        // pass can attach it. It also replaces the all-ones start value of mDirtyFlags with
        // 0x40000.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Each block in executeBindings tests a mask that contains 0x40000, so
     * this single bit re-reads every field and also reattaches the card's click listener, which no
     * other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending field bits are dropped because the 0x40000
                // bit already covers every block they would have triggered.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a field change, setResa or invalidateAll, means executeBindings
     * has work left. The read happens under the same lock the writers use.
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
     * Generic setter: only variable id 5, the resa variable, is accepted. Any other id is ignored
     * and reported with false so the caller knows this layout lacks that variable. An object that
     * is not an ItemResaFuturObservable passed under id 5 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setResa((com.brisalor.taxi.binding.ItemResaFuturObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new observable and sets bit 0x20000, which every field block mask includes, so
     * all seventeen fields are re-read and re-registered on the next pass. Null is accepted: every
     * field read then yields null and each registration slot is emptied.
     */
    @Override
    public void setResa(@Nullable com.brisalor.taxi.binding.ItemResaFuturObservable Resa) {
        this.mResa = Resa;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that property 5, the same id setVariable accepts,
        // changed. The rebind request that follows schedules executeBindings rather than running
        // it now.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Dispatches a notification from an observed field according to the slot it was registered in
     * through updateRegistration, so slot numbers 0 to 16 must match the order used in
     * executeBindings. A true result requests a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResaSource((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResaWaypoints((androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>>) object, fieldId);
            case 2 :
                return onChangeResaNameClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeResaApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResaPostItApplicant((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeResaPaymentMode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeResaTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeResaIsShowDetails((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeResaPostItClient((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeResaOrigin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeResaResaId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeResaLuggage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeResaSeat((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeResaSector((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeResaComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeResaDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeResaDestination((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler follows this pattern. Only fieldId 0, which ObservableField sends when
     * its whole value is set, marks the field's bit; any other id returns false and triggers
     * nothing. Here the bit is 0x1, picked up by the 0x60001 masks that refresh textView8.
     */
    private boolean onChangeResaSource(androidx.databinding.ObservableField<java.lang.String> ResaSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the waypoint block and the linearLayoutCompat update.
     */
    private boolean onChangeResaWaypoints(androidx.databinding.ObservableField<java.util.List<com.brisalor.shared.entities.WayPoint>> ResaWaypoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes tvClient only.
     */
    private boolean onChangeResaNameClient(androidx.databinding.ObservableField<java.lang.String> ResaNameClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes both tvOrdre's text and its emptiness flag.
     */
    private boolean onChangeResaApplicant(androidx.databinding.ObservableField<java.lang.String> ResaApplicant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives textView10.
     */
    private boolean onChangeResaPostItApplicant(androidx.databinding.ObservableField<java.lang.String> ResaPostItApplicant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives textView9.
     */
    private boolean onChangeResaPaymentMode(androidx.databinding.ObservableField<java.lang.String> ResaPaymentMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes tvTime.
     */
    private boolean onChangeResaTime(androidx.databinding.ObservableField<java.lang.String> ResaTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes both the detail flag for constraintLayout17 and the arrow drawable on
     * imageView13, since both derive from the same Boolean.
     */
    private boolean onChangeResaIsShowDetails(androidx.databinding.ObservableField<java.lang.Boolean> ResaIsShowDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives textView11.
     */
    private boolean onChangeResaPostItClient(androidx.databinding.ObservableField<java.lang.String> ResaPostItClient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes tvOrigin.
     */
    private boolean onChangeResaOrigin(androidx.databinding.ObservableField<java.lang.String> ResaOrigin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes tvHailId.
     */
    private boolean onChangeResaResaId(androidx.databinding.ObservableField<java.lang.String> ResaResaId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes tvLuggage.
     */
    private boolean onChangeResaLuggage(androidx.databinding.ObservableField<java.lang.String> ResaLuggage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes tvSeat.
     */
    private boolean onChangeResaSeat(androidx.databinding.ObservableField<java.lang.String> ResaSeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives tvSector.
     */
    private boolean onChangeResaSector(androidx.databinding.ObservableField<java.lang.String> ResaSector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives tvComment.
     */
    private boolean onChangeResaComment(androidx.databinding.ObservableField<java.lang.String> ResaComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes tvDate.
     */
    private boolean onChangeResaDate(androidx.databinding.ObservableField<java.lang.String> ResaDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000, the highest field bit, updates both llDestination and tvDestination.
     */
    private boolean onChangeResaDestination(androidx.databinding.ObservableField<java.lang.String> ResaDestination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. Phase one reads every field whose block mask
     * meets the snapshot and keeps each registration in step with the current observable. Phase
     * two writes those values into the views under the same masks, so a view is touched only when
     * one of its inputs or a whole-object bit changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A field that changes while the views are
            // being written therefore sets a fresh bit in mDirtyFlags and gets another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one observable, even if setResa swaps
        // mResa meanwhile.
        ItemResaFuturObservable Resa = mResa;
        java.lang.String ResaSourceGet = null;
        boolean ResaSourceNotEmpty = false;
        List<WayPoint> ResaWaypointsGet = null;
        boolean ResaWaypointsNotEmpty = false;
        java.lang.String ResaNameClientGet = null;
        java.lang.String ResaApplicantGet = null;
        boolean ResaApplicantNotEmpty = false;
        java.lang.String ResaPostItApplicantGet = null;
        boolean ResaPostItApplicantNotEmpty = false;
        java.lang.String ResaPaymentModeGet = null;
        boolean ResaPaymentModeNotEmpty = false;
        java.lang.String ResaTimeGet = null;
        boolean ResaIsShowDetailsGet = false;
        Drawable ResaIsShowDetailsArrow = null;
        java.lang.String ResaPostItClientGet = null;
        boolean ResaPostItClientNotEmpty = false;
        java.lang.String ResaOriginGet = null;
        java.lang.String ResaResaIdGet = null;
        java.lang.String ResaLuggageGet = null;
        java.lang.String ResaSeatGet = null;
        java.lang.String ResaSectorGet = null;
        boolean ResaSectorNotEmpty = false;
        java.lang.String ResaCommentGet = null;
        boolean ResaCommentNotEmpty = false;
        java.lang.String ResaDateGet = null;
        java.lang.String ResaDestinationGet = null;
        boolean ResaDestinationNotEmpty = false;

        // 0x7ffff covers all nineteen bits: the seventeen field bits plus 0x20000 and 0x40000.
        // With none of them set, no value is read and every view block below is skipped too.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Every field block mask is the field's own bit ORed with 0x60000. For example, when
            // only source notifies, the snapshot is 0x1: 0x1 & 0x60001 is non-zero, so this block
            // runs, while 0x1 & 0x60002 is zero and waypoints is left alone. After setResa the
            // snapshot holds 0x20000 and every block runs.
            if ((dirtyFlags & 0x60001L) != 0) {
                    ObservableField<java.lang.String> ResaSource = null;
                    if (Resa != null) {
                        // read Resa.source
                        ResaSource = Resa.getSource();
                    }
                    // Moves slot 0's listener onto the current source field and drops the one on a
                    // previous observable's field. A null argument just clears the slot.
                    updateRegistration(0, ResaSource);

                    // The emptiness test below treats null as not empty: null gives true, "" gives
                    // false and "abc" gives true. So only an empty string makes Adapter.isShow
                    // receive false for textView8. With no observable bound, the flag is still
                    // true and the text is null.
                    if (ResaSource != null) {
                        // read Resa.source.get()
                        ResaSourceGet = ResaSource.get();
                    }

                    // read !Resa.source.isEmpty()
                    ResaSourceNotEmpty = !(((ResaSourceGet) != null) ? ((ResaSourceGet).isEmpty()) : false);
            }
            // The list follows the same rule: a null list gives true and an empty list gives
            // false. The list itself is passed unchanged to Adapter.waypoints.
            if ((dirtyFlags & 0x60002L) != 0) {
                    ObservableField<List<WayPoint>> ResaWaypoints = null;
                    if (Resa != null) {
                        // read Resa.waypoints
                        ResaWaypoints = Resa.getWaypoints();
                    }
                    updateRegistration(1, ResaWaypoints);

                    if (ResaWaypoints != null) {
                        // read Resa.waypoints.get()
                        ResaWaypointsGet = ResaWaypoints.get();
                    }

                    // read !Resa.waypoints.isEmpty()
                    ResaWaypointsNotEmpty = !(((ResaWaypointsGet) != null) ? ((ResaWaypointsGet).isEmpty()) : false);
            }
            // The name, time, origin, resaId, luggage, seat and date blocks compute no emptiness
            // flag, so their views always receive the text, null included.
            if ((dirtyFlags & 0x60004L) != 0) {
                    ObservableField<java.lang.String> ResaNameClient = null;
                    if (Resa != null) {
                        // read Resa.nameClient
                        ResaNameClient = Resa.getNameClient();
                    }
                    updateRegistration(2, ResaNameClient);

                    if (ResaNameClient != null) {
                        // read Resa.nameClient.get()
                        ResaNameClientGet = ResaNameClient.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    ObservableField<java.lang.String> ResaApplicant = null;
                    if (Resa != null) {
                        // read Resa.applicant
                        ResaApplicant = Resa.getApplicant();
                    }
                    updateRegistration(3, ResaApplicant);

                    if (ResaApplicant != null) {
                        // read Resa.applicant.get()
                        ResaApplicantGet = ResaApplicant.get();
                    }

                    // read !Resa.applicant.isEmpty()
                    ResaApplicantNotEmpty = !(((ResaApplicantGet) != null) ? ((ResaApplicantGet).isEmpty()) : false);
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    ObservableField<java.lang.String> ResaPostItApplicant = null;
                    if (Resa != null) {
                        // read Resa.postItApplicant
                        ResaPostItApplicant = Resa.getPostItApplicant();
                    }
                    updateRegistration(4, ResaPostItApplicant);

                    if (ResaPostItApplicant != null) {
                        // read Resa.postItApplicant.get()
                        ResaPostItApplicantGet = ResaPostItApplicant.get();
                    }

                    // read !Resa.postItApplicant.isEmpty()
                    ResaPostItApplicantNotEmpty = !(((ResaPostItApplicantGet) != null) ? ((ResaPostItApplicantGet).isEmpty()) : false);
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    ObservableField<java.lang.String> ResaPaymentMode = null;
                    if (Resa != null) {
                        // read Resa.paymentMode
                        ResaPaymentMode = Resa.getPaymentMode();
                    }
                    updateRegistration(5, ResaPaymentMode);

                    if (ResaPaymentMode != null) {
                        // read Resa.paymentMode.get()
                        ResaPaymentModeGet = ResaPaymentMode.get();
                    }

                    // read !Resa.paymentMode.isEmpty()
                    ResaPaymentModeNotEmpty = !(((ResaPaymentModeGet) != null) ? ((ResaPaymentModeGet).isEmpty()) : false);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    ObservableField<java.lang.String> ResaTime = null;
                    if (Resa != null) {
                        // read Resa.time
                        ResaTime = Resa.getTime();
                    }
                    updateRegistration(6, ResaTime);

                    if (ResaTime != null) {
                        // read Resa.time.get()
                        ResaTimeGet = ResaTime.get();
                    }
            }
            // safeUnbox turns a missing field or a null Boolean into false, so the details count
            // as hidden until the field holds true.
            if ((dirtyFlags & 0x60080L) != 0) {
                    ObservableField<java.lang.Boolean> ResaIsShowDetails = null;
                    if (Resa != null) {
                        // read Resa.isShowDetails
                        ResaIsShowDetails = Resa.isShowDetails();
                    }
                    updateRegistration(7, ResaIsShowDetails);

                    // read Resa.isShowDetails.get()
                    ResaIsShowDetailsGet = ViewDataBinding.safeUnbox(ResaIsShowDetails != null ? ResaIsShowDetails.get() : null);

                    // read !Resa.isShowDetails.get()
                    boolean ResaIsShowDetailsHidden = !(ResaIsShowDetailsGet);
                // Repeats the outer test and records which branch of the arrow choice applies,
                // through bits 0x100000 and 0x80000. These bits go into the local dirtyFlags copy
                // only, outside the 0x7ffff range, and mDirtyFlags is not affected.
                if((dirtyFlags & 0x60080L) != 0) {
                    if(ResaIsShowDetailsHidden) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // arrow points down while the details are hidden
                    ResaIsShowDetailsArrow = ((ResaIsShowDetailsHidden) ? (AppCompatResources.getDrawable(imageView13.getContext(), R.drawable.ic_arrow_down)) : (AppCompatResources.getDrawable(imageView13.getContext(), R.drawable.ic_arrow_up)));
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                    ObservableField<java.lang.String> ResaPostItClient = null;
                    if (Resa != null) {
                        // read Resa.postItClient
                        ResaPostItClient = Resa.getPostItClient();
                    }
                    updateRegistration(8, ResaPostItClient);

                    if (ResaPostItClient != null) {
                        // read Resa.postItClient.get()
                        ResaPostItClientGet = ResaPostItClient.get();
                    }

                    // read !Resa.postItClient.isEmpty()
                    ResaPostItClientNotEmpty = !(((ResaPostItClientGet) != null) ? ((ResaPostItClientGet).isEmpty()) : false);
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    ObservableField<java.lang.String> ResaOrigin = null;
                    if (Resa != null) {
                        // read Resa.origin
                        ResaOrigin = Resa.getOrigin();
                    }
                    updateRegistration(9, ResaOrigin);

                    if (ResaOrigin != null) {
                        // read Resa.origin.get()
                        ResaOriginGet = ResaOrigin.get();
                    }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                    ObservableField<java.lang.String> ResaResaId = null;
                    if (Resa != null) {
                        // read Resa.resaId
                        ResaResaId = Resa.getResaId();
                    }
                    updateRegistration(10, ResaResaId);

                    if (ResaResaId != null) {
                        // read Resa.resaId.get()
                        ResaResaIdGet = ResaResaId.get();
                    }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                    ObservableField<java.lang.String> ResaLuggage = null;
                    if (Resa != null) {
                        // read Resa.luggage
                        ResaLuggage = Resa.getLuggage();
                    }
                    updateRegistration(11, ResaLuggage);

                    if (ResaLuggage != null) {
                        // read Resa.luggage.get()
                        ResaLuggageGet = ResaLuggage.get();
                    }
            }
            // From here the masks no longer read as 0x600xx because the field bit sits in higher
            // digits: 0x60000 | 0x1000 = 0x61000, and destination's 0x60000 | 0x10000 = 0x70000.
            if ((dirtyFlags & 0x61000L) != 0) {
                    ObservableField<java.lang.String> ResaSeat = null;
                    if (Resa != null) {
                        // read Resa.seat
                        ResaSeat = Resa.getSeat();
                    }
                    updateRegistration(12, ResaSeat);

                    if (ResaSeat != null) {
                        // read Resa.seat.get()
                        ResaSeatGet = ResaSeat.get();
                    }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    ObservableField<java.lang.String> ResaSector = null;
                    if (Resa != null) {
                        // read Resa.sector
                        ResaSector = Resa.getSector();
                    }
                    updateRegistration(13, ResaSector);

                    if (ResaSector != null) {
                        // read Resa.sector.get()
                        ResaSectorGet = ResaSector.get();
                    }

                    // read !Resa.sector.isEmpty()
                    ResaSectorNotEmpty = !(((ResaSectorGet) != null) ? ((ResaSectorGet).isEmpty()) : false);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                    ObservableField<java.lang.String> ResaComment = null;
                    if (Resa != null) {
                        // read Resa.comment
                        ResaComment = Resa.getComment();
                    }
                    updateRegistration(14, ResaComment);

                    if (ResaComment != null) {
                        // read Resa.comment.get()
                        ResaCommentGet = ResaComment.get();
                    }

                    // read !Resa.comment.isEmpty()
                    ResaCommentNotEmpty = !(((ResaCommentGet) != null) ? ((ResaCommentGet).isEmpty()) : false);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    ObservableField<java.lang.String> ResaDate = null;
                    if (Resa != null) {
                        // read Resa.date
                        ResaDate = Resa.getDate();
                    }
                    updateRegistration(15, ResaDate);

                    if (ResaDate != null) {
                        // read Resa.date.get()
                        ResaDateGet = ResaDate.get();
                    }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                    ObservableField<java.lang.String> ResaDestination = null;
                    if (Resa != null) {
                        // read Resa.destination
                        ResaDestination = Resa.getDestination();
                    }
                    updateRegistration(16, ResaDestination);

                    if (ResaDestination != null) {
                        // read Resa.destination.get()
                        ResaDestinationGet = ResaDestination.get();
                    }

                    // read !Resa.destination.isEmpty()
                    ResaDestinationNotEmpty = !(((ResaDestinationGet) != null) ? ((ResaDestinationGet).isEmpty()) : false);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60080L) != 0) {

            // Receives the unboxed flag, which is false when the observable or its value is null.
            // The drawable on the next line comes from the same value in the same pass, so panel
            // and arrow are always set together.
            Adapter.isShow(this.constraintLayout17, ResaIsShowDetailsGet);
            ImageViewBindingAdapter.setImageDrawable(this.imageView13, ResaIsShowDetailsArrow);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            // Runs under 0x60002, the same mask that read the list, so the flag and the list
            // handed to Adapter.waypoints come from one snapshot. The third argument is fixed at
            // false for this layout.
            Adapter.isShow(this.linearLayoutCompat, ResaWaypointsNotEmpty);
            Adapter.waypoints(this.linearLayoutCompat, ResaWaypointsGet, false);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            Adapter.isShow(this.llDestination, ResaDestinationNotEmpty);
            TextViewBindingAdapter.setText(this.tvDestination, ResaDestinationGet);
        }
        // Only the full invalidation bit attaches the listener. A plain setResa (0x20000) leaves
        // it in place, which works because the listener reads mResa at click time.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.materialCardView.setOnClickListener(mCallback3);
        }
        // Flag and text both come from the postItApplicant block. With bit 0x10 alone, textView10
        // is the only view written in this pass.
        if ((dirtyFlags & 0x60010L) != 0) {

            Adapter.isShow(this.textView10, ResaPostItApplicantNotEmpty);
            TextViewBindingAdapter.setText(this.textView10, ResaPostItApplicantGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            Adapter.isShow(this.textView11, ResaPostItClientNotEmpty);
            TextViewBindingAdapter.setText(this.textView11, ResaPostItClientGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            Adapter.isShow(this.textView8, ResaSourceNotEmpty);
            TextViewBindingAdapter.setText(this.textView8, ResaSourceGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            Adapter.isShow(this.textView9, ResaPaymentModeNotEmpty);
            TextViewBindingAdapter.setText(this.textView9, ResaPaymentModeGet);
        }
        // tvClient gets no emptiness flag; a null name is passed straight to setText.
        if ((dirtyFlags & 0x60004L) != 0) {

            TextViewBindingAdapter.setText(this.tvClient, ResaNameClientGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            Adapter.isShow(this.tvComment, ResaCommentNotEmpty);
            TextViewBindingAdapter.setText(this.tvComment, ResaCommentGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            TextViewBindingAdapter.setText(this.tvDate, ResaDateGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            // tvHailId shows the resaId field, written under bit 0x400.
            TextViewBindingAdapter.setText(this.tvHailId, ResaResaIdGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            TextViewBindingAdapter.setText(this.tvLuggage, ResaLuggageGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            Adapter.isShow(this.tvOrdre, ResaApplicantNotEmpty);
            TextViewBindingAdapter.setText(this.tvOrdre, ResaApplicantGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            TextViewBindingAdapter.setText(this.tvOrigin, ResaOriginGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            TextViewBindingAdapter.setText(this.tvSeat, ResaSeatGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            Adapter.isShow(this.tvSector, ResaSectorNotEmpty);
            TextViewBindingAdapter.setText(this.tvSector, ResaSectorGet);
        }
        // tvTime takes the time field under bit 0x40 and has no emptiness flag.
        if ((dirtyFlags & 0x60040L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, ResaTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Resa
        com.brisalor.taxi.binding.ItemResaFuturObservable Resa = mResa;
        // Resa != null
        boolean ResaJavaLangObjectNull = false;



        // With no observable bound, a click does nothing. sourceId is not checked because
        // mCallback3, with id 1, is the only listener this class builds.
        ResaJavaLangObjectNull = (Resa) != (null);
        if (ResaJavaLangObjectNull) {


            // This method sets no dirty bits itself, so views change only if onClickDetails
            // changes an observed field. For example, a change to isShowDetails sets bit 0x80 and
            // refreshes the panel and the arrow.
            Resa.onClickDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
