/*
 * Keeps the views of fragment_proposition in step with a PropositionObservable set through
 * setResa, and routes four button clicks back to it. Each observed field of resa owns a listener
 * slot and a dirty bit. onFieldChange sets that bit and asks for a rebind. executeBindings then
 * takes and clears the bits under a lock, re-reads only the fields whose own bit, the resa bit or
 * the full-invalidate bit is set, and pushes the values into views through Adapter and
 * TextViewBindingAdapter. Click listeners are attached only on a full invalidate and read mResa
 * when a click happens, so replacing resa never needs them re-attached.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brisalor.shared.entities.Driver;
import com.brisalor.shared.entities.WayPoint;
import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.Adapter;
import com.brisalor.taxi.binding.PropositionObservable;
import com.brisalor.taxi.model.resa.Resa;

import java.util.List;

/**
 * Binds fragment_proposition to a PropositionObservable. Bits 0x1 to 0x8000000 of mDirtyFlags are
 * its 28 observed fields in localFieldId order, 0x10000000 is resa itself and 0x20000000 a full
 * invalidate; the flag mapping at the end lists them.
 */
public class FragmentPropositionBindingImpl extends FragmentPropositionBinding implements com.brisalor.taxi.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no child bindings to build for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * 31 to 43; the bound views in slots 0 to 30 are found by mapBindings through their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialCardView, 31);
        sViewsWithIds.put(R.id.constraintLayout11, 32);
        sViewsWithIds.put(R.id.imageView6, 33);
        sViewsWithIds.put(R.id.constraintLayout13, 34);
        sViewsWithIds.put(R.id.llOrigin, 35);
        sViewsWithIds.put(R.id.imageView9, 36);
        sViewsWithIds.put(R.id.imageView10, 37);
        sViewsWithIds.put(R.id.constraintLayout14, 38);
        sViewsWithIds.put(R.id.imageView11, 39);
        sViewsWithIds.put(R.id.textView25, 40);
        sViewsWithIds.put(R.id.imageView12, 41);
        sViewsWithIds.put(R.id.imageView15, 42);
        sViewsWithIds.put(R.id.space1, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback2 is set on materialButton3 and reports source id 2, which _internalCallbackOnClick
     * sends to onClickCancelProposition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback3 is set on materialButton2 and reports source id 3, which leads to onClickRefused.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback4 is set on materialButton and reports source id 4, which leads to onClickAccepted.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings fills a 44-slot array, indexes 0 to 43, from the view tree; sViewsWithIds
     * supplies the slots for views found by id.
     */
    public FragmentPropositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * This constructor takes the already mapped views, so the public constructor can compute the
     * array in its this(...) call before super runs.
     */
    private FragmentPropositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 28 is the number of listener slots, one per observed field with localFieldId 0 to 27.
        // Each cast supplies one superclass parameter by position, so the slot numbers must match
        // the layout's tags and the sViewsWithIds table.
        super(bindingComponent, root, 28
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.Space) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout, the one view kept in this class rather than in the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the bound views removes the markers mapBindings used to locate
        // them, so those markers are not left on the views afterwards.
        this.mboundView0.setTag(null);
        this.constraintLayout15.setTag(null);
        this.constraintLayout16.setTag(null);
        this.linearLayoutCompat.setTag(null);
        this.linearProgressIndicator.setTag(null);
        this.llContentSuperVision.setTag(null);
        this.llDestination.setTag(null);
        this.materialButton.setTag(null);
        this.materialButton2.setTag(null);
        this.materialButton3.setTag(null);
        this.materialButton5.setTag(null);
        this.mtbTitle.setTag(null);
        this.textView.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.textView22.setTag(null);
        this.textView28.setTag(null);
        this.textView3.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.tvSector.setTag(null);
        // Links the root view to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.brisalor.taxi.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-invalidate bit,
        // and schedules the first pass, which sets every view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000000 alone is enough, because every mask tested in executeBindings
                // includes it, so each field is re-read and each view is set again.
                mDirtyFlags = 0x20000000L;
        }
        // Bits set before the scheduled pass runs accumulate in mDirtyFlags, so that one pass
        // applies all of them together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; this binding has no included child bindings that would
        // also need checking.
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
        // 5 is the id under which resa is bound, the same id setResa reports through
        // notifyPropertyChanged; any other id leaves this binding unchanged and returns false.
        if (5 == variableId) {
            setResa((PropositionObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResa(@Nullable PropositionObservable Resa) {
        // The new object is stored before its bit is set, so the pass that sees 0x10000000 reads
        // the new resa.
        this.mResa = Resa;
        synchronized(this) {
            // Every field mask in executeBindings includes 0x10000000, so a new resa re-reads all
            // 28 fields, moves each listener slot to the new object's fields and re-reads the
            // toolbar listener.
            mDirtyFlags |= 0x10000000L;
        }
        // Tells anything observing this binding that the resa variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Slots 0 to 27 are the fields registered in executeBindings; each marks its own bit, 1L shifted
     * by the slot, when the whole value changes (fieldId 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Other field ids, and slots outside 0 to 27, are ignored and reported as unhandled by
        // returning false.
        if (localFieldId >= 0 && localFieldId < 28 && fieldId == 0) {
            synchronized(this) {
                    // Example: a change in resa.date arrives as slot 3 and sets 1L << 3 = 0x8. The
                    // next pass then matches only the masks that include 0x8, so only textView3
                    // gets its text set again.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the caller that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a change that arrives while this
        // pass runs sets a fresh bit for the next pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mResa is read once, so a setResa during the pass cannot mix two objects; with a null
        // resa every value below stays null or false and is still applied to its view.
        PropositionObservable resa = mResa;
        com.brisalor.taxi.listener.OnMaterialToolbarListener resaOnMaterialToolbarListener = null;
        com.brisalor.taxi.listener.OnDriverListener resaOnDriverListener = null;
        String resaTitleGet = null;
        Float resaProgressLoaderGet = null;
        Integer resaMaxLoaderGet = null;
        String resaDateGet = null;
        String resaTimeGet = null;
        String resaOriginGet = null;
        String resaSectorGet = null;
        boolean resaSectorNotEmpty = false;
        List<WayPoint> resaWaypointsGet = null;
        boolean resaWaypointsNotEmpty = false;
        String resaDestinationGet = null;
        boolean resaDestinationNotEmpty = false;
        String resaNameClientGet = null;
        String resaSeatGet = null;
        String resaLuggageGet = null;
        String resaApplicantGet = null;
        boolean resaApplicantNotEmpty = false;
        String resaPostItApplicantGet = null;
        boolean resaPostItApplicantNotEmpty = false;
        String resaPostItClientGet = null;
        boolean resaPostItClientNotEmpty = false;
        String resaCommentGet = null;
        boolean resaCommentNotEmpty = false;
        String resaSourceGet = null;
        boolean resaSourceNotEmpty = false;
        String resaPaymentModeGet = null;
        boolean resaPaymentModeNotEmpty = false;
        String resaInfoPriceGet = null;
        boolean resaInfoPriceNotEmpty = false;
        String resaResaReturnGet = null;
        boolean resaResaReturnNotEmpty = false;
        String resaEstimateTimeGet = null;
        boolean resaEstimateTimeNotEmpty = false;
        Boolean resaIsShowDriverListGet = null;
        List<Driver> resaDriverListGet = null;
        Boolean resaIsWaitingResponseGet = null;
        String resaWaitingTextGet = null;
        Boolean resaIsShowButtonCancelPropositionGet = null;
        Boolean resaIsShowButtonRefusedGet = null;
        String resaTextButtonAcceptGet = null;

        // 0x3fffffff covers bits 0 to 29; when none of them is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x3fffffffL) != 0) {
            // The toolbar listener is a plain getter result, not an observed field, so it is
            // re-read only when resa is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30000000L) != 0) {
                if (resa != null) {
                    // read resa.onMaterialToolbarListener
                    resaOnMaterialToolbarListener = resa.getOnMaterialToolbarListener();
                }
            }
            // Each block below runs when its own bit, the resa bit or the full bit is set; masks
            // 0x30000001 through 0x38000000 give fields 0 through 27 one bit each.
            if ((dirtyFlags & 0x30000001L) != 0) {
                ObservableField<String> resaTitle = null;
                if (resa != null) {
                    // read resa.title
                    resaTitle = resa.getTitle();
                }
                // Points listener slot 0 at the current title field and drops the one from any
                // earlier resa; with a null field the slot is only cleared, so an old object stops
                // driving this view.
                updateRegistration(0, resaTitle);
                // A null field leaves the title null, and that null is still passed on to setTitle
                // below.
                if (resaTitle != null) {
                    resaTitleGet = resaTitle.get();
                }
            }
            if ((dirtyFlags & 0x30000002L) != 0) {
                ObservableField<Float> resaProgressLoader = null;
                if (resa != null) {
                    // read resa.progressLoader
                    resaProgressLoader = resa.getProgressLoader();
                }
                updateRegistration(1, resaProgressLoader);
                if (resaProgressLoader != null) {
                    // get() may return null here; safeUnbox later turns a null progress or max
                    // into 0.
                    resaProgressLoaderGet = resaProgressLoader.get();
                }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {
                ObservableField<Integer> resaMaxLoader = null;
                if (resa != null) {
                    // read resa.maxLoader
                    resaMaxLoader = resa.getMaxLoader();
                }
                updateRegistration(2, resaMaxLoader);
                if (resaMaxLoader != null) {
                    resaMaxLoaderGet = resaMaxLoader.get();
                }
            }
            if ((dirtyFlags & 0x30000008L) != 0) {
                ObservableField<String> resaDate = null;
                if (resa != null) {
                    // read resa.date
                    resaDate = resa.getDate();
                }
                updateRegistration(3, resaDate);
                if (resaDate != null) {
                    resaDateGet = resaDate.get();
                }
            }
            if ((dirtyFlags & 0x30000010L) != 0) {
                ObservableField<String> resaTime = null;
                if (resa != null) {
                    // read resa.time
                    resaTime = resa.getTime();
                }
                updateRegistration(4, resaTime);
                if (resaTime != null) {
                    resaTimeGet = resaTime.get();
                }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {
                ObservableField<String> resaOrigin = null;
                if (resa != null) {
                    // read resa.origin
                    resaOrigin = resa.getOrigin();
                }
                updateRegistration(5, resaOrigin);
                if (resaOrigin != null) {
                    resaOriginGet = resaOrigin.get();
                }
            }
            if ((dirtyFlags & 0x30000040L) != 0) {
                ObservableField<String> resaSector = null;
                if (resa != null) {
                    // read resa.sector
                    resaSector = resa.getSector();
                }
                updateRegistration(6, resaSector);
                if (resaSector != null) {
                    resaSectorGet = resaSector.get();
                }
                // Only an empty string counts as empty: null gives true, "" gives false and any
                // other text gives true, so isShow receives true for a null sector.
                resaSectorNotEmpty = !(resaSectorGet != null ? resaSectorGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30000080L) != 0) {
                ObservableField<List<WayPoint>> resaWaypoints = null;
                if (resa != null) {
                    // read resa.waypoints
                    resaWaypoints = resa.getWaypoints();
                }
                updateRegistration(7, resaWaypoints);
                if (resaWaypoints != null) {
                    resaWaypointsGet = resaWaypoints.get();
                }
                // The same rule applies to the list: null or a non-empty list gives true, and only
                // an empty list gives false.
                resaWaypointsNotEmpty = !(resaWaypointsGet != null ? resaWaypointsGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30000100L) != 0) {
                ObservableField<String> resaDestination = null;
                if (resa != null) {
                    // read resa.destination
                    resaDestination = resa.getDestination();
                }
                updateRegistration(8, resaDestination);
                if (resaDestination != null) {
                    resaDestinationGet = resaDestination.get();
                }
                resaDestinationNotEmpty = !(resaDestinationGet != null ? resaDestinationGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30000200L) != 0) {
                ObservableField<String> resaNameClient = null;
                if (resa != null) {
                    // read resa.nameClient
                    resaNameClient = resa.getNameClient();
                }
                updateRegistration(9, resaNameClient);
                if (resaNameClient != null) {
                    resaNameClientGet = resaNameClient.get();
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {
                ObservableField<String> resaSeat = null;
                if (resa != null) {
                    // read resa.seat
                    resaSeat = resa.getSeat();
                }
                updateRegistration(10, resaSeat);
                if (resaSeat != null) {
                    resaSeatGet = resaSeat.get();
                }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {
                ObservableField<String> resaLuggage = null;
                if (resa != null) {
                    // read resa.luggage
                    resaLuggage = resa.getLuggage();
                }
                updateRegistration(11, resaLuggage);
                if (resaLuggage != null) {
                    resaLuggageGet = resaLuggage.get();
                }
            }
            if ((dirtyFlags & 0x30001000L) != 0) {
                ObservableField<String> resaApplicant = null;
                if (resa != null) {
                    // read resa.applicant
                    resaApplicant = resa.getApplicant();
                }
                updateRegistration(12, resaApplicant);
                if (resaApplicant != null) {
                    resaApplicantGet = resaApplicant.get();
                }
                // The applicant, both post-its, comment, source, payment mode, price info, return
                // and estimate time each follow this same rule to drive the visibility of their
                // own text view.
                resaApplicantNotEmpty = !(resaApplicantGet != null ? resaApplicantGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30002000L) != 0) {
                ObservableField<String> resaPostItApplicant = null;
                if (resa != null) {
                    // read resa.postItApplicant
                    resaPostItApplicant = resa.getPostItApplicant();
                }
                updateRegistration(13, resaPostItApplicant);
                if (resaPostItApplicant != null) {
                    resaPostItApplicantGet = resaPostItApplicant.get();
                }
                resaPostItApplicantNotEmpty = !(resaPostItApplicantGet != null ? resaPostItApplicantGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30004000L) != 0) {
                ObservableField<String> resaPostItClient = null;
                if (resa != null) {
                    // read resa.postItClient
                    resaPostItClient = resa.getPostItClient();
                }
                updateRegistration(14, resaPostItClient);
                if (resaPostItClient != null) {
                    resaPostItClientGet = resaPostItClient.get();
                }
                resaPostItClientNotEmpty = !(resaPostItClientGet != null ? resaPostItClientGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30008000L) != 0) {
                ObservableField<String> resaComment = null;
                if (resa != null) {
                    // read resa.comment
                    resaComment = resa.getComment();
                }
                updateRegistration(15, resaComment);
                if (resaComment != null) {
                    resaCommentGet = resaComment.get();
                }
                resaCommentNotEmpty = !(resaCommentGet != null ? resaCommentGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30010000L) != 0) {
                ObservableField<String> resaSource = null;
                if (resa != null) {
                    // read resa.source
                    resaSource = resa.getSource();
                }
                updateRegistration(16, resaSource);
                if (resaSource != null) {
                    resaSourceGet = resaSource.get();
                }
                resaSourceNotEmpty = !(resaSourceGet != null ? resaSourceGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30020000L) != 0) {
                ObservableField<String> resaPaymentMode = null;
                if (resa != null) {
                    // read resa.paymentMode
                    resaPaymentMode = resa.getPaymentMode();
                }
                updateRegistration(17, resaPaymentMode);
                if (resaPaymentMode != null) {
                    resaPaymentModeGet = resaPaymentMode.get();
                }
                resaPaymentModeNotEmpty = !(resaPaymentModeGet != null ? resaPaymentModeGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30040000L) != 0) {
                ObservableField<String> resaInfoPrice = null;
                if (resa != null) {
                    // read resa.infoPrice
                    resaInfoPrice = resa.getInfoPrice();
                }
                updateRegistration(18, resaInfoPrice);
                if (resaInfoPrice != null) {
                    resaInfoPriceGet = resaInfoPrice.get();
                }
                resaInfoPriceNotEmpty = !(resaInfoPriceGet != null ? resaInfoPriceGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30080000L) != 0) {
                ObservableField<String> resaResaReturn = null;
                if (resa != null) {
                    // read resa.resaReturn
                    resaResaReturn = resa.getResaReturn();
                }
                updateRegistration(19, resaResaReturn);
                if (resaResaReturn != null) {
                    resaResaReturnGet = resaResaReturn.get();
                }
                resaResaReturnNotEmpty = !(resaResaReturnGet != null ? resaResaReturnGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30100000L) != 0) {
                ObservableField<String> resaEstimateTime = null;
                if (resa != null) {
                    // read resa.estimateTime
                    resaEstimateTime = resa.getEstimateTime();
                }
                updateRegistration(20, resaEstimateTime);
                if (resaEstimateTime != null) {
                    resaEstimateTimeGet = resaEstimateTime.get();
                }
                resaEstimateTimeNotEmpty = !(resaEstimateTimeGet != null ? resaEstimateTimeGet.isEmpty() : false);
            }
            if ((dirtyFlags & 0x30200000L) != 0) {
                ObservableField<Boolean> resaIsShowDriverList = null;
                if (resa != null) {
                    // read resa.isShowDriverList
                    resaIsShowDriverList = resa.isShowDriverList();
                }
                updateRegistration(21, resaIsShowDriverList);
                if (resaIsShowDriverList != null) {
                    resaIsShowDriverListGet = resaIsShowDriverList.get();
                }
            }
            // onDriverListener is read inside this block, so it is refreshed only with bit 22, the
            // resa bit or the full bit, and stays null when resa is null.
            if ((dirtyFlags & 0x30400000L) != 0) {
                ObservableField<List<Driver>> resaDriverList = null;
                if (resa != null) {
                    // read resa.driverList
                    resaDriverList = resa.getDriverList();
                    // read resa.onDriverListener
                    resaOnDriverListener = resa.getOnDriverListener();
                }
                updateRegistration(22, resaDriverList);
                if (resaDriverList != null) {
                    resaDriverListGet = resaDriverList.get();
                }
            }
            // The Boolean is kept boxed here, and safeUnbox in the apply step turns a null into
            // false.
            if ((dirtyFlags & 0x30800000L) != 0) {
                ObservableField<Boolean> resaIsWaitingResponse = null;
                if (resa != null) {
                    // read resa.isWaitingResponse
                    resaIsWaitingResponse = resa.isWaitingResponse();
                }
                updateRegistration(23, resaIsWaitingResponse);
                if (resaIsWaitingResponse != null) {
                    resaIsWaitingResponseGet = resaIsWaitingResponse.get();
                }
            }
            // waitingText is LiveData rather than an ObservableField, so slot 24 is registered
            // through the LiveData path and its current value is read with getValue.
            if ((dirtyFlags & 0x31000000L) != 0) {
                MutableLiveData<String> resaWaitingText = null;
                if (resa != null) {
                    // read resa.waitingText
                    resaWaitingText = resa.getWaitingText();
                }
                updateLiveDataRegistration(24, resaWaitingText);
                if (resaWaitingText != null) {
                    resaWaitingTextGet = resaWaitingText.getValue();
                }
            }
            if ((dirtyFlags & 0x32000000L) != 0) {
                ObservableField<Boolean> resaIsShowButtonCancelProposition = null;
                if (resa != null) {
                    // read resa.isShowButtonCancelProposition
                    resaIsShowButtonCancelProposition = resa.isShowButtonCancelProposition();
                }
                updateRegistration(25, resaIsShowButtonCancelProposition);
                if (resaIsShowButtonCancelProposition != null) {
                    resaIsShowButtonCancelPropositionGet = resaIsShowButtonCancelProposition.get();
                }
            }
            if ((dirtyFlags & 0x34000000L) != 0) {
                ObservableField<Boolean> resaIsShowButtonRefused = null;
                if (resa != null) {
                    // read resa.isShowButtonRefused
                    resaIsShowButtonRefused = resa.isShowButtonRefused();
                }
                updateRegistration(26, resaIsShowButtonRefused);
                if (resaIsShowButtonRefused != null) {
                    resaIsShowButtonRefusedGet = resaIsShowButtonRefused.get();
                }
            }
            if ((dirtyFlags & 0x38000000L) != 0) {
                ObservableField<String> resaTextButtonAccept = null;
                if (resa != null) {
                    // read resa.textButtonAccept
                    resaTextButtonAccept = resa.getTextButtonAccept();
                }
                updateRegistration(27, resaTextButtonAccept);
                if (resaTextButtonAccept != null) {
                    resaTextButtonAcceptGet = resaTextButtonAccept.get();
                }
            }
        }
        // Views are set only after every read above, grouped by the same masks, so a view is
        // touched only when a value it shows may have changed.
        if ((dirtyFlags & 0x30000001L) != 0) {
            // The title and the toolbar listener use separate masks, so a title change alone (bit
            // 0) does not reset the back listener.
            this.mtbTitle.setTitle(resaTitleGet);
        }
        if ((dirtyFlags & 0x30000000L) != 0) {
            Adapter.onClickBack(this.mtbTitle, resaOnMaterialToolbarListener);
        }
        // Mask 0x30000006 covers bits 1 and 2, so a change to either progress or max leads to this
        // call; safeUnbox turns a null value into 0.
        if ((dirtyFlags & 0x30000006L) != 0) {
            Adapter.progress(this.linearProgressIndicator, safeUnbox(resaProgressLoaderGet), safeUnbox(resaMaxLoaderGet));
        }
        // The container's visibility and its contents come from the same read of waypoints, so
        // they are updated together.
        if ((dirtyFlags & 0x30000080L) != 0) {
            Adapter.isShow(this.linearLayoutCompat, resaWaypointsNotEmpty);
            Adapter.waypoints(this.linearLayoutCompat, resaWaypointsGet, true);
        }
        // llDestination's visibility and textView16's text both follow bit 8; the text is set
        // further down under the same mask.
        if ((dirtyFlags & 0x30000100L) != 0) {
            Adapter.isShow(this.llDestination, resaDestinationNotEmpty);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows, so passes that repeat a value do not reset it.
            TextViewBindingAdapter.setText(this.textView3, resaDateGet);
        }
        if ((dirtyFlags & 0x30000010L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, resaTimeGet);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {
            TextViewBindingAdapter.setText(this.textView15, resaOriginGet);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {
            Adapter.isShow(this.tvSector, resaSectorNotEmpty);
            TextViewBindingAdapter.setText(this.tvSector, resaSectorGet);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {
            TextViewBindingAdapter.setText(this.textView16, resaDestinationGet);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, resaNameClientGet);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {
            TextViewBindingAdapter.setText(this.textView12, resaSeatGet);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {
            TextViewBindingAdapter.setText(this.textView13, resaLuggageGet);
        }
        // Each optional text view gets its visibility first and then its text, both taken from one
        // read of the same field.
        if ((dirtyFlags & 0x30001000L) != 0) {
            Adapter.isShow(this.textView17, resaApplicantNotEmpty);
            TextViewBindingAdapter.setText(this.textView17, resaApplicantGet);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {
            Adapter.isShow(this.textView10, resaPostItApplicantNotEmpty);
            TextViewBindingAdapter.setText(this.textView10, resaPostItApplicantGet);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {
            Adapter.isShow(this.textView11, resaPostItClientNotEmpty);
            TextViewBindingAdapter.setText(this.textView11, resaPostItClientGet);
        }
        if ((dirtyFlags & 0x30008000L) != 0) {
            Adapter.isShow(this.textView18, resaCommentNotEmpty);
            TextViewBindingAdapter.setText(this.textView18, resaCommentGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {
            Adapter.isShow(this.textView8, resaSourceNotEmpty);
            TextViewBindingAdapter.setText(this.textView8, resaSourceGet);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {
            Adapter.isShow(this.textView9, resaPaymentModeNotEmpty);
            TextViewBindingAdapter.setText(this.textView9, resaPaymentModeGet);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {
            Adapter.isShow(this.textView19, resaInfoPriceNotEmpty);
            TextViewBindingAdapter.setText(this.textView19, resaInfoPriceGet);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {
            Adapter.isShow(this.textView20, resaResaReturnNotEmpty);
            TextViewBindingAdapter.setText(this.textView20, resaResaReturnGet);
        }
        if ((dirtyFlags & 0x30100000L) != 0) {
            Adapter.isShow(this.textView22, resaEstimateTimeNotEmpty);
            TextViewBindingAdapter.setText(this.textView22, resaEstimateTimeGet);
        }
        // The waiting view shows the LiveData value read above, including null.
        if ((dirtyFlags & 0x31000000L) != 0) {
            TextViewBindingAdapter.setText(this.textView28, resaWaitingTextGet);
        }
        if ((dirtyFlags & 0x38000000L) != 0) {
            // The accept button's label comes from textButtonAccept, while its click listener is
            // set only in the last step.
            TextViewBindingAdapter.setText(this.materialButton, resaTextButtonAcceptGet);
        }
        if ((dirtyFlags & 0x30200000L) != 0) {
            // One flag drives two views; safeUnbox gives false for a null Boolean, so both views
            // receive false together.
            Adapter.isShow(this.textView, safeUnbox(resaIsShowDriverListGet));
            Adapter.isShow(this.llContentSuperVision, safeUnbox(resaIsShowDriverListGet));
        }
        if ((dirtyFlags & 0x30400000L) != 0) {
            // The driver list and its listener are passed together, and both are read in the bit
            // 22 block.
            Adapter.driver(this.llContentSuperVision, resaDriverListGet, resaOnDriverListener);
        }
        if ((dirtyFlags & 0x30800000L) != 0) {
            // The two layouts get opposite flags from one value: true sends true to
            // constraintLayout16 and false to constraintLayout15, and a null, unboxed to false,
            // does the reverse.
            Adapter.isShow(this.constraintLayout16, safeUnbox(resaIsWaitingResponseGet));
            Adapter.isShow(this.constraintLayout15, !safeUnbox(resaIsWaitingResponseGet));
        }
        if ((dirtyFlags & 0x32000000L) != 0) {
            // A null value for either button flag unboxes to false.
            Adapter.isShow(this.materialButton3, safeUnbox(resaIsShowButtonCancelPropositionGet));
        }
        if ((dirtyFlags & 0x34000000L) != 0) {
            Adapter.isShow(this.materialButton2, safeUnbox(resaIsShowButtonRefusedGet));
        }
        // Listeners go on only during a full invalidate; they need no refresh on setResa, because
        // the callback reads mResa when the click happens.
        if ((dirtyFlags & 0x20000000L) != 0) {
            this.materialButton.setOnClickListener(mCallback4);
            this.materialButton2.setOnClickListener(mCallback3);
            this.materialButton3.setOnClickListener(mCallback2);
            this.materialButton5.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PropositionObservable resa = mResa;
        // resaResa is assigned inside the condition, so the getResa result checked for null is the
        // same one used below.
        MutableLiveData<Resa> resaResa = null;
        // A click does nothing while resa or resa.resa is null; an empty resa.resa passes null on.
        if (resa == null || (resaResa = resa.getResa()) == null) {
            return;
        }
        // resa.resa.value
        Resa resaResaValue = resaResa.getValue();
        // Each id is fixed by the listener built with it in the constructor and set on its button
        // in executeBindings; an id outside 1 to 4 matches no case and nothing is called.
        switch(sourceId) {
            case 1: {
                // Id 1 comes from materialButton5, through mCallback1.
                resa.onClickEstimateTime(resaResaValue);
                break;
            }
            case 2: {
                // Id 2 comes from materialButton3, through mCallback2.
                resa.onClickCancelProposition(resaResaValue);
                break;
            }
            case 3: {
                // Id 3 comes from materialButton2, through mCallback3.
                resa.onClickRefused(resaResaValue);
                break;
            }
            case 4: {
                // Id 4 comes from materialButton, the button whose label is textButtonAccept,
                // through mCallback4.
                resa.onClickAccepted(resaResaValue);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resa.title
        flag 1 (0x2L): resa.progressLoader
        flag 2 (0x4L): resa.maxLoader
        flag 3 (0x8L): resa.date
        flag 4 (0x10L): resa.time
        flag 5 (0x20L): resa.origin
        flag 6 (0x40L): resa.sector
        flag 7 (0x80L): resa.waypoints
        flag 8 (0x100L): resa.destination
        flag 9 (0x200L): resa.nameClient
        flag 10 (0x400L): resa.seat
        flag 11 (0x800L): resa.luggage
        flag 12 (0x1000L): resa.applicant
        flag 13 (0x2000L): resa.postItApplicant
        flag 14 (0x4000L): resa.postItClient
        flag 15 (0x8000L): resa.comment
        flag 16 (0x10000L): resa.source
        flag 17 (0x20000L): resa.paymentMode
        flag 18 (0x40000L): resa.infoPrice
        flag 19 (0x80000L): resa.resaReturn
        flag 20 (0x100000L): resa.estimateTime
        flag 21 (0x200000L): resa.isShowDriverList
        flag 22 (0x400000L): resa.driverList
        flag 23 (0x800000L): resa.isWaitingResponse
        flag 24 (0x1000000L): resa.waitingText
        flag 25 (0x2000000L): resa.isShowButtonCancelProposition
        flag 26 (0x4000000L): resa.isShowButtonRefused
        flag 27 (0x8000000L): resa.textButtonAccept
        flag 28 (0x10000000L): resa
        flag 29 (0x20000000L): null
    flag mapping end*/
}
