/*
 * Invoked on a list change; it asks the carousel activity to refresh its done button.
 */
package com.zoho.desk.conversation.carousel

class ListUpdateHandler(private val activity: ZDCarouselActivity) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        data.let {
            val list = data as ArrayList<*>?
            activity.updateDoneButton()
        }
    }
}
