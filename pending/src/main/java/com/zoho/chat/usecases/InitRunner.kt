/*
 * Calls fetchLabels with the label repository as receiver.
 */
package com.zoho.chat.usecases

internal class InitRunner(val owner: LabelRepository) {
    suspend operator fun invoke()  {
        owner.run {
            fetchLabels()
        }
    }
}
