/*
 * Fills the cura payment view fields and tracks pending bindings. A static table assigns 36 view
 * ids to slots 1 to 36, mapBindings fills a 37-slot array with baseContainer in slot 0, and the
 * private constructor casts each slot into the parent's fields in parameter order. Dirty flags are
 * set on construction and by invalidateAll and are cleared by executeBindings, which writes no
 * view. setViewModel only stores the model.
 */
package com.kr.aldawaa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zentero.mobile.connect.R;

public class ActivityCuraPaymentBindingImpl extends ActivityCuraPaymentBinding {

	/**
	 * Null because the layout has no included layouts for mapBindings to resolve.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Keys are view ids and values are slots in the bindings array. The slots run 1 to 36 with
		// no gaps or repeats, and each must match the cast index used in the constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(com.dengage.sdk.R.id.container, 2);
		sViewsWithIds.put(com.kr.aldawaa.R.id.codes_label, 3);
		sViewsWithIds.put(com.kr.aldawaa.R.id.dawaa_coupon_container, 4);
		sViewsWithIds.put(com.kr.aldawaa.R.id.dawaa_coupon_et, 5);
		sViewsWithIds.put(com.kr.aldawaa.R.id.dawaa_coupon_apply_btn, 6);
		sViewsWithIds.put(com.kr.aldawaa.R.id.dawaa_coupon_remove_btn, 7);
		sViewsWithIds.put(com.kr.aldawaa.R.id.stc_coupon_container, 8);
		sViewsWithIds.put(com.kr.aldawaa.R.id.stc_coupon_et, 9);
		sViewsWithIds.put(com.kr.aldawaa.R.id.stc_coupon_apply_btn, 10);
		sViewsWithIds.put(com.kr.aldawaa.R.id.stc_coupon_remove_btn, 11);
		sViewsWithIds.put(com.kr.aldawaa.R.id.arbahi_container_section, 12);
		sViewsWithIds.put(com.kr.aldawaa.R.id.arbahi_new_container, 13);
		sViewsWithIds.put(com.kr.aldawaa.R.id.arbahy_balance, 14);
		sViewsWithIds.put(com.kr.aldawaa.R.id.qitaf_container, 15);
		sViewsWithIds.put(com.kr.aldawaa.R.id.qitaf_et, 16);
		sViewsWithIds.put(com.kr.aldawaa.R.id.qitaf_apply_btn, 17);
		sViewsWithIds.put(com.kr.aldawaa.R.id.qitaf_remove_btn, 18);
		sViewsWithIds.put(com.kr.aldawaa.R.id.qitaf_mobile_container, 19);
		sViewsWithIds.put(com.kr.aldawaa.R.id.qitaf_mobile_et, 20);
		sViewsWithIds.put(com.kr.aldawaa.R.id.send_qitaf_code, 21);
		sViewsWithIds.put(com.kr.aldawaa.R.id.arbahi_container, 22);
		sViewsWithIds.put(com.kr.aldawaa.R.id.arbahi_et, 23);
		sViewsWithIds.put(com.kr.aldawaa.R.id.arbahi_apply_btn, 24);
		sViewsWithIds.put(com.kr.aldawaa.R.id.arbahi_remove_btn, 25);
		sViewsWithIds.put(com.kr.aldawaa.R.id.qitaf_new_container, 26);
		sViewsWithIds.put(com.kr.aldawaa.R.id.free_msg, 27);
		sViewsWithIds.put(com.kr.aldawaa.R.id.payment_recycler, 28);
		sViewsWithIds.put(com.kr.aldawaa.R.id.recycler_loader, 29);
		sViewsWithIds.put(com.kr.aldawaa.R.id.payment_methods_label, 30);
		sViewsWithIds.put(com.kr.aldawaa.R.id.border, 31);
		sViewsWithIds.put(com.kr.aldawaa.R.id.totalAmountContainer, 32);
		sViewsWithIds.put(com.kr.aldawaa.R.id.label, 33);
		sViewsWithIds.put(com.kr.aldawaa.R.id.value, 34);
		sViewsWithIds.put(com.kr.aldawaa.R.id.details_btn, 35);
		sViewsWithIds.put(com.kr.aldawaa.R.id.go_payment, 36);
	}

	/**
	 * 37 is the array size: the 36 table slots plus slot 0, which holds baseContainer.
	 */
	public ActivityCuraPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
	}
	private ActivityCuraPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent constructor's order. For example, arbahi_apply_btn maps to
		// slot 24, so bindings[24] is cast to TextView and becomes arbahiApplyBtn. A local field
		// count of 0 means no observable fields are watched.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[24]
			, (android.widget.LinearLayout) bindings[22]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
			, (android.widget.EditText) bindings[23]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[25]
			, (android.widget.TextView) bindings[14]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[31]
			, (android.widget.TextView) bindings[3]
			, (android.widget.FrameLayout) bindings[2]
			, (android.widget.TextView) bindings[6]
			, (android.widget.LinearLayout) bindings[4]
			, (android.widget.EditText) bindings[5]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[35]
			, (android.widget.TextView) bindings[27]
			, (android.widget.Button) bindings[36]
			, (android.widget.TextView) bindings[33]
			, (android.widget.TextView) bindings[30]
			, (androidx.recyclerview.widget.RecyclerView) bindings[28]
			, (android.widget.TextView) bindings[17]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.EditText) bindings[16]
			, (android.widget.LinearLayout) bindings[19]
			, (android.widget.EditText) bindings[20]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[18]
			, (android.widget.ProgressBar) bindings[29]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[10]
			, (android.widget.LinearLayout) bindings[8]
			, (android.widget.EditText) bindings[9]
			, (android.widget.TextView) bindings[11]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			, (android.widget.RelativeLayout) bindings[32]
			, (android.widget.TextView) bindings[34]
			);
		// Clears baseContainer's tag once the view has been captured in its field.
		this.baseContainer.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a rebind before the constructor returns.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Only bit 0x2 is set here, and no method in this class reads which bits are set,
				// only whether any is set.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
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
		// 25 is the generated id of the viewModel variable
		if (25 == variableId) {
			// The cast throws ClassCastException for any non-null object that is not a
			// CuraPaymentViewModel, while null passes and clears the model.
			setViewModel((com.kr.aldawaa.screen.cura.CuraPaymentViewModel) variable);
		}
		else {
			// Unknown ids leave the binding unchanged and report false to the caller.
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.kr.aldawaa.screen.cura.CuraPaymentViewModel ViewModel) {
		// Stores the model only; it sets no dirty flag and requests no rebind.
		this.mViewModel = ViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Always false: with zero local fields there are no observed fields to report changes for.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clears every pending flag without writing to any view.
			mDirtyFlags = 0;
		}
	}
	/**
	 * Starts with all 64 bits set, and the constructor's invalidateAll replaces this with 0x2
	 * before the binding is used.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
