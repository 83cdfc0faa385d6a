/*
 * Gives lazy view model creation its CreationExtras: the producer's non-null result if a producer
 * exists, otherwise the activity's default extras.
 */
package com.obveno.obveno_v2.ui.qualification

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SecondCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return (extrasProducer?.invoke()) ?: owner.defaultViewModelCreationExtras
    }
}
