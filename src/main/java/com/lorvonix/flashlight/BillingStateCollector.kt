/*
 * Turns each purchase outcome from a billing flow into numeric state calls on the wrapped
 * PurchaseManager, and ignores outcomes of any other type.
 */
package com.lorvonix.flashlight

import app.callbacks.BillingManager
import kotlinx.coroutines.flow.FlowCollector

internal class BillingStateCollector(private val purchaseManager: PurchaseManager) : FlowCollector<BillingManager.PurchaseOutcome> {
    override suspend fun emit(value: BillingManager.PurchaseOutcome) {
        // A success sends 101 with a new ArrayList of the purchases and then 103, while a failure
        // and a cancellation both send 102.
        if (value is BillingManager.PurchaseOutcome.Success) {
            purchaseManager.sendStateWithObject(
                101,
                ArrayList(value.purchases)
            )
            purchaseManager.sendState(103)
        } else if (value is BillingManager.PurchaseOutcome.Failed) {
            purchaseManager.sendState(102)
        } else if (value is BillingManager.PurchaseOutcome.Cancelled) {
            purchaseManager.sendState(102)
        }
    }
}
