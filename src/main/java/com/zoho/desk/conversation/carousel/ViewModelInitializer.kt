/*
 * Returns the CarouselViewModel scoped to the carousel activity, using its factoryLazy value as
 * the factory, so repeated calls get the same instance.
 */
package com.zoho.desk.conversation.carousel

import androidx.lifecycle.ViewModelProvider

class ViewModelInitializer(private val activity: ZDCarouselActivity) : () -> CarouselViewModel {
    override fun invoke(): CarouselViewModel {
        return ViewModelProvider(
            activity,
            activity.factoryLazy.value
        ).get(
            CarouselViewModel::class.java
        )
    }
}
