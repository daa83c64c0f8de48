package com.alribex.android.ui.home

import com.alribex.android.ui.tool.ICallback

import kotlin.jvm.internal.Ref

// Forwards the callback to a HomeAdapter3 lambda body together with the captured refs.
public class HomeAdapter3ExternalSyntheticLambda8(
    val homeAdapter: HomeAdapter3,
    val ref1: Ref.ObjectRef<*>,
    val ref2: Ref.ObjectRef<*>,
    val ref3: Ref.ObjectRef<*>,
    val ref4: Ref.ObjectRef<*>,
    val ref5: Ref.ObjectRef<*>
) : ICallback {
    /**
     * Passes the adapter and the five refs in the order the lambda body takes them; reordering
     * mixes them up.
     */
    public override fun callback() {
        HomeAdapter3.`convert$lambda$21$lambda$18`(homeAdapter, ref1, ref2, ref3, ref4, ref5)
    }
}
