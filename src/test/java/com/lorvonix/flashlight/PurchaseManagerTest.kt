/*
 * Checks against the billing client under Robolectric that remove_ads is not owned and that its
 * purchase does not start. Calls run on Dispatchers.IO while await pumps the main looper on the
 * test thread.
 */
package com.lorvonix.flashlight

import android.app.Activity
import android.app.Application
import android.os.Looper
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseManagerTest {

    private class Purchases(application: Application) : PurchaseManager(application) {
        init {
            // Billing is initialized as soon as the subclass is built.
            initBilling(application)
        }
    }

    /** The billing client answers on the main looper, which runs on this thread. */
    private fun <T> await(deferred: Deferred<T>): T {
        // Without idling here, the billing answers posted to the main looper would never run and
        // the deferred would never complete; there is no timeout.
        while (!deferred.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return deferred.getCompleted()
    }

    @Test
    fun removeAdsIsNotOwnedAndItsPurchaseDoesNotStart() {
        val purchases = Purchases(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertFalse(await(GlobalScope.async(Dispatchers.IO) { purchases.isProductOwned("remove_ads") }))
        assertFalse(await(GlobalScope.async(Dispatchers.IO) { purchases.launchPurchase(activity, "remove_ads") }))
    }
}
