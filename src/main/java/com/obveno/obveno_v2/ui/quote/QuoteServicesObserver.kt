/*
 * Stores each emitted service list in QuoteGlobal; the list must be an ArrayList at runtime or the
 * cast throws.
 */
package com.obveno.obveno_v2.ui.quote

import com.obveno.obveno_v2.data.local.singleton.QuoteGlobal
import com.obveno.obveno_v2.data.model.Service

object QuoteServicesObserver : (List<Service>) -> Unit {
    override fun invoke(services: List<Service>) {
        QuoteGlobal.services = services as ArrayList<Service>
    }
}
