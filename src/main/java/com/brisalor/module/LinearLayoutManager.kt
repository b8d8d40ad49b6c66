package com.brisalor.module

import android.content.Context

/**
 * A RecyclerView linear layout manager with predictive item animations turned off.
 */
class LinearLayoutManager(context: Context?) : androidx.recyclerview.widget.LinearLayoutManager(context) {
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
